/*
 * Wires CashActivity's annotated fields to views found by id under a root view. It routes clicks
 * on four views to the activity's onViewClicked: back, add card, fill all money and withdraw. The
 * constructor looks up, casts and stores each view in the activity. Display-only views are just
 * assigned, while the four clickable ones are also kept here so that unbind can detach their
 * listeners. unbind nulls the activity's fields and the kept views, and calling it a second time
 * throws.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  private View imgBackClickView;

  private View btnAddBankClickView;

  private View btnAllMoneyClickView;

  private View btnCashClickView;

  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    // The window's decor view serves as the lookup root, so the layout from getContentViewId must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw. The string names the field and click method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // Each clickable view gets its own debouncing listener, which filters rapid repeat taps before
    // onViewClicked runs. This keeps the withdraw button from sending two save calls for one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only display or take input and get no listener, so no reference to them is kept
    // here.
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankEndNum = Utils.findRequiredViewAsType(source, R.id.bank_end_num, "field 'bankEndNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_bank, "field 'btnAddBank' and method 'onViewClicked'");
    target.btnAddBank = Utils.castView(view, R.id.btn_add_bank, "field 'btnAddBank'", RelativeLayout.class);
    btnAddBankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cashMoney = Utils.findRequiredViewAsType(source, R.id.cash_money, "field 'cashMoney'", EditText.class);
    target.cashAllMoney = Utils.findRequiredViewAsType(source, R.id.cash_all_money, "field 'cashAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_all_money, "field 'btnAllMoney' and method 'onViewClicked'");
    target.btnAllMoney = Utils.castView(view, R.id.btn_all_money, "field 'btnAllMoney'", TextView.class);
    btnAllMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'onViewClicked'");
    target.btnCash = Utils.castView(view, R.id.btn_cash, "field 'btnCash'", Button.class);
    btnCashClickView = view;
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
    CashActivity target = this.target;
    // After the first unbind target is null, so any later call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.bankName = null;
    target.bankEndNum = null;
    target.btnAddBank = null;
    target.cashMoney = null;
    target.cashAllMoney = null;
    target.btnAllMoney = null;
    target.btnCash = null;

    // Listeners are removed before the references are dropped. This way none of the four views can
    // call onViewClicked on an activity whose fields are now null.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    btnAddBankClickView.setOnClickListener(null);
    btnAddBankClickView = null;
    btnAllMoneyClickView.setOnClickListener(null);
    btnAllMoneyClickView = null;
    btnCashClickView.setOnClickListener(null);
    btnCashClickView = null;
  }
}
