/*
 * Failure handler that retries through the normal send path: it writes the stored text into the
 * activity's input and clicks the send button in code.
 */
package app.ui.listener;

import com.welvelia.koentranslator.activity.FastTransActivity;

public final class FastTransErrorFallbackListener implements com.google.android.gms.tasks.OnFailureListener {
   public final FastTransActivity activity;
   public final CharSequence text;

   @Override
   public final void onFailure(Exception error) {
      // A null sendButton skips both steps, so the text is not written either.
      if (activity.sendButton != null) {
         activity.setEditTextContent(text.toString());
         activity.sendButton.performClick();
      }

   }

   public FastTransErrorFallbackListener(FastTransActivity activity, CharSequence text) {
      this.activity = activity;
      this.text = text;
   }
}
