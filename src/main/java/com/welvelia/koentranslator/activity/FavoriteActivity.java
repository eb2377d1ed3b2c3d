/*
 * Shows the saved favorites with a filter spinner and a sort spinner, both remembered in
 * AppSettings under "FavoriteFilter" and "FavoriteSort". Each spinner selection stores its
 * position and reloads through loadFavorites. That method starts a LoadFavoritesTask only after
 * both spinners have reported a selection. A search box in the action bar filters the adapter per
 * keystroke, the delete-all item asks for confirmation, and back first collapses an open search.
 * loadAd puts a banner AdView into adViewContainer, which then follows the activity's pause,
 * resume and destroy.
 */
package com.welvelia.koentranslator.activity;

import app.util.AppSettings;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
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

import app.ui.listener.BaseLocaleActivity;
import app.ui.listener.FavoriteActivityListener;
import app.ui.listener.FavoriteClearDialogListener;
import app.ui.listener.FavoriteDialogDismissListener;
import app.history.ui.FavoriteAdapter;
import app.history.ui.FavoriteAdapter.FavoriteFilter;
import app.db.DatabaseManager;
import app.data.tasks.LoadFavoritesTask;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import com.welvelia.koentranslator.R;

public class FavoriteActivity extends BaseLocaleActivity {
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
   * Both start false and are set only by the spinner listeners; loadFavorites does nothing until
   * both are true, so the call at the end of onCreate alone loads nothing.
   */
  public boolean filterChosen = false;
  public boolean sortChosen = false;
  public SearchView searchView;
  public AdView adView;
  /**
   * Read by the search handlers, which do nothing while it is null.
   */
  public FavoriteAdapter adapter;
  public boolean adRequested = false;
  public boolean isPremium = false;

