/*
 * Binds SettingActivity's eleven view fields to its layout and routes clicks on seven of them to
 * onViewClicked, which tells them apart by view id; unbind reverses this. The constructor and
 * unbind work as a pair. Each clickable view is kept in its own field so that unbind can detach
 * its listener, and unbind clears the activity's fields before doing so. Views are looked up under
 * the decor view, so binding must happen after the content view is set, because a required id that
 * cannot be found throws.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * These seven fields hold only the clickable views. The four line views need no field here,
   * because no listener is attached to them.
   */
  private View imgBackView;

  private View btnTitleView;

  private View btnForMeView;

  private View btnCallMeView;

  private View btnVisionView;

  private View btnCrarlView;

  private View eixtLoginView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view goes through the same steps: find it, cast it into the activity's typed
    // field, keep it for unbind, and attach a debouncing listener that forwards to onViewClicked.
    // findRequiredView throws if the id is absent, and castView throws if the view is not of the
    // declared type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title, "field 'btnTitle' and method 'onViewClicked'");
    target.btnTitle = Utils.castView(view, R.id.btn_title, "field 'btnTitle'", TextView.class);
    btnTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_for_me, "field 'btnForMe' and method 'onViewClicked'");
    target.btnForMe = Utils.castView(view, R.id.btn_for_me, "field 'btnForMe'", TextView.class);
    btnForMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Divider lines are bound as plain Views with no listener.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.btn_call_me, "field 'btnCallMe' and method 'onViewClicked'");
    target.btnCallMe = Utils.castView(view, R.id.btn_call_me, "field 'btnCallMe'", TextView.class);
    btnCallMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.btn_vision, "field 'btnVision' and method 'onViewClicked'");
    target.btnVision = Utils.castView(view, R.id.btn_vision, "field 'btnVision'", TextView.class);
    btnVisionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line3 = Utils.findRequiredView(source, R.id.line_3, "field 'line3'");
    view = Utils.findRequiredView(source, R.id.btn_crarl, "field 'btnCrarl' and method 'onViewClicked'");
    target.btnCrarl = Utils.castView(view, R.id.btn_crarl, "field 'btnCrarl'", TextView.class);
    btnCrarlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line4 = Utils.findRequiredView(source, R.id.line_4, "field 'line4'");
    view = Utils.findRequiredView(source, R.id.eixt_login, "field 'eixtLogin' and method 'onViewClicked'");
    target.eixtLogin = Utils.castView(view, R.id.eixt_login, "field 'eixtLogin'", TextView.class);
    eixtLoginView = view;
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
    SettingActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven activity fields are nulled, including the four dividers that have no listener.
    target.imgBack = null;
    target.btnTitle = null;
    target.btnForMe = null;
    target.line1 = null;
    target.btnCallMe = null;
    target.line2 = null;
    target.btnVision = null;
    target.line3 = null;
    target.btnCrarl = null;
    target.line4 = null;
    target.eixtLogin = null;

    // Removing each listener stops the view from holding the activity through the anonymous class;
    // the stored view is dropped after that.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnTitleView.setOnClickListener(null);
    btnTitleView = null;
    btnForMeView.setOnClickListener(null);
    btnForMeView = null;
    btnCallMeView.setOnClickListener(null);
    btnCallMeView = null;
    btnVisionView.setOnClickListener(null);
    btnVisionView = null;
    btnCrarlView.setOnClickListener(null);
    btnCrarlView = null;
    eixtLoginView.setOnClickListener(null);
    eixtLoginView = null;
  }
}
