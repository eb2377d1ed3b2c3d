/*
 * Lists translation history items, each row showing the original and the translated text. allItems
 * holds every item, and filteredItems is the subset the RecyclerView shows. deleteItem removes a
 * row from the History table and then from both lists. The filter from getFilter rebuilds
 * filteredItems from allItems on a worker thread and publishes it on the main thread. Row taps
 * pass the item's original text, translation and type to the listener. Deletion and filtering both
 * report the new visible count through it. Both sides lock on the allItems list itself.
 */
package app.history.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.HistoryResultListener;
import app.db.DatabaseManager;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.model.MyItem;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public interface HistoryAdapterListener {

    }

    public Context context;
    /**
     * This is the caller's list, not a copy. deleteItem and the filter both lock on this object,
     * so any other code that changes it should hold the same lock.
     */
    public ArrayList<MyItem> allItems;
    /**
     * Positions given to deleteItem and read by the holders index into this list, not into
     * allItems.
     */
    public ArrayList<MyItem> filteredItems;
    public HistoryAdapterListener listener;

    public HistoryAdapter(Context context, ArrayList<MyItem> allItems, HistoryAdapterListener listener) {
        this.context = context;
        this.allItems = allItems;
        // A separate list, so removing from filteredItems never shifts entries in allItems.
        this.filteredItems = new ArrayList<>();
        this.filteredItems.addAll(allItems);
        this.listener = listener;
    }

    //delete item
    public void deleteItem(int position) {
        // The row leaves the lists only when the database reports at least one deleted row. A
        // result of 0 (no matching Id) or -1 (an exception) shows an error toast and leaves both
        // lists unchanged.
        try {
            DatabaseManager databaseManager = DatabaseManager.getInstance(context);
            // The id comes from the visible list. For example, if a filter shows 3 of 10 items,
            // position 1 is the second match, not the second stored item.
            String id = this.filteredItems.get(position).getId();
            int result;
            try {
                // A writable handle is opened for this one delete and closed right after it; on an
                // exception the manager's own close runs instead.
                databaseManager.database = databaseManager.helper.getWritableDatabase();
                result = databaseManager.database.delete("History", "Id=?", new String[]{id});
                databaseManager.database.close();
            } catch (Exception e) {
                databaseManager.close();
                result = -1;
            }

            if (result > 0) {
                synchronized (allItems) {
                    // The item is removed as an object rather than by index, because its index in
                    // allItems generally differs from position. Lookup goes through MyItem's
                    // equals.
                    allItems.remove(filteredItems.get(position));
                }
                filteredItems.remove(position);
                // Only this row is animated out; the rows below shift up without a full rebind.
                notifyItemRemoved(position);
                if (listener != null) {
                    int total = filteredItems.size();
                    ((HistoryResultListener) listener).showTotal(total);
                }
            } else {
                Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return filteredItems == null ? 0 : filteredItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ((HistoryViewHolder) holder).originalText.setText(filteredItems.get(position).getOriginal());
            ((HistoryViewHolder) holder).translatedText.setText(filteredItems.get(position).getTranslated());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item, parent, false);
        return new HistoryViewHolder(itemView);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView originalText, translatedText;
        public ImageView deleteButton;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            originalText = itemView.findViewById(R.id.original_tv);
            translatedText = itemView.findViewById(R.id.translated_tv);
            deleteButton = itemView.findViewById(R.id.delete_img);
            itemView.setOnClickListener(new HistoryItemClickListener(this));
            deleteButton.setOnClickListener(new DeleteHistoryListener(this));
        }

        HistoryAdapter getAdapter() {
            return HistoryAdapter.this;
        }

        /**
         * The item is read at the row's current adapter position, so a row moved by an earlier
         * delete still reports the right item. The listener must be a HistoryResultListener, or
         * the cast failure is caught and printed.
         */
        void onItemClick() {
            try {
                if (listener != null) {
                    final String originalString = filteredItems.get(getAdapterPosition()).getOriginal();
                    final String translatedString = filteredItems.get(getAdapterPosition()).getTranslated();
                    final String typeString = filteredItems.get(getAdapterPosition()).getType();
                    ((HistoryResultListener) listener).onResult(originalString, translatedString, typeString);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Every call builds a new filter, which reaches allItems and filteredItems through the
        // adapter reference it is given.
        return new HistoryFilter(this);
    }

    public class HistoryFilter extends Filter {

        private final HistoryAdapter adapter;

        public HistoryFilter(HistoryAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            // An empty query brings back a fresh copy of every item. This runs on a worker
            // thread, so it builds its own list and leaves filteredItems to publishResults.
            String query = charSequence.toString();
            ArrayList<MyItem> filteredList = new ArrayList<>();
            // The lock stops deleteItem from removing from allItems while this worker thread
            // copies or scans it.
            synchronized (adapter.allItems) {
                if (query.isEmpty()) {
                    filteredList.addAll(adapter.allItems);
                } else {
                    for (MyItem row : adapter.allItems) {
                        // Both checks are plain substring tests. The original text is matched
                        // case-insensitively and the translation case-sensitively, so "hel"
                        // matches an original "Hello" but matches a translation only if it
                        // contains "hel" exactly.
                        if (row.getOriginal().toLowerCase().contains(query.toLowerCase()) ||
                                row.getTranslated().contains(query)) {
                            filteredList.add(row);
                        }
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The list reference is replaced rather than edited in place. notifyDataSetChanged
            // then rebinds every row, because no per-item changes are known.
            adapter.filteredItems = (ArrayList<MyItem>) filterResults.values;
            adapter.notifyDataSetChanged();
            if (listener != null) {
                int total = adapter.filteredItems.size();
                ((HistoryResultListener) listener).showTotal(total);
            }
        }
    }
}
