/*
 * Shows the failure's message in an error dialog, or download_model_error when the exception
 * carries none.
 */
package app.ui.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import app.util.AppSettings;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.fragment.MainFragment;

public final class TranslateErrorListener implements OnFailureListener {
    public final MainFragment fragment;

    public TranslateErrorListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception exception) {
        String message = exception.getMessage();
        // Null and empty messages both take the fallback; any other text is shown exactly as the
        // exception gives it.
        if (message == null || message.isEmpty()) {
            message = fragment.getString(R.string.download_model_error);
        }
        AppSettings.showErrorDialog(fragment.getActivity(), message);
    }
}
