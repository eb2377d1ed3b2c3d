/*
 * Forwards a tap on a speakable text row to its holder, which passes that row's text to the
 * listener's onCopy.
 */
package app.history.ui;

import android.view.View;

public final class TextItemClickListener implements View.OnClickListener {
    public final SpeakableTextAdapter.SpeakableTextViewHolder holder;

    public TextItemClickListener(SpeakableTextAdapter.SpeakableTextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.onItemClick();
    }
}
