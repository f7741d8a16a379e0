package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

/**
 * Binds BJTeacherActivity's views; its clickable views forward to onViewClicked.
 */
public class BJTeacherActivity_ViewBinding implements Unbinder {
  private BJTeacherActivity target;

  private View imgBackClickView;

  @UiThread
  public BJTeacherActivity_ViewBinding(BJTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BJTeacherActivity_ViewBinding(final BJTeacherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bjPager = Utils.findRequiredViewAsType(source, R.id.bj_pager, "field 'bjPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BJTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.bjPager = null;

    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
