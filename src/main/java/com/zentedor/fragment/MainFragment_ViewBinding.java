/*
 * Links MainFragment's fields to the views in a given layout root and routes clicks back to the
 * fragment. The constructor looks up each id under source, casts it to the field's type, and fails
 * on a missing view, naming the field in the message. Eight clickable views get a debouncing
 * listener that calls MainFragment.onViewClicked, and references to them are kept. unbind nulls
 * every bound field, removes those eight listeners and clears the target, so it may be called only
 * once per binding.
 */
package com.zentedor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;
import com.stx.xhb.xbanner.XBanner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is how a second unbind call is detected.
   */
  private MainFragment target;

  /**
   * Kept only so unbind can remove the click listeners after the fragment's own fields are nulled.
   */
  private View btnCoutView;
  private View btnSuperView;
  private View btnHoserView;
  private View btnFootView;
  private View btnVipView;
  private View btnTopDayView;
  private View btnTopWeekView;
  private View btnVipBView;

  /**
   * Runs on the UI thread, and each lookup searches only under source.
   */
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with this description if the id is
    // absent or the view has another type, so layout and field must agree.
    target.mainBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mainBanner'", XBanner.class);
    // For clickable views the lookup and the cast are separate steps, because the same View object
    // is needed both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.btn_cout, "field 'btnCout' and method 'onViewClicked'");
    target.btnCout = Utils.castView(view, R.id.btn_cout, "field 'btnCout'", LinearLayout.class);
    btnCoutView = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled, so
    // rapid double taps do not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_super, "field 'btnSuper' and method 'onViewClicked'");
    target.btnSuper = Utils.castView(view, R.id.btn_super, "field 'btnSuper'", LinearLayout.class);
    btnSuperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hoser, "field 'btnHoser' and method 'onViewClicked'");
    target.btnHoser = Utils.castView(view, R.id.btn_hoser, "field 'btnHoser'", LinearLayout.class);
    btnHoserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_foot, "field 'btnFoot' and method 'onViewClicked'");
    target.btnFoot = Utils.castView(view, R.id.btn_foot, "field 'btnFoot'", LinearLayout.class);
    btnFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainLayoutBtn = Utils.findRequiredViewAsType(source, R.id.main_layout_btn, "field 'mainLayoutBtn'", LinearLayout.class);
    target.mainLine1 = Utils.findRequiredView(source, R.id.main_line_1, "field 'mainLine1'");
    target.mainRv = Utils.findRequiredViewAsType(source, R.id.main_rv, "field 'mainRv'", RecyclerView.class);
    target.mainLine2 = Utils.findRequiredView(source, R.id.main_line_2, "field 'mainLine2'");
    view = Utils.findRequiredView(source, R.id.btn_vip, "field 'btnVip' and method 'onViewClicked'");
    target.btnVip = Utils.castView(view, R.id.btn_vip, "field 'btnVip'", ImageView.class);
    btnVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainLine4 = Utils.findRequiredView(source, R.id.main_line_4, "field 'mainLine4'");
    target.titleGirl = Utils.findRequiredViewAsType(source, R.id.title_girl, "field 'titleGirl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_top_day, "field 'btnTopDay' and method 'onViewClicked'");
    target.btnTopDay = Utils.castView(view, R.id.btn_top_day, "field 'btnTopDay'", ImageView.class);
    btnTopDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_top_week, "field 'btnTopWeek' and method 'onViewClicked'");
    target.btnTopWeek = Utils.castView(view, R.id.btn_top_week, "field 'btnTopWeek'", ImageView.class);
    btnTopWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainLine3 = Utils.findRequiredView(source, R.id.main_line_3, "field 'mainLine3'");
    target.titleNews = Utils.findRequiredViewAsType(source, R.id.title_news, "field 'titleNews'", ImageView.class);
    target.mainNewsRv = Utils.findRequiredViewAsType(source, R.id.main_news_rv, "field 'mainNewsRv'", RecyclerView.class);
    target.mainLine5 = Utils.findRequiredView(source, R.id.main_line_5, "field 'mainLine5'");
    view = Utils.findRequiredView(source, R.id.btn_vip_b, "field 'btnVipB' and method 'onViewClicked'");
    target.btnVipB = Utils.castView(view, R.id.btn_vip_b, "field 'btnVipB'", ImageView.class);
    btnVipBView = view;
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
    MainFragment target = this.target;
    // A second call fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree after unbinding.
    target.mainBanner = null;
    target.btnCout = null;
    target.btnSuper = null;
    target.btnHoser = null;
    target.btnFoot = null;
    target.mainLayoutBtn = null;
    target.mainLine1 = null;
    target.mainRv = null;
    target.mainLine2 = null;
    target.btnVip = null;
    target.mainLine4 = null;
    target.titleGirl = null;
    target.btnTopDay = null;
    target.btnTopWeek = null;
    target.mainLine3 = null;
    target.titleNews = null;
    target.mainNewsRv = null;
    target.mainLine5 = null;
    target.btnVipB = null;

    // Each listener holds the target, so removing it stops the views from reaching the fragment
    // once unbound.
    btnCoutView.setOnClickListener(null);
    btnCoutView = null;
    btnSuperView.setOnClickListener(null);
    btnSuperView = null;
    btnHoserView.setOnClickListener(null);
    btnHoserView = null;
    btnFootView.setOnClickListener(null);
    btnFootView = null;
    btnVipView.setOnClickListener(null);
    btnVipView = null;
    btnTopDayView.setOnClickListener(null);
    btnTopDayView = null;
    btnTopWeekView.setOnClickListener(null);
    btnTopWeekView = null;
    btnVipBView.setOnClickListener(null);
    btnVipBView = null;
  }
}
