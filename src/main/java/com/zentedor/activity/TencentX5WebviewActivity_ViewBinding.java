/*
 * Connects TencentX5WebviewActivity's three view fields to the views of its layout and sends
 * back-button taps to onViewClicked. The constructor looks up each view by id and fails when one
 * is missing or of the wrong type. unbind clears the fields and the listener and may run only
 * once.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.tencent.smtt.sdk.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

/**
 * Binds TencentX5WebviewActivity's views; its clickable views forward to onViewClicked.
 */
public class TencentX5WebviewActivity_ViewBinding implements Unbinder {
  private TencentX5WebviewActivity target;

  private View imgBackClickView;

  @UiThread
  public TencentX5WebviewActivity_ViewBinding(TencentX5WebviewActivity target) {
    // This form looks the views up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TencentX5WebviewActivity_ViewBinding(final TencentX5WebviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so unbind can remove the listener later.
    imgBackClickView = view;
    // The debouncing listener filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'webTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TencentX5WebviewActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.webTitle = null;
    target.webView = null;

    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
