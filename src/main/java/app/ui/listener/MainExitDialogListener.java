/*
 * Closes the main activity when the dialog button it is attached to is pressed; the button
 * position is ignored.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.welvelia.koentranslator.activity.MainActivity;

public final class MainExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        this.activity.finish();
    }
}
