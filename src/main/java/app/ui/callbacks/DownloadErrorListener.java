/*
 * Shows the failure's own message in an error dialog, falling back to the generic
 * something_went_wrong text.
 */
package app.ui.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import app.util.AppSettings;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.fragment.MainFragment;

public final class DownloadErrorListener implements OnFailureListener {

    public final MainFragment fragment;

    public DownloadErrorListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception exception) {
        String message = exception.getMessage();
        // A missing or empty message takes the generic text, so the dialog is not left blank.
        if (message == null || message.isEmpty()) {
            message = fragment.getString(R.string.something_went_wrong);
        }
        AppSettings.showErrorDialog(fragment.getActivity(), message);
    }
}
