package app.ui.listener;

import android.widget.FrameLayout;

import com.welvelia.koentranslator.activity.FastTransActivity;

/**
 * Banner ad callbacks for FastTransActivity. On a failed load the container is hidden; on a
 * successful load it is shown and the placeholder is hidden.
 */
public class FastTransAdListener extends c.c.b.b.a.c_2 {
   public final FastTransActivity activity;

   @Override
   public void c(c.c.b.b.a.l error) {
      // The container can be null, so both callbacks check before touching it.
      if (this.activity.adViewContainer != null) {
         this.activity.adViewContainer.setVisibility(8);
      }

   }

   @Override
   public void e() {
      if (this.activity.adViewContainer != null) {
         this.activity.adViewContainer.setVisibility(0);
         // tempView is changed only when the container exists, and with no null check of its own.
         this.activity.tempView.setVisibility(8);
      }

   }

   public FastTransAdListener(FastTransActivity activity) {
      this.activity = activity;
   }
}
