/*
 * Forwards a tap on a speakable text row's volume icon to its holder, which starts a new speech
 * engine for that row.
 */
package app.history.ui;

import android.view.View;

public final class SpeakClickListener implements View.OnClickListener {
    public final SpeakableTextAdapter.SpeakableTextViewHolder holder;

    public SpeakClickListener(SpeakableTextAdapter.SpeakableTextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.onSpeakButtonClick();
    }
}
