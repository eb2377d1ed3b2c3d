/*
 * Shows a list of history entries, loaded from the database, with a filter spinner, a sort
 * spinner, a search box and a banner ad. onCreate binds the views and restores both spinner
 * positions from the preferences "HistoryFilter" and "HistorySort". It then attaches listeners
 * that save each new choice and reload. loadHistory starts a LoadHistoryTask only once both
 * spinners have reported a selection, and the task reports back through a HistoryActivityListener.
 * The search box filters the adapter, and the ad view is paused, resumed and destroyed along with
 * the activity.
 */
package com.welvelia.koentranslator.activity;

import app.util.AppSettings;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.ui.listener.HistoryDismissListener;
import app.ui.listener.HistoryClearDialogListener;
import app.ui.listener.HistoryActivityListener;
import app.ui.listener.BaseLocaleActivity;
import app.history.ui.HistoryAdapter;
import app.data.tasks.LoadHistoryTask;
import app.db.DatabaseManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import com.welvelia.koentranslator.R;

public class HistoryActivity extends BaseLocaleActivity {

  /**
   * Spinner index used when no position has been saved under a preference key.
   */
  public static final int DEFAULT_POSITION = 0;

  @Bind(R.id.recycler_view)
  public RecyclerView recyclerView;
  @Bind(R.id.total_tv)
  public TextView totalTV;
  @Bind(R.id.spinner_filter)
  public Spinner filterSpinner;
  @Bind(R.id.spinner_sort)
  public Spinner sortSpinner;

  @Bind(R.id.adViewContainer)
  public FrameLayout adViewContainer;
  @Bind(R.id.my_temp_view)
  public FrameLayout tempView;

  /**
   * No method of this class assigns it; the search listeners skip filtering while it is null.
   */
  public HistoryAdapter adapter;
  public SearchView searchView;
  public AdView adView;

  /**
   * Each flag turns true on the first selection callback from its spinner; loadHistory waits for
   * both, so no query runs before both positions are known.
   */
  public boolean filterChanged = false;
  public boolean sortChanged = false;
  public boolean adLoadStarted = false;
  public boolean isPremium = false;

