/*
 * Video lifecycle callback for SettingActivity ads whose onVideoEnd does nothing; the activity
 * argument is not stored.
 */
package app.ui.listener;

import com.google.android.gms.ads.VideoController;
import com.welvelia.koentranslator.activity.SettingActivity;

public class SettingAdListener extends VideoController.VideoLifecycleCallbacks {
   @Override
   public void onVideoEnd() {
   }

   public SettingAdListener(SettingActivity activity) {
   }
}
