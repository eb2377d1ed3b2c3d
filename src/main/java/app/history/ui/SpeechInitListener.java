/*
 * Hands the speech engine's init status to the copyable text row that created it, which then
 * speaks its text or shows an error dialog.
 */
package app.history.ui;

import android.speech.tts.TextToSpeech;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final CopyableTextAdapter.CopyableTextViewHolder holder;

    public SpeechInitListener(CopyableTextAdapter.CopyableTextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onInit(int status) {
        holder.onTtsInit(status);
    }
}
