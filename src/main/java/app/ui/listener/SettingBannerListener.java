/*
 * Banner ad listener for SettingActivity that ignores load failures; the activity argument is not
 * stored.
 */
package app.ui.listener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.welvelia.koentranslator.activity.SettingActivity;

public class SettingBannerListener extends AdListener {
   @Override
   public void onAdFailedToLoad(LoadAdError error) {
   }

   public SettingBannerListener(SettingActivity activity) {
   }
}
