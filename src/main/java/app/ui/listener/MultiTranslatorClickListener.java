/*
 * Click handler that asks MoreAppActivity to open the app with package name
 * "com.example.multitranslator"; the clicked view is not used.
 */
package app.ui.listener;

import android.view.View;

import com.welvelia.koentranslator.activity.MoreAppActivity;

public final class MultiTranslatorClickListener implements View.OnClickListener {
   public final MoreAppActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.openApp("com.example.multitranslator");
   }

   public MultiTranslatorClickListener(MoreAppActivity activity) {
      this.activity = activity;
   }
}
