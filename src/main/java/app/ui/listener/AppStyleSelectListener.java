/*
 * Saves the app-style preference from a two-item selector on SettingActivity: position 0 stores
 * "AppStyle" as true, position 1 as false, and any other position stores nothing.
 */
package app.ui.listener;

import app.util.AppSettings;

import android.view.View;
import android.widget.AdapterView;

import com.welvelia.koentranslator.activity.SettingActivity;

public class AppStyleSelectListener implements AdapterView.OnItemSelectedListener {
   public final SettingActivity activity;

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      if (position == 0) {
         AppSettings.putBooleanPref(this.activity, "AppStyle", true);
      } else if (position == 1) {
         AppSettings.putBooleanPref(this.activity, "AppStyle", false);
      }

      // Result code 99 is set after every selection, including positions that stored nothing.
      this.activity.setResult(99);
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }

   public AppStyleSelectListener(SettingActivity activity) {
      this.activity = activity;
   }
}
