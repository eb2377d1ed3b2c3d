/*
 * Spinner listener that switches the app language preference and relaunches the app. Position 0
 * selects "en" and position 1 selects "ko"; each writes the "Language" string preference and then
 * starts this package's launch intent with FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.ui.listener;

import app.util.AppSettings;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvelia.koentranslator.activity.SettingActivity;

public class LanguageSelectListener implements AdapterView.OnItemSelectedListener {
   public final SettingActivity activity;
   public final String currentLanguage;

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // Comparing with currentLanguage skips the language already in use, so selecting its entry
      // writes and relaunches nothing; currentLanguage is fixed at construction and is not updated
      // after a change.
      if (position == 0 && !this.currentLanguage.equals("en")) {
         AppSettings.putStringPref(this.activity, "Language", "en");
         Intent launchIntent = this.activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(this.activity.getBaseContext().getPackageName());
         if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         }

         this.activity.startActivity(launchIntent);
      } else if (position == 1 && !this.currentLanguage.equals("ko")) {
         AppSettings.putStringPref(this.activity, "Language", "ko");
         Intent launchIntent = this.activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(this.activity.getBaseContext().getPackageName());
         if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         }

         this.activity.startActivity(launchIntent);
      }

   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }

   public LanguageSelectListener(SettingActivity activity, String currentLanguage) {
      this.activity = activity;
      this.currentLanguage = currentLanguage;
   }
}
