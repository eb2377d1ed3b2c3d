/*
 * Forwards a tap anywhere on a favorite row to its holder, which reports that item's original,
 * translated text and type.
 */
package app.history.ui;

import android.view.View;

public final class FavoriteItemClickListener implements View.OnClickListener {
    public final FavoriteAdapter.FavoriteViewHolder holder;

    public FavoriteItemClickListener(FavoriteAdapter.FavoriteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.onItemClick();
    }
}
