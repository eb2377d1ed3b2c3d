/*
 * Dialog click listener whose onClick does nothing; callers can reuse the static INSTANCE instead
 * of creating one.
 */
package app.db;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
