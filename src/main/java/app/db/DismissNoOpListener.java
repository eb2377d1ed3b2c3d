/*
 * Dialog click listener with an empty onClick; the shared INSTANCE spares callers from allocating
 * their own.
 */
package app.db;

import android.content.DialogInterface;

public final class DismissNoOpListener implements DialogInterface.OnClickListener {
    public static final DismissNoOpListener INSTANCE = new DismissNoOpListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
