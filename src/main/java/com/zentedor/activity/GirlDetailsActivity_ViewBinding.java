/*
 * Looks up every view the details screen uses inside a given root view and writes each one into
 * the matching field of the GirlDetailsActivity. It also wires four of them (title back, title
 * name, title right image and the book button) to that activity's single onViewClicked(View)
 * handler. The clickable views are kept in private fields so unbind can detach their listeners.
 * unbind then clears every field it set and may run only once per binding.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;
import com.zentedor.widget.ScrollBottomScrollView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Created once per activity instance; holding target from construction until unbind is what lets
 * unbind clear the same fields it filled.
 */
public class GirlDetailsActivity_ViewBinding implements Unbinder {
  private GirlDetailsActivity target;

  /**
   * Kept apart from target.titleBack because unbind nulls the activity field before it removes
   * this view's listener.
   */
  private View titleBackClickView;

  private View titleNameClickView;

  private View phTitleRightImgClickView;

  private View btnBookClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs, or the first required lookup fails.
   */
  @UiThread
  public GirlDetailsActivity_ViewBinding(GirlDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is absent from
   * source or the view has the wrong type. A layout change that drops or retypes one of these ids
   * therefore stops binding at that lookup, with the fields before it already assigned.
   */
  @UiThread
  public GirlDetailsActivity_ViewBinding(final GirlDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.grilId = Utils.findRequiredViewAsType(source, R.id.gril_id, "field 'grilId'", TextView.class);
    target.typeGao = Utils.findRequiredViewAsType(source, R.id.type_gao, "field 'typeGao'", TextView.class);
    target.detailsAihao = Utils.findRequiredViewAsType(source, R.id.details_aihao, "field 'detailsAihao'", TextView.class);
    target.detailsJl = Utils.findRequiredViewAsType(source, R.id.details_jl, "field 'detailsJl'", TextView.class);
    target.svCustom = Utils.findRequiredViewAsType(source, R.id.sv_custom, "field 'svCustom'", ScrollBottomScrollView.class);
    target.detailsMImg = Utils.findRequiredViewAsType(source, R.id.details_m_img, "field 'detailsMImg'", ImageView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.timeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'timeTitle'", LinearLayout.class);
    // timeLine, lineXy, lineAh and lineLi are bound as plain View with no type check, so any view
    // type under these ids satisfies them.
    target.timeLine = Utils.findRequiredView(source, R.id.time_line, "field 'timeLine'");
    target.btnTimeHiti = Utils.findRequiredViewAsType(source, R.id.btn_time_hiti, "field 'btnTimeHiti'", FrameLayout.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    target.imgXy = Utils.findRequiredViewAsType(source, R.id.img_xy, "field 'imgXy'", ImageView.class);
    target.lineXy = Utils.findRequiredView(source, R.id.line_xy, "field 'lineXy'");
    target.imgAh = Utils.findRequiredViewAsType(source, R.id.img_ah, "field 'imgAh'", ImageView.class);
    target.lineAh = Utils.findRequiredView(source, R.id.line_ah, "field 'lineAh'");
    target.imgCj = Utils.findRequiredViewAsType(source, R.id.img_cj, "field 'imgCj'", ImageView.class);
    target.lineLi = Utils.findRequiredView(source, R.id.line_li, "field 'lineLi'");
    target.imgLi = Utils.findRequiredViewAsType(source, R.id.img_li, "field 'imgLi'", ImageView.class);
    target.bLayout = Utils.findRequiredViewAsType(source, R.id.b_layout, "field 'bLayout'", LinearLayout.class);
    target.detailsConutAge = Utils.findRequiredViewAsType(source, R.id.details_conut_age, "field 'detailsConutAge'", TextView.class);
    // The description names both the field and the handler, so a failed lookup reports the missing
    // click binding too; the one found view is then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClickView = view;
    // The debouncing listener drops clicks that arrive before its re-enable, posted to the main
    // thread, has run. It forwards the clicked view, so onViewClicked can tell the four sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_name, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.title_name, "field 'titleName'", TextView.class);
    titleNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ph_title_right_img, "field 'phTitleRightImg' and method 'onViewClicked'");
    target.phTitleRightImg = Utils.castView(view, R.id.ph_title_right_img, "field 'phTitleRightImg'", ImageView.class);
    phTitleRightImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.detailsPrice = Utils.findRequiredViewAsType(source, R.id.details_price, "field 'detailsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'btnBook' and method 'onViewClicked'");
    target.btnBook = Utils.castView(view, R.id.btn_book, "field 'btnBook'", TextView.class);
    btnBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailsName = Utils.findRequiredViewAsType(source, R.id.details_name, "field 'detailsName'", TextView.class);
    target.typeZuo = Utils.findRequiredViewAsType(source, R.id.type_zuo, "field 'typeZuo'", TextView.class);
    target.typeAge = Utils.findRequiredViewAsType(source, R.id.type_age, "field 'typeAge'", TextView.class);
    target.typeAd = Utils.findRequiredViewAsType(source, R.id.type_ad, "field 'typeAd'", TextView.class);
    target.detailsAchievement = Utils.findRequiredViewAsType(source, R.id.details_achievement, "field 'detailsAchievement'", TextView.class);
    target.detailsHobby = Utils.findRequiredViewAsType(source, R.id.details_hobby, "field 'detailsHobby'", TextView.class);
    target.picRv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'picRv'", RecyclerView.class);
    target.girlRatingbar = Utils.findRequiredViewAsType(source, R.id.girl_ratingbar, "field 'girlRatingbar'", MaterialRatingBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Throws on a second call because target is cleared first. After that it nulls each bound field
   * so the activity no longer references the views, then detaches the four click listeners, which
   * would otherwise keep the activity reachable from those views.
   */
  @Override
  @CallSuper
  public void unbind() {
    GirlDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grilId = null;
    target.typeGao = null;
    target.detailsAihao = null;
    target.detailsJl = null;
    target.svCustom = null;
    target.detailsMImg = null;
    target.rvTime = null;
    target.timeTitle = null;
    target.timeLine = null;
    target.btnTimeHiti = null;
    target.layoutTime = null;
    target.imgXy = null;
    target.lineXy = null;
    target.imgAh = null;
    target.lineAh = null;
    target.imgCj = null;
    target.lineLi = null;
    target.imgLi = null;
    target.bLayout = null;
    target.detailsConutAge = null;
    target.titleBack = null;
    target.titleName = null;
    target.phTitleRightImg = null;
    target.layoutTitle = null;
    target.detailsPrice = null;
    target.btnBook = null;
    target.detailsName = null;
    target.typeZuo = null;
    target.typeAge = null;
    target.typeAd = null;
    target.detailsAchievement = null;
    target.detailsHobby = null;
    target.picRv = null;
    target.girlRatingbar = null;
    target.viewPager = null;

    // Listeners are removed through the stored views because the activity fields pointing at the
    // same views were nulled above.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    titleNameClickView.setOnClickListener(null);
    titleNameClickView = null;
    phTitleRightImgClickView.setOnClickListener(null);
    phTitleRightImgClickView = null;
    btnBookClickView.setOnClickListener(null);
    btnBookClickView = null;
  }
}
