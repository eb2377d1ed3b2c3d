/*
 * Shared stateless button listener whose single INSTANCE closes the dialog it is attached to,
 * whichever button was pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class MainDismissListener implements DialogInterface.OnClickListener {
    public static final MainDismissListener INSTANCE = new MainDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        dialogInterface.dismiss();
    }
}
