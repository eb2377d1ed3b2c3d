package app.ui.listener;

import com.welvelia.koentranslator.activity.SettingActivity;

/**
 * Banner failures are ignored here.
 */
public class SettingBannerListener extends c.c.b.b.a.c_2 {
   @Override
   public void c(c.c.b.b.a.l error) {
   }

   public SettingBannerListener(SettingActivity activity) {
   }
}
