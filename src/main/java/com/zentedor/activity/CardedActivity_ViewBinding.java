/*
 * Connects CardedActivity's back image and RecyclerView to its layout. A debounced listener on the
 * back image calls onViewClicked. unbind clears both fields and the listener, and throws if called
 * a second time.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

public class CardedActivity_ViewBinding implements Unbinder {
  private CardedActivity target;

  private View imgBackView;

  @UiThread
  public CardedActivity_ViewBinding(CardedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardedActivity_ViewBinding(final CardedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // onViewClicked takes no arguments here, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvCarded = Utils.findRequiredViewAsType(source, R.id.rv_carded, "field 'rvCarded'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardedActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rvCarded = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
