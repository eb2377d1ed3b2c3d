/*
 * Forwards a tap on a copyable text row's volume icon to its holder, which starts a new speech
 * engine for that row.
 */
package app.history.ui;

import android.view.View;

public final class SpeakButtonClickListener implements View.OnClickListener {
    public final CopyableTextAdapter.CopyableTextViewHolder holder;

    public SpeakButtonClickListener(CopyableTextAdapter.CopyableTextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.onSpeakButtonClick();
    }
}
