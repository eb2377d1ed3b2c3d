/*
 * Dialog click handler that sends the user to the market page of a fixed app package through
 * AppSettings.openMarketPage, using the context given at construction.
 */
package app.db;

import android.content.Context;
import android.content.DialogInterface;

import app.util.AppSettings;

public final class OpenGoogleSearchListener implements DialogInterface.OnClickListener {
    public final Context context;

    public OpenGoogleSearchListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppSettings.openMarketPage(this.context, "com.google.android.googlequicksearchbox");
    }
}
