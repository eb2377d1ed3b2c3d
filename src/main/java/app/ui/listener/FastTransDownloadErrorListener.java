/*
 * Task failure handler for a model download that shows the exception's message in an error dialog
 * on FastTransActivity.
 */
package app.ui.listener;

import app.util.AppSettings;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.FastTransActivity;

public final class FastTransDownloadErrorListener implements com.google.android.gms.tasks.OnFailureListener {
   public final FastTransActivity activity;

   @Override
   public final void onFailure(Exception error) {
      String message = error.getMessage();
      // A null or empty message falls back to the download_model_error string, so the dialog never
      // shows blank text.
      if (message == null || message.isEmpty()) {
         message = activity.getString(R.string.download_model_error);
      }

      AppSettings.showErrorDialog(activity, message);
   }

   public FastTransDownloadErrorListener(FastTransActivity activity) {
      this.activity = activity;
   }
}
