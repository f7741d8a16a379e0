/*
 * Wires GirlFragment to its inflated layout. The constructor finds each required view by id,
 * checks its type, stores it in the fragment's field, and gives six of them click listeners that
 * call onViewClicked. unbind undoes all of it and may run only once per binding, after the
 * constructor.
 */
package com.zentedor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;
import com.zentedor.widget.ToggleRadioButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GirlFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind sees that and throws.
   */
  private GirlFragment target;

  /**
   * These six views are kept only so unbind can detach their click listeners; the other views need
   * no such step.
   */
  private View girlTitleView;
  private View girlBtnSearchView;
  private View girlBtnTypeView;
  private View btnOpenRightView;
  private View btnClanleLeftView;
  private View btnCityView;

  @UiThread
  public GirlFragment_ViewBinding(final GirlFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.girl_title, "field 'girlTitle' and method 'onViewClicked'");
    // castView checks the found view against the field's type and fails with the same kind of
    // message on a mismatch.
    target.girlTitle = Utils.castView(view, R.id.girl_title, "field 'girlTitle'", TextView.class);
    girlTitleView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until the
    // main thread has run the re-enable it posts, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.girl_btn_search, "field 'girlBtnSearch' and method 'onViewClicked'");
    target.girlBtnSearch = Utils.castView(view, R.id.girl_btn_search, "field 'girlBtnSearch'", ImageView.class);
    girlBtnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.girlRv = Utils.findRequiredViewAsType(source, R.id.girl_rv, "field 'girlRv'", RecyclerView.class);
    target.frameLayoutTop = Utils.findRequiredViewAsType(source, R.id.frame_layout_top, "field 'frameLayoutTop'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rtScreeA = Utils.findRequiredViewAsType(source, R.id.rt_scree_a, "field 'rtScreeA'", ToggleRadioButton.class);
    target.rtScreeB = Utils.findRequiredViewAsType(source, R.id.rt_scree_b, "field 'rtScreeB'", ToggleRadioButton.class);
    target.rtScreeS = Utils.findRequiredViewAsType(source, R.id.rt_scree_s, "field 'rtScreeS'", ToggleRadioButton.class);
    target.rgScree = Utils.findRequiredViewAsType(source, R.id.rg_scree, "field 'rgScree'", RadioGroup.class);
    target.layoutScreee = Utils.findRequiredViewAsType(source, R.id.layout_screee, "field 'layoutScreee'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.girl_btn_type, "field 'girlBtnType' and method 'onViewClicked'");
    target.girlBtnType = Utils.castView(view, R.id.girl_btn_type, "field 'girlBtnType'", ImageView.class);
    girlBtnTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_open_right, "field 'btnOpenRight' and method 'onViewClicked'");
    target.btnOpenRight = Utils.castView(view, R.id.btn_open_right, "field 'btnOpenRight'", LinearLayout.class);
    btnOpenRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clanle_left, "field 'btnClanleLeft' and method 'onViewClicked'");
    target.btnClanleLeft = Utils.castView(view, R.id.btn_clanle_left, "field 'btnClanleLeft'", ImageView.class);
    btnClanleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutOpenRight = Utils.findRequiredViewAsType(source, R.id.layout_open_right, "field 'layoutOpenRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_city, "field 'btnCity' and method 'onViewClicked'");
    target.btnCity = Utils.castView(view, R.id.btn_city, "field 'btnCity'", TextView.class);
    btnCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // All seventeen fields are set by the time the constructor returns, since any missing view
    // throws first.
    target.nontData = Utils.findRequiredViewAsType(source, R.id.nont_data, "field 'nontData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GirlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeat call stops at the check above.
    this.target = null;

    // Nulling the fields keeps the fragment from holding the old view tree after unbind; the
    // fragment's views must not be used again until a new binding.
    target.girlTitle = null;
    target.girlBtnSearch = null;
    target.girlRv = null;
    target.frameLayoutTop = null;
    target.refresh = null;
    target.rtScreeA = null;
    target.rtScreeB = null;
    target.rtScreeS = null;
    target.rgScree = null;
    target.layoutScreee = null;
    target.girlBtnType = null;
    target.imgRight = null;
    target.btnOpenRight = null;
    target.btnClanleLeft = null;
    target.layoutOpenRight = null;
    target.btnCity = null;
    target.nontData = null;

    // Removing the listeners stops later clicks from reaching the captured target through
    // onViewClicked.
    girlTitleView.setOnClickListener(null);
    girlTitleView = null;
    girlBtnSearchView.setOnClickListener(null);
    girlBtnSearchView = null;
    girlBtnTypeView.setOnClickListener(null);
    girlBtnTypeView = null;
    btnOpenRightView.setOnClickListener(null);
    btnOpenRightView = null;
    btnClanleLeftView.setOnClickListener(null);
    btnClanleLeftView = null;
    btnCityView.setOnClickListener(null);
    btnCityView = null;
  }
}
