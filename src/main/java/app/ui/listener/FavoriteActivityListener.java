/*
 * Holds the favorites screen so that a favorites-load callback can reach it.
 */
package app.ui.listener;

import com.welvelia.koentranslator.activity.FavoriteActivity;

import app.data.tasks.LoadFavoritesTask;

public final class FavoriteActivityListener implements LoadFavoritesTask.FavoritesLoadedCallback {
    /**
     * Set once in the constructor and never replaced.
     */
    public final FavoriteActivity activity;

    public FavoriteActivityListener(FavoriteActivity activity) {
        this.activity = activity;
    }
}
