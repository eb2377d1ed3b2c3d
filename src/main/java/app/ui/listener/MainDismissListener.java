package app.ui.listener;

import android.content.DialogInterface;

import com.welvelia.koentranslator.activity.MainActivity;

/**
 * Shared listener that closes the dialog when tapped.
 */
public final class MainDismissListener implements DialogInterface.OnClickListener {
    public static final MainDismissListener INSTANCE = new MainDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        // This read has no effect; only dismiss acts.
        int i = MainActivity.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
