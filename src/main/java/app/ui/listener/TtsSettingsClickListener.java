/*
 * Click handler that opens the system text-to-speech settings screen through the
 * com.android.settings.TTS_SETTINGS action.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.SettingActivity;

public final class TtsSettingsClickListener implements View.OnClickListener {
   public final SettingActivity activity;

   @Override
   public final void onClick(View view) {
      try {
         Intent intent = new Intent();
         intent.setAction("com.android.settings.TTS_SETTINGS");
         // If starting the activity throws, for example ActivityNotFoundException when no screen
         // handles the action, a short speech_not_supported toast is shown instead.
         activity.startActivity(intent);
      } catch (Exception e) {
         Toast.makeText(activity, activity.getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
      }

   }

   public TtsSettingsClickListener(SettingActivity activity) {
      this.activity = activity;
   }
}
