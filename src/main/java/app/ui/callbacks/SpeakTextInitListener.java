/*
 * Finishes text-to-speech setup and speaks the text of the input field. The language follows
 * TypeTranslate: true picks US English, false picks Korean, the reverse of TtsInitListener. After
 * either branch, progressBar is hidden.
 */
package app.ui.callbacks;

import app.util.AppSettings;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.welvelia.koentranslator.fragment.MainFragment;

import java.util.Locale;

public final class SpeakTextInitListener implements TextToSpeech.OnInitListener {
    public final MainFragment fragment;

    public SpeakTextInitListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInit(int status) {
        try {
            if (status == TextToSpeech.SUCCESS) {
                int result = fragment.tts.setLanguage(AppSettings.getBooleanPref(fragment.getActivity(),
                        "TypeTranslate", true) ? new Locale("en", "US") : new Locale("ko", "KR"));
                // Missing data and an unsupported language both show the dialog and stay silent;
                // any other result code goes on to speak.
                if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    AppSettings.showLanguageNotSupportedDialog(fragment.getActivity());
                } else {
                    // QUEUE_FLUSH drops anything still queued or playing, so only this text is
                    // heard.
                    fragment.tts.speak(fragment.editText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            } else {
                AppSettings.showSpeechNotSupportedDialog(fragment.getActivity());
            }
            fragment.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
