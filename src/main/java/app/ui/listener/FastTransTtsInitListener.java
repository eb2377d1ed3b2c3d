/*
 * Text-to-speech init callback that reads the current input text aloud, using US English when
 * fromEnglish is true and Korean otherwise, the reverse locale choice of
 * FastTransTtsFallbackListener. On every outcome it swaps the progressBar spinner back to
 * volumeButton1.
 */
package app.ui.listener;

import app.util.AppSettings;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.welvelia.koentranslator.activity.FastTransActivity;

import java.util.Locale;

public final class FastTransTtsInitListener implements TextToSpeech.OnInitListener {
   public final FastTransActivity activity;

   @Override
   public final void onInit(int status) {
      try {
         // Any status other than TextToSpeech.SUCCESS goes to the failure helper, and nothing is
         // spoken.
         if (status == TextToSpeech.SUCCESS) {
            int result = activity.tts.setLanguage(activity.fromEnglish ? new Locale("en", "US") : new Locale("ko", "KR"));
            // LANG_MISSING_DATA or LANG_NOT_SUPPORTED from setLanguage means the voice cannot be
            // used, so a dialog is shown instead of speaking.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
               AppSettings.showLanguageNotSupportedDialog(activity);
            } else {
               // The text is read from editText when init completes; QUEUE_FLUSH cancels any
               // speech still queued.
               activity.tts.speak(activity.editText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
            }
         } else {
            AppSettings.showSpeechNotSupportedDialog(activity);
         }

         // Runs on every path that does not throw; the catch restores the controls only when
         // volumeButton1 is non-null.
         activity.progressBar.setVisibility(View.GONE);
         activity.volumeButton1.setVisibility(View.VISIBLE);
      } catch (Exception e) {
         if (activity.volumeButton1 != null) {
            activity.progressBar.setVisibility(View.GONE);
            activity.volumeButton1.setVisibility(View.VISIBLE);
         }

         e.printStackTrace();
      }

   }

   public FastTransTtsInitListener(FastTransActivity activity) {
      this.activity = activity;
   }
}
