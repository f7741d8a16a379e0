/*
 * Connects CardActivity's fields and click handler to its layout. The back image and the right
 * title text are each looked up, stored and given a debounced listener that calls onViewClicked.
 * The title bar and the RecyclerView are bound only as fields. unbind clears all four fields and
 * both listeners, and it may run only once.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  private View titleBackView;
  private View phTitleRightView;

  /**
   * Binds against the window's decor view, so ids are looked up in the activity's whole view tree.
   */
  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right title text is clickable as well, so both clickable views share onViewClicked and
    // are told apart by their id.
    view = Utils.findRequiredView(source, R.id.ph_title_right, "field 'phTitleRight' and method 'onViewClicked'");
    target.phTitleRight = Utils.castView(view, R.id.ph_title_right, "field 'phTitleRight'", TextView.class);
    phTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.cardRv = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'cardRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardActivity target = this.target;
    // A second call finds target null and throws, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.phTitleRight = null;
    target.layoutTitle = null;
    target.cardRv = null;

    // The stored view references let the listeners be detached after the activity's fields are
    // already null.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    phTitleRightView.setOnClickListener(null);
    phTitleRightView = null;
  }
}
