/*
 * Looks up each view MainActivity needs by id, stores it in the matching activity field, and
 * routes clicks on the four bottom-bar buttons to onViewClicked; unbind reverses all of this. If a
 * view is missing or has another type, the lookup fails with the quoted field description. The
 * four button views are also kept in this object, because unbind clears the activity's fields
 * before it detaches their listeners.
 */
package com.zentedor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private MainActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field has been cleared; the
   * same holds for the three buttons below.
   */
  private View courtButton;

  private View girlButton;

  private View msgButton;

  private View mineButton;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainViewPage = Utils.findRequiredViewAsType(source, R.id.main_view_page, "field 'mainViewPage'", NoScrollViewPager.class);
    target.imgFirst = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'imgFirst'", ImageView.class);
    target.textFirst = Utils.findRequiredViewAsType(source, R.id.text_first, "field 'textFirst'", TextView.class);
    // findRequiredView followed by castView gives the same missing-view and wrong-type check as
    // the other fields, while keeping the plain View for the listener.
    view = Utils.findRequiredView(source, R.id.btn_bottom_court, "field 'btnBottomCourt' and method 'onViewClicked'");
    target.btnBottomCourt = Utils.castView(view, R.id.btn_bottom_court, "field 'btnBottomCourt'", LinearLayout.class);
    courtButton = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgFind = Utils.findRequiredViewAsType(source, R.id.img_find, "field 'imgFind'", ImageView.class);
    target.textFind = Utils.findRequiredViewAsType(source, R.id.text_find, "field 'textFind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bottom_girl, "field 'btnBottomGirl' and method 'onViewClicked'");
    target.btnBottomGirl = Utils.castView(view, R.id.btn_bottom_girl, "field 'btnBottomGirl'", LinearLayout.class);
    girlButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.redMsg = Utils.findRequiredViewAsType(source, R.id.red_msg, "field 'redMsg'", ImageView.class);
    target.imgSecond = Utils.findRequiredViewAsType(source, R.id.img_second, "field 'imgSecond'", ImageView.class);
    target.textSecond = Utils.findRequiredViewAsType(source, R.id.text_second, "field 'textSecond'", TextView.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msg_layout, "field 'msgLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bottom_msg, "field 'btnBottomMsg' and method 'onViewClicked'");
    target.btnBottomMsg = Utils.castView(view, R.id.btn_bottom_msg, "field 'btnBottomMsg'", RelativeLayout.class);
    msgButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgThird = Utils.findRequiredViewAsType(source, R.id.img_third, "field 'imgThird'", ImageView.class);
    target.textThird = Utils.findRequiredViewAsType(source, R.id.text_third, "field 'textThird'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bottom_mine, "field 'btnBottomMine' and method 'onViewClicked'");
    target.btnBottomMine = Utils.castView(view, R.id.btn_bottom_mine, "field 'btnBottomMine'", LinearLayout.class);
    mineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewPage = null;
    target.imgFirst = null;
    target.textFirst = null;
    target.btnBottomCourt = null;
    target.imgFind = null;
    target.textFind = null;
    target.btnBottomGirl = null;
    target.redMsg = null;
    target.imgSecond = null;
    target.textSecond = null;
    target.msgLayout = null;
    target.btnBottomMsg = null;
    target.imgThird = null;
    target.textThird = null;
    target.btnBottomMine = null;
    target.layoutBottom = null;
    target.mainDrawerLayout = null;

    // The listeners are removed through the kept references, because the activity's button fields
    // are already null.
    courtButton.setOnClickListener(null);
    courtButton = null;
    girlButton.setOnClickListener(null);
    girlButton = null;
    msgButton.setOnClickListener(null);
    msgButton = null;
    mineButton.setOnClickListener(null);
    mineButton = null;
  }
}
