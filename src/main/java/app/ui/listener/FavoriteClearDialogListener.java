/*
 * Handles the confirm button of the clear-favorites dialog. It deletes every row of the "Favorite"
 * table through the shared DatabaseManager, then empties the adapter's lists and reports a total
 * of zero. When nothing was deleted it shows a toast instead.
 */
package app.ui.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.FavoriteActivity;

import app.db.DatabaseManager;
import app.history.ui.FavoriteAdapter;

public final class FavoriteClearDialogListener implements DialogInterface.OnClickListener {
    public final FavoriteActivity activity;

    public FavoriteClearDialogListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        FavoriteAdapter adapter = this.activity.adapter;
        // With no adapter yet there is nothing to clear, so the click is ignored.
        if (adapter != null) {
            try {
                DatabaseManager databaseManager = DatabaseManager.getInstance(adapter.context);
                databaseManager.getClass();
                int deletedRows;
                try {
                    // Opens a writable handle into the manager's database field and closes it
                    // after the delete. On failure the manager is closed and -1 marks the error.
                    databaseManager.database = databaseManager.helper.getWritableDatabase();
                    // "1" as the where clause removes every row
                    deletedRows = databaseManager.database.delete("Favorite", "1", null);
                    databaseManager.database.close();
                } catch (Exception e) {
                    databaseManager.close();
                    deletedRows = -1;
                }
                // Only a positive count clears the list. An already empty table returns 0 and so
                // also shows the error toast, as does -1.
                if (deletedRows > 0) {
                    synchronized (adapter.allItems) {
                        adapter.allItems.clear();
                    }
                    adapter.filteredItems.clear();
                    adapter.notifyDataSetChanged();
                    FavoriteAdapter.FavoriteAdapterListener favoriteAdapterListener = adapter.listener;
                    // The listener is cast to FavoriteResultListener; any other type throws
                    // ClassCastException, which the outer catch prints.
                    if (favoriteAdapterListener != null) {
                        ((FavoriteResultListener) favoriteAdapterListener).showTotal(0);
                    }
                } else {
                    Context context = adapter.context;
                    Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
