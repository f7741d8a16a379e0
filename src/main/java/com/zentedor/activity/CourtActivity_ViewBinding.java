/*
 * Links CourtActivity's fields to views in its layout and routes clicks on img_back and video_play
 * to onViewClicked; unbind undoes both. The one-argument constructor searches from the window's
 * decor view, so the activity's content must already be set. Every lookup is required: a missing
 * id or a wrong view type throws instead of leaving a null field.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CourtActivity_ViewBinding implements Unbinder {
  private CourtActivity target;

  /**
   * Kept so unbind can remove the click listener from the img_back view; the next field does the
   * same for video_play.
   */
  private View view2131165565;

  private View view2131165956;

  @UiThread
  public CourtActivity_ViewBinding(CourtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourtActivity_ViewBinding(final CourtActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131165565 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // step has run on the main thread. Near-simultaneous taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", ImageView.class);
    target.superLogo = Utils.findRequiredViewAsType(source, R.id.super_logo, "field 'superLogo'", CircleImageView.class);
    target.superCourtName = Utils.findRequiredViewAsType(source, R.id.super_court_name, "field 'superCourtName'", TextView.class);
    target.superCourtContext = Utils.findRequiredViewAsType(source, R.id.super_court_context, "field 'superCourtContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlay' and method 'onViewClicked'");
    target.videoPlay = Utils.castView(view, R.id.video_play, "field 'videoPlay'", RoundedImageView.class);
    view2131165956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.superRv = Utils.findRequiredViewAsType(source, R.id.super_rv, "field 'superRv'", RecyclerView.class);
    target.layoutSuper = Utils.findRequiredViewAsType(source, R.id.layout_super, "field 'layoutSuper'", ConstraintLayout.class);
    target.courtRv = Utils.findRequiredViewAsType(source, R.id.court_rv, "field 'courtRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourtActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views. Any later field access in CourtActivity sees null.
    target.imgBack = null;
    target.layoutTitle = null;
    target.superLogo = null;
    target.superCourtName = null;
    target.superCourtContext = null;
    target.videoPlay = null;
    target.superRv = null;
    target.layoutSuper = null;
    target.courtRv = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view2131165565.setOnClickListener(null);
    view2131165565 = null;
    view2131165956.setOnClickListener(null);
    view2131165956 = null;
  }
}
