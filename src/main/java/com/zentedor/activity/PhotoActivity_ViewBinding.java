/*
 * Wires PhotoActivity's four view fields to the views in its layout and sends clicks on the photo
 * and the background to onViewClicked. unbind reverses both steps, so the views no longer point at
 * the activity.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.zentedor.R;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  private View view2131165729;

  private View view2131165596;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // When no view is given, the lookup starts from the window's decor view, which holds the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.poto_view, "field 'potoView' and method 'onViewClicked'");
    target.potoView = Utils.castView(view, R.id.poto_view, "field 'potoView'", PhotoView.class);
    // The view is kept only so that unbind can remove its listener later.
    view2131165729 = view;
    // The debouncing listener drops a repeat tap that lands before it re-enables itself, so one
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "field 'layout' and method 'onViewClicked'");
    target.layout = Utils.castView(view, R.id.layout, "field 'layout'", RelativeLayout.class);
    view2131165596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoPage = Utils.findRequiredViewAsType(source, R.id.photo_page, "field 'photoPage'", ViewPager.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.potoView = null;
    target.layout = null;
    target.photoPage = null;
    target.tvPosition = null;

    // Each anonymous listener holds target, so the listeners are cleared along with the fields.
    view2131165729.setOnClickListener(null);
    view2131165729 = null;
    view2131165596.setOnClickListener(null);
    view2131165596 = null;
  }
}
