/*
 * Shows a screen of entries for other apps, with an up arrow in the action bar that closes it.
 * Each entry's layout gets its own click listener built with this activity. openApp hands a
 * package name to AppSettings to open that package's store page.
 */
package com.welvelia.koentranslator.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import app.ui.listener.BaseLocaleActivity;
import app.ui.listener.EasyUnlockClickListener;
import app.ui.listener.KaraokeOnlineClickListener;
import app.ui.listener.LedCreatorClickListener;
import app.ui.listener.MoreAppFunnyVideosListener;
import app.ui.listener.MoreAppSnipToolListener;
import app.ui.listener.MultiTranslatorClickListener;
import app.util.AppSettings;

import com.welvelia.koentranslator.R;

/**
 * Lists the developer's other apps; each entry opens its store page.
 */
public class MoreAppActivity extends BaseLocaleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        ActionBar actionBar = getSupportActionBar();
        // The action bar can be absent, so the title and the up arrow are set only when it exists.
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.more_app_title));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Each listener receives this activity, which gives it access to openApp.
        findViewById(R.id.easy_unlock_layout).setOnClickListener(new EasyUnlockClickListener(this));
        findViewById(R.id.karaoke_online_layout).setOnClickListener(new KaraokeOnlineClickListener(this));
        findViewById(R.id.led_creator_layout).setOnClickListener(new LedCreatorClickListener(this));
        findViewById(R.id.funny_videos_layout).setOnClickListener(new MoreAppFunnyVideosListener(this));
        findViewById(R.id.snip_tool_layout).setOnClickListener(new MoreAppSnipToolListener(this));
        findViewById(R.id.multi_translator_layout).setOnClickListener(new MultiTranslatorClickListener(this));
    }

    /**
     * Opens the store page of the given package, as the app's other store links do.
     */
    public void openApp(String packageName) {
        AppSettings.openMarketPage(this, packageName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled by finishing, which returns to the screen below. Other items go
        // to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
