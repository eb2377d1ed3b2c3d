/*
 * Full-screen callback for MainActivity's interstitial ad, reaching the activity through the
 * InterstitialLoadCallback it was built with. Dismissal and failure to show are handled the same
 * way: the used ad reference is cleared, a new ad is requested, and when showAdAfterResult is 0
 * the main fragment's online translation runs.
 */
package app.ui.listener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welvelia.koentranslator.activity.MainActivity;
import com.welvelia.koentranslator.fragment.MainFragment;

public class MainInterstitialListener extends FullScreenContentCallback {
   public final MainActivity.InterstitialLoadCallback loadCallback;

   @Override
   public void onAdDismissedFullScreenContent() {
      MainActivity activity = this.loadCallback.activity;
      // Clearing m_interstitialAd before loadInterstitialAd keeps the finished ad from being shown
      // again while the next one loads.
      activity.m_interstitialAd = null;
      activity.loadInterstitialAd();
      // Any other showAdAfterResult value leaves translation to other code, and a null
      // mainFragment also skips it.
      if (activity.showAdAfterResult == 0) {
         MainFragment fragment = activity.mainFragment;
         if (fragment != null) {
            fragment.translateOnline();
         }
      }

   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
      MainActivity activity = this.loadCallback.activity;
      activity.m_interstitialAd = null;
      activity.loadInterstitialAd();
      if (activity.showAdAfterResult == 0) {
         MainFragment fragment = activity.mainFragment;
         if (fragment != null) {
            fragment.translateOnline();
         }
      }

   }

   @Override
   public void onAdShowedFullScreenContent() {
   }

   public MainInterstitialListener(MainActivity.InterstitialLoadCallback loadCallback) {
      this.loadCallback = loadCallback;
   }
}
