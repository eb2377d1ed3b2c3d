package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.welvelia.koentranslator.fragment.MainFragment;

/**
 * Success callback that receives the translated String.
 */
public final class GoogleTextCallback implements c.c.b.b.n.g_2 {
    public final MainFragment fragment;

    public GoogleTextCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(Object result) {
        String translatedText = (String) result;
        try {
            ImageView googleImg = fragment.googleImg;
            // The icon field may be null, so it is only shown when present.
            if (googleImg != null) {
                googleImg.setVisibility(View.VISIBLE);
            }
            fragment.showTranslation(translatedText);
            // Tags the shown text with source "2".
            fragment.setTranslationSource("2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
