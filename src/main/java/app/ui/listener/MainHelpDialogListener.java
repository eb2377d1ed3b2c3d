/*
 * Sends the user to the rating page from a dialog button by calling MainActivity.openRatingPage;
 * the button position is ignored.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.welvelia.koentranslator.activity.MainActivity;

public final class MainHelpDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainHelpDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        this.activity.openRatingPage();
    }
}
