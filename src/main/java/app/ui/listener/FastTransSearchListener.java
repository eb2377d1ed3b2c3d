/*
 * Receives a translation result from TranslateTask and either shows and saves it with tag "0" or
 * falls back to setting up the translator.
 */
package app.ui.listener;

import com.welvelia.koentranslator.activity.FastTransActivity;

import app.data.tasks.TranslateTask.TranslationResultCallback;

public final class FastTransSearchListener implements TranslationResultCallback {
   public final FastTransActivity activity;

   @Override
   public final void onTranslated(String result) {
      try {
         // A null or empty result counts as no translation and calls initTranslator instead;
         // exceptions on either path are printed, not rethrown.
         if (result != null && !result.isEmpty()) {
            activity.showResult(result);
            activity.saveTranslation("0");
         } else {
            activity.initTranslator();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public FastTransSearchListener(FastTransActivity activity) {
      this.activity = activity;
   }
}
