/*
 * Success handler for a task whose result is a language code string; it fills the activity's input
 * with the stored text and clicks send.
 */
package app.ui.listener;

import com.welvelia.koentranslator.activity.FastTransActivity;

public final class FastTransTranslateListener implements com.google.android.gms.tasks.OnSuccessListener {
   public final FastTransActivity activity;
   public final CharSequence text;

   @Override
   public final void onSuccess(Object result) {
      String language = (String)result;
      if (activity.sendButton != null) {
         // A result of exactly "ko" clicks swapButton first, before the text is set and sent; any
         // other code leaves the direction as it is.
         if (language.equals("ko")) {
            activity.swapButton.performClick();
         }

         activity.setEditTextContent(text.toString());
         activity.sendButton.performClick();
      }

   }

   public FastTransTranslateListener(FastTransActivity activity, CharSequence text) {
      this.activity = activity;
      this.text = text;
   }
}
