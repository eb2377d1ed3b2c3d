/*
 * Hierarchy listener that turns on adjustViewBounds for each ImageView added directly to the
 * watched ViewGroup; other views and removals are ignored.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welvelia.koentranslator.activity.SettingActivity;

public class ImageAdjustHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
   @Override
   public void onChildViewAdded(View parent, View child) {
      if (child instanceof ImageView) {
         ((ImageView)child).setAdjustViewBounds(true);
      }

   }

   @Override
   public void onChildViewRemoved(View parent, View child) {
   }

   /**
    * The activity argument is accepted but not stored.
    */
   public ImageAdjustHierarchyListener(SettingActivity activity) {
   }
}
