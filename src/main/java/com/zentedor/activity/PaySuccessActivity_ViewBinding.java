/*
 * Binds the back button, the success image and the details button onto PaySuccessActivity's
 * fields, and sends all three clicks to its onViewClicked. unbind clears the fields and the
 * listeners, and a second call throws.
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

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * These fields hold the three clickable views so that unbind can detach their listeners.
   */
  private View view2131165565;

  private View view2131165718;

  private View view2131165347;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // The decor view is the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException at bind time, naming
    // the field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131165565 = view;
    // All three listeners debounce repeated taps and call the same handler, which branches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_sucess_img, "field 'paySucessImg' and method 'onViewClicked'");
    target.paySucessImg = Utils.castView(view, R.id.pay_sucess_img, "field 'paySucessImg'", ImageView.class);
    view2131165718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_success_details, "field 'btnSuccessDetails' and method 'onViewClicked'");
    target.btnSuccessDetails = Utils.castView(view, R.id.btn_success_details, "field 'btnSuccessDetails'", TextView.class);
    view2131165347 = view;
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
    PaySuccessActivity target = this.target;
    // Nulling this.target before clearing the fields makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.paySucessImg = null;
    target.btnSuccessDetails = null;

    // Clearing the listeners drops the views' references to the activity.
    view2131165565.setOnClickListener(null);
    view2131165565 = null;
    view2131165718.setOnClickListener(null);
    view2131165718 = null;
    view2131165347.setOnClickListener(null);
    view2131165347 = null;
  }
}
