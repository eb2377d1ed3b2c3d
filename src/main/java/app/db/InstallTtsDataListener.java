/*
 * Dialog click handler that asks the text-to-speech engine to install its voice data by starting
 * an ACTION_INSTALL_TTS_DATA activity with the stored context.
 */
package app.db;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

public final class InstallTtsDataListener implements DialogInterface.OnClickListener {
    public final Context context;

    public InstallTtsDataListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // If no activity handles the intent, startActivity throws. The trace is only printed, so
        // the click has no visible effect.
        try {
            Intent intent = new Intent();
            intent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
