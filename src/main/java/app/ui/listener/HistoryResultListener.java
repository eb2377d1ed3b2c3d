/*
 * Adapter callback for HistoryActivity that hands a picked history entry back to the activity's
 * caller and shows the entry count in totalTV.
 */
package app.ui.listener;

import android.content.Intent;
import android.app.Activity;

import com.welvelia.koentranslator.activity.HistoryActivity;

import app.history.ui.HistoryAdapter.HistoryAdapterListener;

public class HistoryResultListener implements HistoryAdapterListener {
   public final HistoryActivity activity;

   /**
    * The "type" extra is true only for language "en" exactly, so "EN" or "ko" give false; finish()
    * follows setResult so the result is delivered.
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

   public HistoryResultListener(HistoryActivity activity) {
      this.activity = activity;
   }
}
