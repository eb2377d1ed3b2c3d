/*
 * Wires MainActivity's layout views into its public fields and clears them again. bind looks up
 * each of the ten ids in the source through the finder, and every lookup is required, so
 * ButterKnife fails the bind for an id it cannot find. It then casts the view to the field's type,
 * and the quoted field name is what the failure message reports. unbind sets the same ten fields
 * back to null. MainActivity binds in onCreate right after setContentView and unbinds last in
 * onDestroy, so the fields are only usable between those two calls.
 */
package com.welvelia.koentranslator.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welvelia.koentranslator.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds one view and stores it, in no required order, so adding a bound view
   * means one more pair here and one more null assignment in unbind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nav_view, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.swap_layout, "field 'swapLayout'");
    target.swapLayout = finder.castView(view, R.id.swap_layout, "field 'swapLayout'");
    view = finder.findRequiredView(source, R.id.style_image, "field 'styleImage'");
    target.styleImage = finder.castView(view, R.id.style_image, "field 'styleImage'");
    view = finder.findRequiredView(source, R.id.text_view_1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.text_view_1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.text_view_2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.text_view_2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.download_cardview, "field 'downloadCardView'");
    target.downloadCardView = finder.castView(view, R.id.download_cardview, "field 'downloadCardView'");
    view = finder.findRequiredView(source, R.id.adViewContainer, "field 'adViewContainer'");
    target.adViewContainer = finder.castView(view, R.id.adViewContainer, "field 'adViewContainer'");
    view = finder.findRequiredView(source, R.id.my_temp_view, "field 'tempView'");
    target.tempView = finder.castView(view, R.id.my_temp_view, "field 'tempView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.swapLayout = null;
    target.styleImage = null;
    target.textView1 = null;
    target.textView2 = null;
    target.downloadCardView = null;
    target.adViewContainer = null;
    target.tempView = null;
  }
}
