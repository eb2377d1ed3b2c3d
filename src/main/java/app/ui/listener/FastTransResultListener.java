/*
 * Success handler for a translation task that shows the translated string and then records the
 * translation on FastTransActivity.
 */
package app.ui.listener;

import com.welvelia.koentranslator.activity.FastTransActivity;

public final class FastTransResultListener implements com.google.android.gms.tasks.OnSuccessListener {
   public final FastTransActivity activity;

   @Override
   public final void onSuccess(Object result) {
      // The cast runs outside the try, so a non-String result throws ClassCastException to the
      // caller; failures in showResult or saveTranslation are only printed.
      String translated = (String)result;

      try {
         activity.showResult(translated);
         activity.saveTranslation("2");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public FastTransResultListener(FastTransActivity activity) {
      this.activity = activity;
   }
}
