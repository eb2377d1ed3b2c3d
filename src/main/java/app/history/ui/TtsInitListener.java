/*
 * Hands the speech engine's init status to the speakable text row that created it, so the row can
 * speak or report the failure.
 */
package app.history.ui;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final SpeakableTextAdapter.SpeakableTextViewHolder holder;

    public TtsInitListener(SpeakableTextAdapter.SpeakableTextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onInit(int status) {
        holder.onTtsInit(status);
    }
}
