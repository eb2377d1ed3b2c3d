/*
 * Forwards a tap anywhere on a history row to its holder, which reports that item's original,
 * translated text and type.
 */
package app.history.ui;

import android.view.View;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder holder;

    public HistoryItemClickListener(HistoryAdapter.HistoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.onItemClick();
    }
}
