/*
 * Forwards a tap on a copyable text row to that row's holder, which copies the row's text to the
 * clipboard.
 */
package app.history.ui;

import android.view.View;

public final class CopyClickListener implements View.OnClickListener {
    public final CopyableTextAdapter.CopyableTextViewHolder holder;

    public CopyClickListener(CopyableTextAdapter.CopyableTextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.onItemClick();
    }
}
