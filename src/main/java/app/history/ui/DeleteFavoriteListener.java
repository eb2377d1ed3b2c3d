/*
 * Sends a tap on a favorite row's delete icon to its adapter, which deletes the item at that row's
 * current position.
 */
package app.history.ui;

import android.view.View;

public final class DeleteFavoriteListener implements View.OnClickListener {
    public final FavoriteAdapter.FavoriteViewHolder holder;

    public DeleteFavoriteListener(FavoriteAdapter.FavoriteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        FavoriteAdapter adapter = holder.getAdapter();
        int pos = holder.getAdapterPosition();
        adapter.deleteItem(pos);
    }
}
