/*
 * Task failure handler that shows the exception's message in an error dialog on FastTransActivity.
 */
package app.ui.listener;

import app.util.AppSettings;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.FastTransActivity;

public final class FastTransErrorToastListener implements com.google.android.gms.tasks.OnFailureListener {
   public final FastTransActivity activity;

   @Override
   public final void onFailure(Exception error) {
      String message = error.getMessage();
      // A null or empty message falls back to the something_went_wrong string, so the dialog
      // always has text.
      if (message == null || message.isEmpty()) {
         message = activity.getString(R.string.something_went_wrong);
      }

      AppSettings.showErrorDialog(activity, message);
   }

   public FastTransErrorToastListener(FastTransActivity activity) {
      this.activity = activity;
   }
}
