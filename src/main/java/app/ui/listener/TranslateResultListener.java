package app.ui.listener;

import android.widget.EditText;

import com.welvelia.koentranslator.activity.FastTransActivity;

/**
 * After the earlier task succeeds, this translates the current input. The result goes to
 * FastTransResultListener and errors go to the toast listener.
 */
public final class TranslateResultListener implements c.c.b.b.n.g_2 {
   public final FastTransActivity activity;
   public final c.c.f.b.b.c_2 translator;

   @Override
   public final void c(Object result) {
      FastTransActivity activity = this.activity;
      c.c.f.b.b.c_2 translator = this.translator;
      EditText editText = activity.editText;
      // A null edit text skips the translation without any message.
      if (editText != null) {
         translator.L(editText.getText().toString()).f(new FastTransResultListener(activity)).d(new FastTransErrorToastListener(activity));
      }

   }

   public TranslateResultListener(FastTransActivity activity, c.c.f.b.b.c_2 translator) {
      this.activity = activity;
      this.translator = translator;
   }
}
