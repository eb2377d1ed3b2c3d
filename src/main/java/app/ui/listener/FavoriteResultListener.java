/*
 * Adapter callback for FavoriteActivity that returns a picked favorite to the activity's caller
 * and shows the item count in totalTV.
 */
package app.ui.listener;

import android.content.Intent;
import android.app.Activity;

import com.welvelia.koentranslator.activity.FavoriteActivity;

import app.history.ui.FavoriteAdapter.FavoriteAdapterListener;

public class FavoriteResultListener implements FavoriteAdapterListener {
   public final FavoriteActivity activity;

   /**
    * Sends back both texts plus a boolean "type" that is true only when language equals "en"
    * exactly, then finishes; a null language throws NullPointerException.
    */
   public void onResult(String original, String translated, String language) {
      Intent intent = new Intent();
      intent.putExtra("original", original);
      intent.putExtra("translated", translated);
      intent.putExtra("type", language.equals("en"));
      this.activity.setResult(Activity.RESULT_OK, intent);
      this.activity.finish();
   }

   public void showTotal(int total) {
      this.activity.totalTV.setText(String.valueOf(total));
   }

   public FavoriteResultListener(FavoriteActivity activity) {
      this.activity = activity;
   }
}
