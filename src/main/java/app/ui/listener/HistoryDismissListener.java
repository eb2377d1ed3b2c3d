package app.ui.listener;

import android.content.DialogInterface;

import com.welvelia.koentranslator.activity.HistoryActivity;

/**
 * Dialog button listener that takes no action; one shared instance is kept.
 */
public final class HistoryDismissListener implements DialogInterface.OnClickListener {
    public static final HistoryDismissListener INSTANCE = new HistoryDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        // This read has no effect.
        int i = HistoryActivity.DEFAULT_POSITION;
    }
}
