/*
 * Binds the amount screen's views from a root view onto PayMoneyActivity's fields and sends taps
 * on the back, coupon and book buttons to its single onViewClicked. unbind undoes both steps and
 * must run only once.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

public class PayMoneyActivity_ViewBinding implements Unbinder {
  private PayMoneyActivity target;

  /**
   * These fields keep the three clickable views only so that unbind can remove their listeners.
   */
  private View view2131165565;

  private View view2131165288;

  private View view2131165280;

  @UiThread
  public PayMoneyActivity_ViewBinding(PayMoneyActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMoneyActivity_ViewBinding(final PayMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, when the id is missing
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131165565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.followsTitle = Utils.findRequiredViewAsType(source, R.id.follows_title, "field 'followsTitle'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_card, "field 'btnCard' and method 'onViewClicked'");
    target.btnCard = Utils.castView(view, R.id.btn_card, "field 'btnCard'", TextView.class);
    view2131165288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The balance label is bound with no listener; onBalanleSuccescc writes its text.
    target.textBlanane = Utils.findRequiredViewAsType(source, R.id.text_blanane, "field 'textBlanane'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'btnBook' and method 'onViewClicked'");
    target.btnBook = Utils.castView(view, R.id.btn_book, "field 'btnBook'", TextView.class);
    view2131165280 = view;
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
    PayMoneyActivity target = this.target;
    // Calling unbind again throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.followsTitle = null;
    target.payMoney = null;
    target.btnCard = null;
    target.textBlanane = null;
    target.btnBook = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    view2131165565.setOnClickListener(null);
    view2131165565 = null;
    view2131165288.setOnClickListener(null);
    view2131165288 = null;
    view2131165280.setOnClickListener(null);
    view2131165280 = null;
  }
}
