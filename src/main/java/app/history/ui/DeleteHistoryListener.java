/*
 * Sends a tap on a history row's delete icon to its adapter, which deletes the item at that row's
 * current position.
 */
package app.history.ui;

import android.view.View;

public final class DeleteHistoryListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder holder;

    public DeleteHistoryListener(HistoryAdapter.HistoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        HistoryAdapter adapter = holder.getAdapter();
        int pos = holder.getAdapterPosition();
        adapter.deleteItem(pos);
    }
}
