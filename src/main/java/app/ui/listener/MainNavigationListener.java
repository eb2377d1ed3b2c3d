package app.ui.listener;

import com.welvelia.koentranslator.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Handles navigation drawer selections for the main activity.
 */
public final class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }
}
