/*
 * Connects VideoActivity's annotated fields to views in its layout and sends clicks on three of
 * them to onViewClicked. The constructor looks up each view by ID, checks its type, stores it and,
 * for the clickable ones, keeps the view so unbind can remove its listener. unbind clears every
 * field and listener and may run only once per binding.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which marks the binding as cleared.
   */
  private VideoActivity target;

  private View titleBackClickView;

  private View phTitleRightClickView;

  private View btnVideoClickView;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Searches the activity's whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing, and castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ph_title_right, "field 'phTitleRight' and method 'onViewClicked'");
    target.phTitleRight = Utils.castView(view, R.id.ph_title_right, "field 'phTitleRight'", TextView.class);
    phTitleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title layout has no click handler, so it is found and type-checked in one call.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_video, "field 'btnVideo' and method 'onViewClicked'");
    target.btnVideo = Utils.castView(view, R.id.btn_video, "field 'btnVideo'", ImageView.class);
    btnVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to its views.
    target.titleBack = null;
    target.phTitleRight = null;
    target.layoutTitle = null;
    target.btnVideo = null;

    // Removing listeners stops the views from calling onViewClicked after unbinding.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    phTitleRightClickView.setOnClickListener(null);
    phTitleRightClickView = null;
    btnVideoClickView.setOnClickListener(null);
    btnVideoClickView = null;
  }
}
