/*
 * Completes text-to-speech setup and speaks fragment.sharedText. TypeTranslate true selects Korean
 * and false selects US English, the reverse of SpeakTextInitListener. After the branches,
 * progressBar2 is hidden.
 */
package app.ui.callbacks;

import app.util.AppSettings;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.welvelia.koentranslator.fragment.MainFragment;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final MainFragment fragment;

    public TtsInitListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInit(int status) {
        try {
            if (status == TextToSpeech.SUCCESS) {
                int result = fragment.tts.setLanguage(AppSettings.getBooleanPref(
                        fragment.getActivity(), "TypeTranslate", true) ? new Locale("ko", "KR") : new Locale("en", "US"));

                // Both missing data and an unsupported language go to showLanguageNotSupportedDialog, and nothing is spoken.
                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    AppSettings.showLanguageNotSupportedDialog(fragment.getActivity());
                } else {
                    // QUEUE_FLUSH cancels whatever the engine is saying or has queued, so this
                    // text starts at once.
                    fragment.tts.speak(fragment.sharedText, TextToSpeech.QUEUE_FLUSH, null);
                }
            } else {
                // A status other than SUCCESS means the engine did not start, so setLanguage is
                // never called.
                AppSettings.showSpeechNotSupportedDialog(fragment.getActivity());
            }
            // Reached on every path that does not throw, so the bar stays visible only when an
            // exception is printed.
            fragment.progressBar2.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
