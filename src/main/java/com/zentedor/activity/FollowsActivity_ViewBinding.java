/*
 * Fills FollowsActivity's three view fields from its layout and routes clicks on the back icon and
 * the title to onViewClicked. Those two views are kept so that unbind can remove their listeners.
 * unbind nulls the fields and throws if run a second time.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

public class FollowsActivity_ViewBinding implements Unbinder {
  private FollowsActivity target;

  private View imgBackClickView;

  private View followsTitleClickView;

  @UiThread
  public FollowsActivity_ViewBinding(FollowsActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowsActivity_ViewBinding(final FollowsActivity target, View source) {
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
    // The title gets a click listener because onViewClicked lists follows_title.
    view = Utils.findRequiredView(source, R.id.follows_title, "field 'followsTitle' and method 'onViewClicked'");
    target.followsTitle = Utils.castView(view, R.id.follows_title, "field 'followsTitle'", TextView.class);
    followsTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no click binding; taps on items go through the adapter listeners the activity
    // installs.
    target.followRv = Utils.findRequiredViewAsType(source, R.id.follow_rv, "field 'followRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowsActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.followsTitle = null;
    target.followRv = null;

    // Clears both listeners so the views stop referring to the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    followsTitleClickView.setOnClickListener(null);
    followsTitleClickView = null;
  }
}