  public final void loadAd() {
    try {
      // Set first, so it is true even if building the ad throws below.
      adRequested = true;
      adView = new AdView(this);
      adView.setAdUnitId(getString(R.string.banner_ad_unit_home_id));
      adView.setAdSize(AppSettings.getAdSize(this));
      adViewContainer.addView(adView);
      AdRequest.Builder builder = new AdRequest.Builder();
      AdRequest adRequest = builder.build();
      if (adView != null) {
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
          // A loaded ad shows the container and hides tempView; a failed load hides the container
          // and leaves tempView as it is.
          @Override
          public void onAdLoaded() {
            // Code to be executed when an ad finishes loading.
            if (null != adViewContainer) {
              adViewContainer.setVisibility(View.VISIBLE);
            }
            if (tempView != null) {
              tempView.setVisibility(View.GONE);
            }
          }

          @Override
          public void onAdFailedToLoad(
              LoadAdError adError) {
            // Code to be executed when an ad request fails.
            if (null != adViewContainer) adViewContainer.setVisibility(View.GONE);
          }
        });
      }

    } catch (Exception ex) {
      // Any exception while creating or requesting the ad is only logged, under the tag
      // "MainActivity".
      Log.e("MainActivity", "load ads error");
    }
  }

  @Override
  public void onBackPressed() {
    // Back first collapses an expanded search view; only when search is iconified or absent does
    // it hand off to ExitHelper.finishAll.
    if (searchView != null && (!searchView.isIconified())) {
      searchView.setIconified(true);
    } else {
      ExitHelper.finishAll(this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_favorite);

    // Must follow setContentView so the bound views exist; every @Bind field used below depends on
    // it.
    ButterKnife.bind(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(getString(R.string.favorite));
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
    }

    LinearLayoutManager layoutManager =
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);

    //filter
    ArrayAdapter<CharSequence> filterAdapter = ArrayAdapter.createFromResource(this,
        R.array.filter_arr, R.layout.spinner_item);
    filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    filterSpinner.setAdapter(filterAdapter);
    // Restores the saved position, 0 when none is stored; the listener below stores each new
    // position.
    final int favoriteFilter = AppSettings.getIntPref(this, "FavoriteFilter", 0);
    filterSpinner.setSelection(favoriteFilter);
    filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Marks the filter as chosen before saving and reloading, so the reload proceeds once sort
        // has been chosen too.
        filterChosen = true;
        AppSettings.putIntPref(FavoriteActivity.this, "FavoriteFilter", position);
        refreshFavorites(FavoriteActivity.this);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
    //sort
    ArrayAdapter<CharSequence> sortAdapter = ArrayAdapter.createFromResource(this,
        R.array.sort_arr, R.layout.spinner_item);
    sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    sortSpinner.setAdapter(sortAdapter);
    int favoriteSort = AppSettings.getIntPref(this, "FavoriteSort", 0);
    sortSpinner.setSelection(favoriteSort);
    sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        sortChosen = true;
        AppSettings.putIntPref(FavoriteActivity.this, "FavoriteSort", position);
        refreshFavorites(FavoriteActivity.this);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    loadFavorites();

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    int id = item.getItemId();
    // Home goes through onBackPressed, so it also collapses an open search first.
    if (id == android.R.id.home) {
      onBackPressed();
    } else if (id == R.id.ic_delete_all) {
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
      dialogBuilder.setMessage(getString(R.string.are_you_sure));
      // OK is wired to a FavoriteClearDialogListener for this activity, and cancel to the shared
      // FavoriteDialogDismissListener.INSTANCE.
      dialogBuilder.setPositiveButton(getString(R.string.dialog_ok), new FavoriteClearDialogListener(this));
      dialogBuilder.setNegativeButton(getString(R.string.cancel), FavoriteDialogDismissListener.INSTANCE);
      dialogBuilder.create().show();
    }

    // Every item, handled here or not, is still passed to the superclass, whose result is
    // returned.
    return super.onOptionsItemSelected(item);
  }

  public static void refreshFavorites(FavoriteActivity activity) {
    activity.loadFavorites();
  }

  private void loadFavorites() {
    // Example: after only the filter listener has fired, sortChosen is still false and nothing is
    // loaded.
    if (filterChosen && sortChosen) {
      String languageCode = null;
      // Filter position 1 gives "en", 2 gives "ko", and any other position leaves languageCode
      // null.
      if (filterSpinner.getSelectedItemPosition() == 1) {
        languageCode = "en";
      } else if (filterSpinner.getSelectedItemPosition() == 2) {
        languageCode = "ko";
      }
      // Sort position 0 passes true; every other position passes false.
      boolean isDescending = sortSpinner.getSelectedItemPosition() == 0;

      // Queries the DatabaseManager singleton and reports to a FavoriteActivityListener built for
      // this activity.
      LoadFavoritesTask task = new LoadFavoritesTask(DatabaseManager.getInstance(this),
          new FavoriteActivityListener(this), languageCode, isDescending);
      task.execute();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.favorite_menu, menu);
    MenuItem searchItem = menu.findItem(R.id.ic_search);
    searchView = (SearchView) searchItem.getActionView();
    // Returns true even without an action view, so the menu is still shown, just with no search
    // handling.
    if (searchView == null) {
      return true;
    }
    SearchView.OnQueryTextListener handler =
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String query) {
            if (adapter == null) {
              return false;
            }
            // A fresh FavoriteFilter is built for each query; submit and text change filter the
            // same way and both return false.
            FavoriteFilter filter = adapter.new FavoriteFilter(adapter);
            filter.filter(query);
            return false;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
            if (adapter == null) {
              return false;
            }
            FavoriteFilter filter = adapter.new FavoriteFilter(adapter);
            filter.filter(newText);

            return false;
          }
        };
    searchView.setOnQueryTextListener(handler);
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The ad is destroyed before the views are unbound; adView stays null when loadAd never ran.
    if (adView != null) adView.destroy();
    ButterKnife.unbind(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pause and resume reach the ad only when one was created.
    if (adView != null) adView.pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (adView != null) adView.resume();
  }
}
