/*
 * Banner ad listener that hides FastTransActivity's ad container when loading fails and shows it
 * when an ad loads.
 */
package app.ui.listener;

import android.widget.FrameLayout;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.welvelia.koentranslator.activity.FastTransActivity;

public class FastTransAdListener extends AdListener {
   public final FastTransActivity activity;

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      if (this.activity.adViewContainer != null) {
         this.activity.adViewContainer.setVisibility(View.GONE);
      }

   }

   @Override
   public void onAdLoaded() {
      // Only adViewContainer is null-checked, so tempView must be set whenever the container is;
      // tempView is hidden only on a successful load, never on failure.
      if (this.activity.adViewContainer != null) {
         this.activity.adViewContainer.setVisibility(View.VISIBLE);
         this.activity.tempView.setVisibility(View.GONE);
      }

   }

   public FastTransAdListener(FastTransActivity activity) {
      this.activity = activity;
   }
}
