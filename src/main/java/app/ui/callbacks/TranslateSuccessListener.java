package app.ui.callbacks;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.welvelia.koentranslator.fragment.MainFragment;

/**
 * On success, puts the recognized text b into the input field.
 */
public final class TranslateSuccessListener implements OnSuccessListener<Object> {

    public final MainFragment fragment;

    public TranslateSuccessListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        c.c.f.c.b.a_2 recognizedText = (c.c.f.c.b.a_2) result;
        try {
            fragment.detectProgress.setVisibility(View.GONE);
            fragment.setInputText(recognizedText.b);
            // Deleted only after the text is set. An exception earlier in the block skips the
            // deletion.
            fragment.deleteTempImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
