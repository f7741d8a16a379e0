/*
 * Connects TypeActivity's back, list and grid views to its fields and sends their taps to
 * onViewClicked, which tells them apart by view id. Each view is looked up once and kept in a
 * click-view field so that unbind can remove its listener. unbind clears the fields and listeners;
 * a second call throws.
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

/**
 * Binds TypeActivity's views; its clickable views forward to onViewClicked.
 */
public class TypeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private TypeActivity target;

  private View imgBackClickView;
  private View btnTypeListClickView;
  private View btnTypeGridClickView;

  @UiThread
  public TypeActivity_ViewBinding(TypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeActivity_ViewBinding(final TypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the given text names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // All three listeners call the same onViewClicked, and its switch chooses the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_list, "field 'btnTypeList' and method 'onViewClicked'");
    target.btnTypeList = Utils.castView(view, R.id.btn_type_list, "field 'btnTypeList'", TextView.class);
    btnTypeListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_grid, "field 'btnTypeGrid' and method 'onViewClicked'");
    target.btnTypeGrid = Utils.castView(view, R.id.btn_type_grid, "field 'btnTypeGrid'", TextView.class);
    btnTypeGridClickView = view;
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
    TypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call hits the exception above.
    this.target = null;

    target.imgBack = null;
    target.btnTypeList = null;
    target.btnTypeGrid = null;

    // Removing the listeners drops the anonymous classes' hold on the activity they captured.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    btnTypeListClickView.setOnClickListener(null);
    btnTypeListClickView = null;
    btnTypeGridClickView.setOnClickListener(null);
    btnTypeGridClickView = null;
  }
}
