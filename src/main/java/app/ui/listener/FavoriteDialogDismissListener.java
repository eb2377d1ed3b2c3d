/*
 * Shared no-op button listener; its single INSTANCE is stateless, so every dialog can reuse it for
 * a button that needs no action.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class FavoriteDialogDismissListener implements DialogInterface.OnClickListener {
    public static final FavoriteDialogDismissListener INSTANCE = new FavoriteDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        // Does nothing.
    }
}
