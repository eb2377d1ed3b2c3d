/*
 * Text-to-speech init callback that reads activity.resultText aloud, choosing the Korean locale
 * when fromEnglish is true and US English otherwise, the reverse of FastTransTtsInitListener. On
 * every outcome it swaps the progressBar2 spinner back to volumeButton2.
 */
package app.ui.listener;

import app.util.AppSettings;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.welvelia.koentranslator.activity.FastTransActivity;

import java.util.Locale;

public final class FastTransTtsFallbackListener implements TextToSpeech.OnInitListener {
   public final FastTransActivity activity;

   @Override
   public final void onInit(int status) {
      try {
         // Any status other than TextToSpeech.SUCCESS goes to the failure helper.
         if (status == TextToSpeech.SUCCESS) {
            int result = activity.tts.setLanguage(activity.fromEnglish ? new Locale("ko", "KR") : new Locale("en", "US"));
            // LANG_MISSING_DATA or LANG_NOT_SUPPORTED from setLanguage means the voice cannot be
            // used, so a dialog is shown and nothing is spoken.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
               AppSettings.showLanguageNotSupportedDialog(activity);
            } else {
               // QUEUE_FLUSH drops any speech still queued, so only this result plays.
               activity.tts.speak(activity.resultText, TextToSpeech.QUEUE_FLUSH, null);
            }
         } else {
            AppSettings.showSpeechNotSupportedDialog(activity);
         }

         // Runs on every path that does not throw; the catch repeats it only when volumeButton2 is
         // non-null.
         activity.progressBar2.setVisibility(View.GONE);
         activity.volumeButton2.setVisibility(View.VISIBLE);
      } catch (Exception e) {
         if (activity.volumeButton2 != null) {
            activity.progressBar2.setVisibility(View.GONE);
            activity.volumeButton2.setVisibility(View.VISIBLE);
         }

         e.printStackTrace();
      }

   }

   public FastTransTtsFallbackListener(FastTransActivity activity) {
      this.activity = activity;
   }
}
