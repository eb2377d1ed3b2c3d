/*
 * Native ad load callback bound to SettingActivity; its body only stores the activity reference.
 */
package app.ui.listener;

import com.google.android.gms.ads.nativead.NativeAd;
import com.welvelia.koentranslator.activity.SettingActivity;

public final class SettingAdCallback implements NativeAd.OnNativeAdLoadedListener {
   public final SettingActivity activity;

   public SettingAdCallback(SettingActivity activity) {
      this.activity = activity;
   }
}
