package app.ui.listener;

import com.welvelia.koentranslator.activity.MainActivity;
import com.welvelia.koentranslator.fragment.MainFragment;

/**
 * Interstitial callbacks. Whenever an ad ends, for either reason, the spent ad is dropped and a
 * new one is loaded, so each ad is shown at most once.
 */
public class MainInterstitialListener extends c.c.b.b.a.k {
   public final MainActivity.InterstitialLoadCallback loadCallback;

   @Override
   public void a() {
      MainActivity activity = this.loadCallback.activity;
      // The reference is cleared before reloading, so a used ad is never shown a second time.
      activity.interstitialAd = null;
      activity.loadInterstitialAd();
      activity = this.loadCallback.activity;
      // When showAdAfterResult is 0, translation waits for the ad, so it carries on here.
      if (activity.showAdAfterResult == 0) {
         MainFragment fragment = activity.mainFragment;
         if (fragment != null) {
            fragment.translateOnline();
         }
      }

   }

   @Override
   public void b(c.c.b.b.a.a_2 error) {
      MainActivity activity = this.loadCallback.activity;
      activity.interstitialAd = null;
      activity.loadInterstitialAd();
      activity = this.loadCallback.activity;
      if (activity.showAdAfterResult == 0) {
         MainFragment fragment = activity.mainFragment;
         if (fragment != null) {
            fragment.translateOnline();
         }
      }

   }

   @Override
   public void c() {
   }

   public MainInterstitialListener(MainActivity.InterstitialLoadCallback loadCallback) {
      this.loadCallback = loadCallback;
   }
}
