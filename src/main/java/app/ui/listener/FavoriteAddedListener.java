/*
 * Callback from SaveFavoriteTask that reports the outcome of saving a favorite with a short toast;
 * any exception while showing it is printed.
 */
package app.ui.listener;

import android.widget.Toast;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.FastTransActivity;

import app.data.tasks.SaveFavoriteTask.FavoriteSavedCallback;

public final class FavoriteAddedListener implements FavoriteSavedCallback {
   public final FastTransActivity activity;

   @Override
   public final void onSaved(long rowId) {
      try {
         String message;
         // Only a positive row id counts as saved; 0 or a negative id such as -1 shows
         // something_went_wrong instead of added_to_favorite.
         if (rowId > 0L) {
            message = activity.getString(R.string.added_to_favorite);
         } else {
            message = activity.getString(R.string.something_went_wrong);
         }

         Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public FavoriteAddedListener(FastTransActivity activity) {
      this.activity = activity;
   }
}
