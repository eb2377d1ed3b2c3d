/*
 * Dialog click listener whose onClick is empty, exposed through one static INSTANCE that callers
 * can reuse.
 */
package app.db;

import android.content.DialogInterface;

public final class IgnoreClickListener implements DialogInterface.OnClickListener {
    public static final IgnoreClickListener INSTANCE = new IgnoreClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
