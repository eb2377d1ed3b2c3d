/*
 * Does nothing when a dialog button is clicked; the static INSTANCE can be reused rather than
 * allocating a new listener.
 */
package app.db;

import android.content.DialogInterface;

public final class CloseClickListener implements DialogInterface.OnClickListener {
    public static final CloseClickListener INSTANCE = new CloseClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
