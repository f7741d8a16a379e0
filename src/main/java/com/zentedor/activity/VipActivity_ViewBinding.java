/*
 * Binds VipActivity's view fields to views looked up by id and routes clicks on the back icon and
 * the pay button to onViewClicked. The constructor fills the fields. unbind clears them and
 * removes both click listeners, and can succeed only once per binding.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;
import com.stx.xhb.xbanner.XBanner;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * The two clickable views are kept here so unbind can still reach them after the target's fields
   * are nulled.
   */
  private View imgBackView;
  private View btnMoneyView;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // With no source view given, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores a second click delivered before the main thread has handled
    // the first. A quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vipTitle = Utils.findRequiredViewAsType(source, R.id.vip_title, "field 'vipTitle'", TextView.class);
    target.vipBanner = Utils.findRequiredViewAsType(source, R.id.vip_banner, "field 'vipBanner'", XBanner.class);
    target.tvVipTittle = Utils.findRequiredViewAsType(source, R.id.tv_vip_tittle, "field 'tvVipTittle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.vipInfo = Utils.findRequiredViewAsType(source, R.id.vip_info, "field 'vipInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_money, "field 'btnMoney' and method 'onViewClicked'");
    target.btnMoney = Utils.castView(view, R.id.btn_money, "field 'btnMoney'", TextView.class);
    btnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.vipTitle = null;
    target.vipBanner = null;
    target.tvVipTittle = null;
    target.viewLine = null;
    target.vipInfo = null;
    target.btnMoney = null;

    // The anonymous listeners hold the target, so they are detached to stop the views keeping the
    // activity reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnMoneyView.setOnClickListener(null);
    btnMoneyView = null;
  }
}
