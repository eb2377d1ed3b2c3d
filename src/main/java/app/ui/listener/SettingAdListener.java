package app.ui.listener;

import com.welvelia.koentranslator.activity.SettingActivity;

/**
 * Empty ad callback. Its events are ignored.
 */
public class SettingAdListener extends c.c.b.b.a.q.a_2 {
   @Override
   public void a() {
   }

   public SettingAdListener(SettingActivity activity) {
   }
}
