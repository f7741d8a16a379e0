/*
 * Binds HotCityActivity's title text, title layout, all-country button, city grid and back icon
 * from a root view. Clicks on the two clickable views go to the activity's one onViewClicked(View)
 * handler, which tells them apart by the clicked view's id. The clickable views are held here so
 * unbind can remove their listeners after it clears the activity's fields; a second unbind throws.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

public class HotCityActivity_ViewBinding implements Unbinder {
  private HotCityActivity target;

  private View allCountryClickView;

  private View iconBackClickView;

  /**
   * Searches the window's decor view, so the activity's layout must be set before this constructor
   * runs.
   */
  @UiThread
  public HotCityActivity_ViewBinding(HotCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotCityActivity_ViewBinding(final HotCityActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has a different type, leaving earlier fields assigned.
    View view;
    target.cityTitle = Utils.findRequiredViewAsType(source, R.id.city_title, "field 'cityTitle'", TextView.class);
    target.layoutCityTitle = Utils.findRequiredViewAsType(source, R.id.layout_city_title, "field 'layoutCityTitle'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.all_country, "field 'allCountry' and method 'onViewClicked'");
    target.allCountry = Utils.castView(view, R.id.all_country, "field 'allCountry'", TextView.class);
    allCountryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cityRv = Utils.findRequiredViewAsType(source, R.id.city_rv, "field 'cityRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTitle = null;
    target.layoutCityTitle = null;
    target.allCountry = null;
    target.cityRv = null;
    target.iconBack = null;

    allCountryClickView.setOnClickListener(null);
    allCountryClickView = null;
    iconBackClickView.setOnClickListener(null);
    iconBackClickView = null;
  }
}
