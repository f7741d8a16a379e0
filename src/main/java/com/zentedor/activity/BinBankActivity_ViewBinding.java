/*
 * Wires BinBankActivity's annotated fields to views found by id under a root view. It routes
 * clicks on the back and submit views to the activity's onViewClicked. The constructor looks up,
 * casts and stores each view in the activity. It keeps the two clickable views so that unbind can
 * remove their listeners. unbind clears everything and may run only once.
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

public class BinBankActivity_ViewBinding implements Unbinder {
  private BinBankActivity target;

  private View imgBackClickView;

  private View btnBankClickView;

  @UiThread
  public BinBankActivity_ViewBinding(BinBankActivity target) {
    // This uses the window's decor view as the root, so the activity's content must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinBankActivity_ViewBinding(final BinBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener filters rapid repeat clicks before calling the activity, so one tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBankUser = Utils.findRequiredViewAsType(source, R.id.et_bank_user, "field 'etBankUser'", EditText.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etBankInfo = Utils.findRequiredViewAsType(source, R.id.et_bank_info, "field 'etBankInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bank, "field 'btnBank' and method 'onViewClicked'");
    target.btnBank = Utils.castView(view, R.id.btn_bank, "field 'btnBank'", TextView.class);
    btnBankClickView = view;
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
    BinBankActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etBankUser = null;
    target.etBankNum = null;
    target.etBankName = null;
    target.etBankInfo = null;
    target.btnBank = null;

    // Removing the listeners stops the kept views from calling back into a discarded activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    btnBankClickView.setOnClickListener(null);
    btnBankClickView = null;
  }
}
