/*
 * Binds the payment screen's views from a root view onto PayActivity's fields and sends every
 * click to its onViewClicked, so that one method handles all taps by switching on the view id. The
 * constructor runs once after the layout is set. unbind runs once at teardown: it clears the
 * activity's fields, then removes the listeners from the views it kept. Fields that hold click
 * targets exist only so that unbind can reach those views again. Views bound without a listener
 * are stored only on the activity.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

import me.shihao.library.XRadioGroup;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value here marks bindings that were
   * already released.
   */
  private PayActivity target;

  /**
   * Each of these fields keeps one clickable view, assigned right after its lookup in the
   * constructor, so that unbind can detach that view's listener.
   */
  private View view2131165565;

  private View view2131165280;

  private View view2131165741;

  private View view2131165276;

  private View view2131165743;

  private View view2131165360;

  private View view2131165277;

  private View view2131165288;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent under source, and castView throws if the view is not an ImageView. A layout that
    // lacks any bound id therefore fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131165565 = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive in quick succession. Every
    // listener in this class calls the same onViewClicked, which must branch on v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.followsTitle = Utils.findRequiredViewAsType(source, R.id.follows_title, "field 'followsTitle'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'btnBook' and method 'onViewClicked'");
    target.btnBook = Utils.castView(view, R.id.btn_book, "field 'btnBook'", TextView.class);
    view2131165280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio group is stored only. Both each radio button and its surrounding row receive click
    // listeners, so a tap on either one reaches onViewClicked.
    target.xrRadiogroup = Utils.findRequiredViewAsType(source, R.id.xr_radiogroup, "field 'xrRadiogroup'", XRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rd_ali, "field 'rdAli' and method 'onViewClicked'");
    target.rdAli = Utils.castView(view, R.id.rd_ali, "field 'rdAli'", RadioButton.class);
    view2131165741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ali, "field 'btnAli' and method 'onViewClicked'");
    target.btnAli = Utils.castView(view, R.id.btn_ali, "field 'btnAli'", RelativeLayout.class);
    view2131165276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_wchat, "field 'rdWchat' and method 'onViewClicked'");
    target.rdWchat = Utils.castView(view, R.id.rd_wchat, "field 'rdWchat'", RadioButton.class);
    view2131165743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wchat, "field 'btnWchat' and method 'onViewClicked'");
    target.btnWchat = Utils.castView(view, R.id.btn_wchat, "field 'btnWchat'", RelativeLayout.class);
    view2131165360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike rdAli and rdWchat, this radio button gets no listener; only its row btnBanlance
    // reports clicks.
    target.rdBanlance = Utils.findRequiredViewAsType(source, R.id.rd_banlance, "field 'rdBanlance'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_banlance, "field 'btnBanlance' and method 'onViewClicked'");
    target.btnBanlance = Utils.castView(view, R.id.btn_banlance, "field 'btnBanlance'", RelativeLayout.class);
    view2131165277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_card, "field 'btnCard' and method 'onViewClicked'");
    target.btnCard = Utils.castView(view, R.id.btn_card, "field 'btnCard'", TextView.class);
    view2131165288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.payCode = Utils.findRequiredViewAsType(source, R.id.pay_code, "field 'payCode'", EditText.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", RelativeLayout.class);
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.lineCode = Utils.findRequiredView(source, R.id.line_code, "field 'lineCode'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second call to unbind throws, because the first one nulls this.target before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.followsTitle = null;
    target.payMoney = null;
    target.btnBook = null;
    target.xrRadiogroup = null;
    target.rdAli = null;
    target.btnAli = null;
    target.rdWchat = null;
    target.btnWchat = null;
    target.rdBanlance = null;
    target.btnBanlance = null;
    target.btnCard = null;
    target.payCode = null;
    target.layoutCode = null;
    target.lineCode = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    view2131165565.setOnClickListener(null);
    view2131165565 = null;
    view2131165280.setOnClickListener(null);
    view2131165280 = null;
    view2131165741.setOnClickListener(null);
    view2131165741 = null;
    view2131165276.setOnClickListener(null);
    view2131165276 = null;
    view2131165743.setOnClickListener(null);
    view2131165743 = null;
    view2131165360.setOnClickListener(null);
    view2131165360 = null;
    view2131165277.setOnClickListener(null);
    view2131165277 = null;
    view2131165288.setOnClickListener(null);
    view2131165288 = null;
  }
}
