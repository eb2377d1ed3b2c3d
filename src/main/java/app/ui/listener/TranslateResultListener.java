/*
 * Success handler that, once a preceding task completes, translates the current input text and
 * routes the outcome to FastTransResultListener or FastTransErrorToastListener. The task's own
 * result value is ignored.
 */
package app.ui.listener;

import android.widget.EditText;

import com.welvelia.koentranslator.activity.FastTransActivity;

public final class TranslateResultListener implements com.google.android.gms.tasks.OnSuccessListener {
   public final FastTransActivity activity;
   public final app.translate.Translator translator;

   @Override
   public final void onSuccess(Object result) {
      EditText editText = activity.editText;
      // A null editText skips translation entirely, so neither handler is attached.
      if (editText != null) {
         translator.translate(editText.getText().toString()).addOnSuccessListener(new FastTransResultListener(activity)).addOnFailureListener(new FastTransErrorToastListener(activity));
      }

   }

   public TranslateResultListener(FastTransActivity activity, app.translate.Translator translator) {
      this.activity = activity;
      this.translator = translator;
   }
}
