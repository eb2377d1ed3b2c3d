/*
 * Click listener that asks MoreAppActivity to open another app, passing the fixed package name
 * given in the call below.
 */
package app.ui.listener;

import android.view.View;

import com.welvelia.koentranslator.activity.MoreAppActivity;

public final class MoreAppFunnyVideosListener implements View.OnClickListener {
    public final MoreAppActivity activity;

    public MoreAppFunnyVideosListener(MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openApp("com.example.funnyvideos");
    }
}
