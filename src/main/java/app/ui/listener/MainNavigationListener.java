/*
 * Turns a navigation drawer selection into an action on MainActivity. History, Favorites and
 * Settings are started for a result, More apps and Policy are started plainly, and Rate opens the
 * rating page.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.MenuItem;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.FavoriteActivity;
import com.welvelia.koentranslator.activity.HistoryActivity;
import com.welvelia.koentranslator.activity.MainActivity;
import com.welvelia.koentranslator.activity.MoreAppActivity;
import com.welvelia.koentranslator.activity.PolicyActivity;
import com.welvelia.koentranslator.activity.SettingActivity;
import com.google.android.material.navigation.NavigationView;

public final class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // History and Favorites return a chosen row with 1995; Settings returns 99 (layout style)
        // or OK (text sizes). MainActivity.onActivityResult reads both, and closes the drawer then.
        if (id == R.id.nav_history) {
            activity.startActivityForResult(new Intent(activity, HistoryActivity.class), 1995);
        } else if (id == R.id.nav_favorite) {
            activity.startActivityForResult(new Intent(activity, FavoriteActivity.class), 1995);
        } else if (id == R.id.nav_setting) {
            activity.startActivityForResult(new Intent(activity, SettingActivity.class), 99);
        } else if (id == R.id.nav_more_app) {
            // These screens return nothing, so they are started without a request code.
            activity.startActivity(new Intent(activity, MoreAppActivity.class));
        } else if (id == R.id.nav_policy) {
            activity.startActivity(new Intent(activity, PolicyActivity.class));
        } else if (id == R.id.nav_rate) {
            activity.openRatingPage();
        }
        // Returning true marks the item as handled and shown as selected, even for an id not
        // matched above, which then does nothing.
        return true;
    }
}