  /**
   * On success the container is shown and tempView hidden; on failure the container is hidden. An
   * exception during setup is only logged and leaves adLoadStarted true.
   */
  public final void loadAds(){
    try {
      adLoadStarted = true;
      adView = new AdView(this);
      adView.setAdUnitId(getString(R.string.banner_ad_unit_home_id));
      adView.setAdSize(AppSettings.getAdSize(this));
      adViewContainer.addView(adView);
      AdRequest.Builder builder = new AdRequest.Builder();
      AdRequest adRequest = builder.build();
      if (adView != null) {
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            if (adViewContainer != null) {
              adViewContainer.setVisibility(View.GONE);
            }
          }

          @Override
          public void onAdLoaded() {
            if (adViewContainer != null) {
              adViewContainer.setVisibility(View.VISIBLE);
            }
            if (tempView != null) {
              tempView.setVisibility(View.GONE);
            }
          }

        });
      }
    } catch(Exception e){
      Log.e("MainActivity", "load ads error");
    }
  }

  @Override
  public void onBackPressed() {
    if (searchView != null) {
      // isIconified() is the collapsed state. While the search field is expanded, back only
      // collapses it and leaves the screen open.
      boolean isClosed = searchView.isIconified();
      if (!isClosed) {
        searchView.setIconified(true);
        return;
      }
    }
    // Reached when the search field is already collapsed or the menu has not created it yet.
    BackPressHandler.handleBackPress(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_favorite);
    // Must run before any bound field is used below, or recyclerView and the spinners are still
    // null.
    ButterKnife.bind(this);
    //Setup necessary visuals
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(getString(R.string.history));
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
    }
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,
        false);
    recyclerView.setLayoutManager(layoutManager);
    ArrayAdapter<CharSequence> filterAdapter = ArrayAdapter.createFromResource(this,
        R.array.filter_arr, R.layout.spinner_item);
    filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    filterSpinner.setAdapter(filterAdapter);
    int position = AppSettings.getIntPref(HistoryActivity.this,
        "HistoryFilter", DEFAULT_POSITION);
    // Android spinners report their initial selection through onItemSelected once laid out, which
    // sets filterChanged and triggers a load.
    filterSpinner.setSelection(position);
    filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        filterChanged = true;
        // Saved before reloading so the next onCreate restores this choice.
        AppSettings.putIntPref(HistoryActivity.this,
            "HistoryFilter", position);
        refreshHistory(HistoryActivity.this);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    ArrayAdapter<CharSequence> sortAdapter = ArrayAdapter.createFromResource(this,
        R.array.sort_arr, R.layout.spinner_item);
    sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    sortSpinner.setAdapter(sortAdapter);
    int sortPosition = AppSettings.getIntPref(HistoryActivity.this,
        "HistorySort", DEFAULT_POSITION);
    sortSpinner.setSelection(sortPosition);
    sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        sortChanged = true;
        AppSettings.putIntPref(HistoryActivity.this,
            "HistorySort", position);
        refreshHistory(HistoryActivity.this);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    // While either flag is still false this does nothing; the spinner callbacks start the real
    // load.
    loadHistory();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // The up arrow goes through onBackPressed, so it also collapses an open search field first.
    if (itemId == android.R.id.home) {
      onBackPressed();
    } else if (itemId == R.id.ic_delete_all) {
      // Delete-all only asks for confirmation here; OK hands this activity to
      // HistoryClearDialogListener and Cancel uses the shared dismiss listener.
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(getString(R.string.are_you_sure));
      builder.setPositiveButton(getString(R.string.dialog_ok),
          new HistoryClearDialogListener(this));
      builder.setNegativeButton(getString(R.string.cancel), HistoryDismissListener.INSTANCE);
      builder.create().show();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Refresh the current data after changes in filter or sort.
   *
   * @param activity The activity which has called this.
   */
  public static void refreshHistory(HistoryActivity activity) {
    activity.loadHistory();
  }

  /**
   * Load the data from the database on a background thread, once both spinners have reported
   * a selection.
   */
  private void loadHistory() {
    if (filterChanged && sortChanged) {
      String languageCode = null;
      // Filter position 1 gives "en" and 2 gives "ko"; position 0 or any other leaves languageCode
      // null.
      if (filterSpinner.getSelectedItemPosition() == 1) {
        languageCode = "en";
      } else if (filterSpinner.getSelectedItemPosition() == 2) {
        languageCode = "ko";
      }
      boolean isDescending = true;
      // Only sort position 0 is descending; for example, position 1 sets isDescending to false.
      if (sortSpinner.getSelectedItemPosition() != 0) {
        isDescending = false;
      }

      // Each call starts a new task, so changing both spinners quickly can start two loads.
      new LoadHistoryTask(DatabaseManager.getInstance(HistoryActivity.this),
          new HistoryActivityListener(this), languageCode, isDescending)
          .execute();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(R.menu.favorite_menu, menu);
    MenuItem searchItem = menu.findItem(R.id.ic_search);
    // Kept so onBackPressed can collapse the field; if the item has no action view, the query
    // listener is never set.
    searchView = (SearchView) searchItem.getActionView();
    if (searchView != null) {
      searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
          if (adapter != null) {
            // A new HistoryFilter is made for each query text, so the list narrows as the user
            // types or submits.
            adapter.new HistoryFilter(adapter).filter(query);
          }
          // Returning false leaves the SearchView's default handling of the event in place.
          return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
          if (adapter != null) {
            adapter.new HistoryFilter(adapter).filter(newText);
          }
          return false;
        }
      });
    }
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (adView != null) {
      adView.destroy();
    }
    // Clears the bound view fields after the ad view has been released.
    ButterKnife.unbind(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    if (adView != null) {
      // The ad is paused and resumed in step with the activity, and only once loadAds has created
      // it.
      adView.pause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (adView != null) {
      adView.resume();
    }
  }
}
