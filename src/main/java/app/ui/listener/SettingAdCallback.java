package app.ui.listener;

import com.welvelia.koentranslator.activity.SettingActivity;

/**
 * Holds the settings activity for an ad callback and has no behaviour.
 */
public final class SettingAdCallback implements c.c.b.b.a.z.b_2.c_2 {
   public final SettingActivity activity;

   public SettingAdCallback(SettingActivity activity) {
      this.activity = activity;
   }
}
