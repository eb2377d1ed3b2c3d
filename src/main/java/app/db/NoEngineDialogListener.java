package app.db;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Every button of the dialog is handled the same way: the button index is ignored and the
 * text-to-speech settings are opened.
 */
public final class NoEngineDialogListener implements DialogInterface.OnClickListener {
    public final Context context;

    public NoEngineDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            Intent intent = new Intent();
            // The speech engine is installed but did not start, so the system text-to-speech
            // settings are opened to pick or set up an engine; any failure is only logged.
            intent.setAction("com.android.settings.TTS_SETTINGS");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
