/*
 * Click handler that asks MoreAppActivity to open the app with package name
 * "com.example.karaokeonline"; the clicked view is not used.
 */
package app.ui.listener;

import android.view.View;

import com.welvelia.koentranslator.activity.MoreAppActivity;

public final class KaraokeOnlineClickListener implements View.OnClickListener {
   public final MoreAppActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.openApp("com.example.karaokeonline");
   }

   public KaraokeOnlineClickListener(MoreAppActivity activity) {
      this.activity = activity;
   }
}
