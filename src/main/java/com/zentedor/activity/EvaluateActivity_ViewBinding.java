/*
 * Connects EvaluateActivity's fields to the views in its layout. Clicks on the back icon, the
 * evaluate_money image and the submit text are sent to onViewClicked. Those three views are kept
 * so that unbind can detach their listeners. Lookups and casts run in the constructor in field
 * order, and the first missing id or wrong type throws, leaving later fields unset. unbind undoes
 * the work and may run only once.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value makes a second unbind throw.
   */
  private EvaluateActivity target;

  /**
   * Held only so unbind can clear the listener installed on each of these views.
   */
  private View imgBackClickView;

  private View evaluateMoneyClickView;

  private View btnSetClickView;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Searches the whole window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted text if img_back is not found under source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evaluateTitle = Utils.findRequiredViewAsType(source, R.id.evaluate_title, "field 'evaluateTitle'", TextView.class);
    target.evaluateImg = Utils.findRequiredViewAsType(source, R.id.evaluate_img, "field 'evaluateImg'", CircleImageView.class);
    target.evaluateName = Utils.findRequiredViewAsType(source, R.id.evaluate_name, "field 'evaluateName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.evaluate_money, "field 'evaluateMoney' and method 'onViewClicked'");
    // evaluate_money must be a CircleImageView in the layout, even though it acts as a button
    // here.
    target.evaluateMoney = Utils.castView(view, R.id.evaluate_money, "field 'evaluateMoney'", CircleImageView.class);
    evaluateMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evaluateLine = Utils.findRequiredView(source, R.id.evaluate_line, "field 'evaluateLine'");
    // The rating bar and radio groups get no listeners here. EvaluateActivity adds those itself in
    // initData, so unbind does not clear them.
    target.evaluateRatingbar = Utils.findRequiredViewAsType(source, R.id.evaluate_ratingbar, "field 'evaluateRatingbar'", MaterialRatingBar.class);
    target.attitudeRd1 = Utils.findRequiredViewAsType(source, R.id.attitude_rd_1, "field 'attitudeRd1'", RadioButton.class);
    target.attitudeRd2 = Utils.findRequiredViewAsType(source, R.id.attitude_rd_2, "field 'attitudeRd2'", RadioButton.class);
    target.attitudeRg = Utils.findRequiredViewAsType(source, R.id.attitude_rg, "field 'attitudeRg'", RadioGroup.class);
    target.timeRgRd1 = Utils.findRequiredViewAsType(source, R.id.time_rg_rd_1, "field 'timeRgRd1'", RadioButton.class);
    target.timeRgRd2 = Utils.findRequiredViewAsType(source, R.id.time_rg_rd_2, "field 'timeRgRd2'", RadioButton.class);
    target.timeRg = Utils.findRequiredViewAsType(source, R.id.time_rg, "field 'timeRg'", RadioGroup.class);
    target.taskRgRd1 = Utils.findRequiredViewAsType(source, R.id.task_rg_rd_1, "field 'taskRgRd1'", RadioButton.class);
    target.taskRgRd2 = Utils.findRequiredViewAsType(source, R.id.task_rg_rd_2, "field 'taskRgRd2'", RadioButton.class);
    target.taskRg = Utils.findRequiredViewAsType(source, R.id.task_rg, "field 'taskRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
    target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", TextView.class);
    btnSetClickView = view;
    // Like the other two, this listener forwards to onViewClicked, which switches on the view id.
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
    // Reads target into a local before nulling the field, so the fields below can still be cleared
    // through it.
    EvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity holds.
    target.imgBack = null;
    target.evaluateTitle = null;
    target.evaluateImg = null;
    target.evaluateName = null;
    target.evaluateMoney = null;
    target.evaluateLine = null;
    target.evaluateRatingbar = null;
    target.attitudeRd1 = null;
    target.attitudeRd2 = null;
    target.attitudeRg = null;
    target.timeRgRd1 = null;
    target.timeRgRd2 = null;
    target.timeRg = null;
    target.taskRgRd1 = null;
    target.taskRgRd2 = null;
    target.taskRg = null;
    target.btnSet = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    evaluateMoneyClickView.setOnClickListener(null);
    evaluateMoneyClickView = null;
    btnSetClickView.setOnClickListener(null);
    btnSetClickView = null;
  }
}
