/*
 * Reports the outcome of saving a favorite with a short toast, judged by the id passed to onSaved.
 */
package app.ui.callbacks;

import android.widget.Toast;

import app.data.tasks.SaveFavoriteTask;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.fragment.MainFragment;

public final class FavoriteResultListener implements SaveFavoriteTask.FavoriteSavedCallback {
    public final MainFragment fragment;

    public FavoriteResultListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSaved(final long id) {
        try {
            // Any id above 0 counts as saved: id 12 shows added_to_favorite, while 0 or -1 shows
            // something_went_wrong.
            String message = id > 0 ? fragment.getString(R.string.added_to_favorite) : fragment.getString(R.string.something_went_wrong);
            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
