/*
 * Dialog click handler that opens the market page of a fixed text-to-speech engine package through
 * AppSettings.openMarketPage with the stored context.
 */
package app.db;

import android.content.Context;
import android.content.DialogInterface;

import app.util.AppSettings;

public final class OpenTtsEngineListener implements DialogInterface.OnClickListener {
    public final Context context;

    public OpenTtsEngineListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppSettings.openMarketPage(this.context, "com.google.android.tts");
    }
}
