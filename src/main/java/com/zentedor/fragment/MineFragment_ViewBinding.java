/*
 * Binds each view the fragment annotates: finds it by id in the inflated source view, casts it to
 * the field's type and assigns it to the fragment. For the ten clickable views it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked and keeps the view in a private field,
 * so unbind can remove those listeners after the fragment's own fields are cleared. The
 * constructor must run once per inflated view; unbind must run at most once per instance.
 */
package com.zentedor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that the bindings were already cleared.
   */
  private MineFragment target;

  /**
   * Private copies of the ten clickable views; unbind needs them because it nulls the fragment's
   * fields before detaching listeners.
   */
  private View btnMineVideoView;
  private View btnMineJuanView;
  private View btnLoginView;
  private View mineHeadView;
  private View btnMineFollowsView;
  private View btnMineMoneyView;
  private View btnMineInfoView;
  private View btnMineVipView;
  private View btnMineCallView;
  private View btnMineSettingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view so the same instance becomes both the field
    // value and the listener owner.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_mine_video, "field 'btnMineVideo' and method 'onViewClicked'");
    target.btnMineVideo = Utils.castView(view, R.id.btn_mine_video, "field 'btnMineVideo'", TextView.class);
    btnMineVideoView = view;
    // The debouncing listener ignores a second click arriving before it re-enables, so a quick
    // double tap opens only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_juan, "field 'btnMineJuan' and method 'onViewClicked'");
    target.btnMineJuan = Utils.castView(view, R.id.btn_mine_juan, "field 'btnMineJuan'", TextView.class);
    btnMineJuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one step, and no private reference is kept
    // because there is no listener to remove.
    target.mineCode = Utils.findRequiredViewAsType(source, R.id.mine_code, "field 'mineCode'", TextView.class);
    target.btnMineVideoL = Utils.findRequiredViewAsType(source, R.id.btn_mine_video_l, "field 'btnMineVideoL'", FrameLayout.class);
    target.unLoginBtn = Utils.findRequiredViewAsType(source, R.id.un_login_btn, "field 'unLoginBtn'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutUnLogin = Utils.findRequiredViewAsType(source, R.id.layout_un_login, "field 'layoutUnLogin'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_head, "field 'mineHead' and method 'onViewClicked'");
    target.mineHead = Utils.castView(view, R.id.mine_head, "field 'mineHead'", CircleImageView.class);
    mineHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.mineInfoText = Utils.findRequiredViewAsType(source, R.id.mine_info_text, "field 'mineInfoText'", TextView.class);
    target.followsNum = Utils.findRequiredViewAsType(source, R.id.follows_num, "field 'followsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mine_follows, "field 'btnMineFollows' and method 'onViewClicked'");
    target.btnMineFollows = Utils.castView(view, R.id.btn_mine_follows, "field 'btnMineFollows'", LinearLayout.class);
    btnMineFollowsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moneyNum = Utils.findRequiredViewAsType(source, R.id.money_num, "field 'moneyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mine_money, "field 'btnMineMoney' and method 'onViewClicked'");
    target.btnMineMoney = Utils.castView(view, R.id.btn_mine_money, "field 'btnMineMoney'", LinearLayout.class);
    btnMineMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", ConstraintLayout.class);
    // mineView is declared as a plain View, so no cast step is needed.
    target.mineView = Utils.findRequiredView(source, R.id.mine_view, "field 'mineView'");
    view = Utils.findRequiredView(source, R.id.btn_mine_info, "field 'btnMineInfo' and method 'onViewClicked'");
    target.btnMineInfo = Utils.castView(view, R.id.btn_mine_info, "field 'btnMineInfo'", TextView.class);
    btnMineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_vip, "field 'btnMineVip' and method 'onViewClicked'");
    target.btnMineVip = Utils.castView(view, R.id.btn_mine_vip, "field 'btnMineVip'", TextView.class);
    btnMineVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_call, "field 'btnMineCall' and method 'onViewClicked'");
    target.btnMineCall = Utils.castView(view, R.id.btn_mine_call, "field 'btnMineCall'", TextView.class);
    btnMineCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_setting, "field 'btnMineSetting' and method 'onViewClicked'");
    target.btnMineSetting = Utils.castView(view, R.id.btn_mine_setting, "field 'btnMineSetting'", TextView.class);
    btnMineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure later in this method still leaves the binding marked
    // as cleared.
    this.target = null;

    // From here on the fragment's view fields are null, so its callbacks, such as a late
    // onSuccess, must not touch them until a new binding is made.
    target.btnMineVideo = null;
    target.btnMineJuan = null;
    target.mineCode = null;
    target.btnMineVideoL = null;
    target.unLoginBtn = null;
    target.btnLogin = null;
    target.layoutUnLogin = null;
    target.mineHead = null;
    target.mineName = null;
    target.mineInfoText = null;
    target.followsNum = null;
    target.btnMineFollows = null;
    target.moneyNum = null;
    target.btnMineMoney = null;
    target.layoutLogin = null;
    target.mineView = null;
    target.btnMineInfo = null;
    target.btnMineVip = null;
    target.btnMineCall = null;
    target.btnMineSetting = null;

    // Removing each listener drops the anonymous class's reference to the fragment, and nulling
    // the copy drops this binding's reference to the view.
    btnMineVideoView.setOnClickListener(null);
    btnMineVideoView = null;
    btnMineJuanView.setOnClickListener(null);
    btnMineJuanView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    mineHeadView.setOnClickListener(null);
    mineHeadView = null;
    btnMineFollowsView.setOnClickListener(null);
    btnMineFollowsView = null;
    btnMineMoneyView.setOnClickListener(null);
    btnMineMoneyView = null;
    btnMineInfoView.setOnClickListener(null);
    btnMineInfoView = null;
    btnMineVipView.setOnClickListener(null);
    btnMineVipView = null;
    btnMineCallView.setOnClickListener(null);
    btnMineCallView = null;
    btnMineSettingView.setOnClickListener(null);
    btnMineSettingView = null;
  }
}
