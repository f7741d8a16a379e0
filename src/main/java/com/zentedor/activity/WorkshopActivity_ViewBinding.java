/*
 * Binds WorkshopActivity's three view fields by id and sends clicks on the back icon and the shop
 * button to onViewClicked. The constructor needs the layout already in place. unbind nulls the
 * fields, detaches both listeners, and throws if called a second time.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

public class WorkshopActivity_ViewBinding implements Unbinder {
  private WorkshopActivity target;

  /**
   * Only the two clickable views are kept, because unbind must reach them after the target's
   * fields are cleared.
   */
  private View imgBackView;
  private View btnShopView;

  @UiThread
  public WorkshopActivity_ViewBinding(WorkshopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkshopActivity_ViewBinding(final WorkshopActivity target, View source) {
    this.target = target;

    View view;
    // imgShop gets no listener, but the lookup still throws if the id is missing or the view is
    // not an ImageView.
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onViewClicked'");
    target.btnShop = Utils.castView(view, R.id.btn_shop, "field 'btnShop'", Button.class);
    btnShopView = view;
    // Both clickable views share onViewClicked, which tells them apart by view id.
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
    WorkshopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    target.imgShop = null;
    target.imgBack = null;
    target.btnShop = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnShopView.setOnClickListener(null);
    btnShopView = null;
  }
}
