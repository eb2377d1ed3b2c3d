/*
 * Connects the six view fields of a HistoryActivity to their views in the layout, and detaches
 * them again. bind looks up each id through the Finder as a required view and casts it to the type
 * of its field. unbind sets the same fields to null, so the activity stops holding those views
 * after teardown.
 */
package com.welvelia.koentranslator.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welvelia.koentranslator.R;

public class HistoryActivity$$ViewBinder<T extends HistoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The text passed with each id names the field, so a layout missing that view yields an error
   * saying which field it was.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.totalTV = finder.castView((View) finder.findRequiredView(source, R.id.total_tv, "field 'totalTV'"), R.id.total_tv, "field 'totalTV'");
    target.filterSpinner = finder.castView((View) finder.findRequiredView(source, R.id.spinner_filter, "field 'filterSpinner'"), R.id.spinner_filter, "field 'filterSpinner'");
    target.sortSpinner = finder.castView((View) finder.findRequiredView(source, R.id.spinner_sort, "field 'sortSpinner'"), R.id.spinner_sort, "field 'sortSpinner'");
    target.adViewContainer = finder.castView((View) finder.findRequiredView(source, R.id.adViewContainer, "field 'adViewContainer'"), R.id.adViewContainer, "field 'adViewContainer'");
    target.tempView = finder.castView((View) finder.findRequiredView(source, R.id.my_temp_view, "field 'tempView'"), R.id.my_temp_view, "field 'tempView'");
  }

  @Override
  public void unbind(T target) {
    // Clear each field that bind assigns; a field added to bind but left out here would keep its
    // view after unbind.
    target.recyclerView = null;
    target.totalTV = null;
    target.filterSpinner = null;
    target.sortSpinner = null;
    target.adViewContainer = null;
    target.tempView = null;
  }
}
