/*
 * Connects UserImgActivity's annotated fields to views in its layout and sends clicks on five of
 * them to onViewClicked. The constructor looks up each view by ID, checks its type, stores it in
 * the activity field and, for clickable ones, keeps the view so unbind can detach the listener
 * later. unbind clears every field and listener and may run only once per binding.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;
import com.zentedor.widget.ReboundScrollView;

public class UserImgActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which also marks the binding as cleared.
   */
  private UserImgActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View imgBackClickView;

  private View unAddImgClickView;

  private View btnNextClickView;

  private View rScrollviewClickView;

  private View btnLayoutClearClickView;

  @UiThread
  public UserImgActivity_ViewBinding(UserImgActivity target) {
    // Searches the activity's whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserImgActivity_ViewBinding(final UserImgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this ID exists; the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which forwards
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call.
    target.unImgTitle = Utils.findRequiredViewAsType(source, R.id.un_img_title, "field 'unImgTitle'", TextView.class);
    target.unTitleHiti = Utils.findRequiredViewAsType(source, R.id.un_title_hiti, "field 'unTitleHiti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.un_add_img, "field 'unAddImg' and method 'onViewClicked'");
    target.unAddImg = Utils.castView(view, R.id.un_add_img, "field 'unAddImg'", ImageView.class);
    unAddImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", TextView.class);
    target.titleHiti = Utils.findRequiredViewAsType(source, R.id.title_hiti, "field 'titleHiti'", TextView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addImgRv = Utils.findRequiredViewAsType(source, R.id.add_img_rv, "field 'addImgRv'", RecyclerView.class);
    target.unAddImgLayout = Utils.findRequiredViewAsType(source, R.id.un_add_img_layout, "field 'unAddImgLayout'", LinearLayout.class);
    // The scroll view gets a click listener too, so a tap on it reaches onViewClicked and ends
    // edit mode.
    view = Utils.findRequiredView(source, R.id.r_scrollview, "field 'rScrollview' and method 'onViewClicked'");
    target.rScrollview = Utils.castView(view, R.id.r_scrollview, "field 'rScrollview'", ReboundScrollView.class);
    rScrollviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_layout_clear, "field 'btnLayoutClear' and method 'onViewClicked'");
    target.btnLayoutClear = Utils.castView(view, R.id.btn_layout_clear, "field 'btnLayoutClear'", RelativeLayout.class);
    btnLayoutClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run on a bound instance; a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Target is taken into a local and the field cleared first, so any later call hits the check
    // above.
    UserImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to its views.
    target.imgBack = null;
    target.unImgTitle = null;
    target.unTitleHiti = null;
    target.unAddImg = null;
    target.imgTitle = null;
    target.titleHiti = null;
    target.layoutImg = null;
    target.btnNext = null;
    target.addImgRv = null;
    target.unAddImgLayout = null;
    target.rScrollview = null;
    target.btnLayoutClear = null;

    // Removing listeners stops the views from calling onViewClicked after unbinding.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    unAddImgClickView.setOnClickListener(null);
    unAddImgClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    rScrollviewClickView.setOnClickListener(null);
    rScrollviewClickView = null;
    btnLayoutClearClickView.setOnClickListener(null);
    btnLayoutClearClickView = null;
  }
}
