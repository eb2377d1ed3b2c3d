/*
 * Connects FavoriteActivity's six view fields to views in its inflated layout for ButterKnife.
 * bind looks up each id in source through the Finder and casts the view to the field's type.
 * unbind sets the same fields back to null, so the activity must not touch them after unbinding.
 */
package com.welvelia.koentranslator.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welvelia.koentranslator.R;

public class FavoriteActivity$$ViewBinder<T extends com.welvelia.koentranslator.activity.FavoriteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name goes into that error
    // message.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.total_tv, "field 'totalTV'");
    target.totalTV = finder.castView(view, R.id.total_tv, "field 'totalTV'");
    view = finder.findRequiredView(source, R.id.spinner_filter, "field 'filterSpinner'");
    target.filterSpinner = finder.castView(view, R.id.spinner_filter, "field 'filterSpinner'");
    view = finder.findRequiredView(source, R.id.spinner_sort, "field 'sortSpinner'");
    target.sortSpinner = finder.castView(view, R.id.spinner_sort, "field 'sortSpinner'");
    view = finder.findRequiredView(source, R.id.adViewContainer, "field 'adViewContainer'");
    target.adViewContainer = finder.castView(view, R.id.adViewContainer, "field 'adViewContainer'");
    view = finder.findRequiredView(source, R.id.my_temp_view, "field 'tempView'");
    target.tempView = finder.castView(view, R.id.my_temp_view, "field 'tempView'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same six fields that bind assigned; a field added to bind needs a matching line
    // here.
    target.recyclerView = null;
    target.totalTV = null;
    target.filterSpinner = null;
    target.sortSpinner = null;
    target.adViewContainer = null;
    target.tempView = null;
  }
}
