package app.ui.callbacks;

import app.util.AppSettings;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.fragment.MainFragment;

/**
 * Shows an error from the translation chain.
 */
public final class DownloadErrorListener implements c.c.b.b.n.f_2 {

    public final MainFragment fragment;

    public DownloadErrorListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void e(Exception exception) {
        String downloadError = exception.getMessage();
        // Falls back to the generic something_went_wrong string when the message is null or "".
        if (downloadError == null || downloadError.isEmpty()) {
            downloadError = fragment.L(R.string.something_went_wrong);
        }
        AppSettings.showErrorDialog(fragment.p(), downloadError);
    }
}
