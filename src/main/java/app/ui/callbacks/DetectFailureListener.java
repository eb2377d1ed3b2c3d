/*
 * Failure path for text detection: hides the detection progress, reports something_went_wrong in a
 * dialog, then removes the temporary image.
 */
package app.ui.callbacks;

import app.util.AppSettings;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.fragment.MainFragment;

public final class DetectFailureListener implements OnFailureListener {
    public final MainFragment fragment;

    public DetectFailureListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception e) {
        try {
            fragment.detectProgress.setVisibility(View.GONE);
            AppSettings.showErrorDialog(fragment.getActivity(), fragment.getString(R.string.something_went_wrong));
            // Deletion comes after the dialog, so any exception thrown before it leaves the
            // temporary image on disk.
            fragment.deleteTempImage();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
