/*
 * Connects FootActivity's annotated view fields to the views in a layout and sends taps on the
 * back button to onViewClicked. The constructor looks up every view by id and assigns it into the
 * activity, and it keeps the back button so that its listener can be detached later. unbind
 * reverses this by clearing the fields and the listener. Call it at most once, because a second
 * call throws.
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

public class FootActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private FootActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View imgBackView;

  @UiThread
  public FootActivity_ViewBinding(FootActivity target) {
    // Uses the window's decor view as the search root, so any view id in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootActivity_ViewBinding(final FootActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: Butter Knife throws if the id is missing or the view has a different
    // type, naming the field in the message.
    target.footTopImg = Utils.findRequiredViewAsType(source, R.id.foot_top_img, "field 'footTopImg'", ImageView.class);
    // A single lookup serves both the imgBack field and the click binding, so the same view object
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores taps that come in quick succession, so finish is not
    // triggered several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topTitleHi = Utils.findRequiredViewAsType(source, R.id.top_title_hi, "field 'topTitleHi'", TextView.class);
    // No cast is needed because hintLine is declared as a plain View.
    target.hintLine = Utils.findRequiredView(source, R.id.hint_line, "field 'hintLine'");
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", TextView.class);
    target.titleTwo = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'titleTwo'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.textTitleTwo = Utils.findRequiredViewAsType(source, R.id.text_title_two, "field 'textTitleTwo'", ImageView.class);
    target.titleTwoHiti = Utils.findRequiredViewAsType(source, R.id.title_two_hiti, "field 'titleTwoHiti'", TextView.class);
    target.footRv = Utils.findRequiredViewAsType(source, R.id.foot_rv, "field 'footRv'", RecyclerView.class);
    target.rvLine = Utils.findRequiredView(source, R.id.rv_line, "field 'rvLine'");
    target.textTitleThree = Utils.findRequiredViewAsType(source, R.id.text_title_three, "field 'textTitleThree'", ImageView.class);
    target.footRvNews = Utils.findRequiredViewAsType(source, R.id.foot_rv_news, "field 'footRvNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootActivity target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second call fails even if something below throws.
    this.target = null;

    target.footTopImg = null;
    target.imgBack = null;
    target.topTitleHi = null;
    target.hintLine = null;
    target.titleOne = null;
    target.titleTwo = null;
    target.topLayout = null;
    target.textTitleTwo = null;
    target.titleTwoHiti = null;
    target.footRv = null;
    target.rvLine = null;
    target.textTitleThree = null;
    target.footRvNews = null;

    // Detaches the listener so the button no longer holds a reference back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
