/*
 * Binds GuideActivity's single guide button into its btnGuide field and routes the button's
 * debounced clicks to onViewClicked(), which takes no argument because only one view calls it.
 * unbind clears the field and the listener, and fails if called twice.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View btnGuideClickView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException naming both the field and the handler if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.btn_guide, "field 'btnGuide' and method 'onViewClicked'");
    target.btnGuide = Utils.castView(view, R.id.btn_guide, "field 'btnGuide'", TextView.class);
    btnGuideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGuide = null;

    btnGuideClickView.setOnClickListener(null);
    btnGuideClickView = null;
  }
}
