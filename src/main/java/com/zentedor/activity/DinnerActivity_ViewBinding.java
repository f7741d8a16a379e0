/*
 * Links DinnerActivity's four view fields and sends clicks on img_back, btn_finsh and btn_dinner
 * to onViewClicked. pay_sucess_img is bound without a listener. The one-argument constructor looks
 * views up from the decor view, so the layout must already be set. unbind clears the fields,
 * detaches the three listeners, and throws IllegalStateException if called again.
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

public class DinnerActivity_ViewBinding implements Unbinder {
  private DinnerActivity target;

  /**
   * Each of these three fields keeps a clickable view so unbind can remove its listener.
   */
  private View view2131165565;

  private View view2131165310;

  private View view2131165305;

  @UiThread
  public DinnerActivity_ViewBinding(DinnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DinnerActivity_ViewBinding(final DinnerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView throws if the view has another
    // type, so a layout mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131165565 = view;
    // Debouncing ignores a click that arrives before the previous click's re-enable step has run
    // on the main thread, so finish or the PayMoneyActivity start fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paySucessImg = Utils.findRequiredViewAsType(source, R.id.pay_sucess_img, "field 'paySucessImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_finsh, "field 'btnFinsh' and method 'onViewClicked'");
    target.btnFinsh = Utils.castView(view, R.id.btn_finsh, "field 'btnFinsh'", TextView.class);
    view2131165310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dinner, "field 'btnDinner' and method 'onViewClicked'");
    target.btnDinner = Utils.castView(view, R.id.btn_dinner, "field 'btnDinner'", TextView.class);
    view2131165305 = view;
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
    DinnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind is caught by the null check above.
    this.target = null;

    target.imgBack = null;
    target.paySucessImg = null;
    target.btnFinsh = null;
    target.btnDinner = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    view2131165565.setOnClickListener(null);
    view2131165565 = null;
    view2131165310.setOnClickListener(null);
    view2131165310 = null;
    view2131165305.setOnClickListener(null);
    view2131165305 = null;
  }
}
