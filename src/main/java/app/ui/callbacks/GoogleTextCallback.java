/*
 * Shows a successful translation string in the fragment, reveals googleImg when it exists, and
 * saves the translation with "2".
 */
package app.ui.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import android.view.View;
import android.widget.ImageView;

import com.welvelia.koentranslator.fragment.MainFragment;

public final class GoogleTextCallback implements OnSuccessListener {
    public final MainFragment fragment;

    public GoogleTextCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast sits outside the try, so a result that is not a String throws out of onSuccess
        // instead of being printed.
        String translatedText = (String) result;
        try {
            ImageView googleImg = fragment.googleImg;
            if (googleImg != null) {
                googleImg.setVisibility(View.VISIBLE);
            }
            fragment.showTranslation(translatedText);
            // Passes "2" where TextResultCallback and OcrResultListener pass "0".
            fragment.saveTranslation("2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
