/*
 * Ignores dialog button clicks; the static INSTANCE can be shared instead of creating new
 * listeners.
 */
package app.db;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
