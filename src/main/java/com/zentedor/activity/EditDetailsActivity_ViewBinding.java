/*
 * Binds the views of an EditDetailsActivity layout onto the activity's fields and sends taps on
 * four of them to its onViewClicked method, then undoes all of it in unbind. The constructor finds
 * each id under a root view, casts it to the field's type, and keeps each clickable view in a
 * private field so that unbind can later detach its listener. unbind works once per binding: the
 * first call clears target, and a second call throws.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

public class EditDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value is how unbind knows the
   * bindings were already released.
   */
  private EditDetailsActivity target;

  /**
   * The four clickable views are kept here, apart from the activity's fields, because unbind nulls
   * those fields before it removes the listeners.
   */
  private View titleBackBound;
  private View titleNameBound;
  private View phTitleRightImgBound;
  private View btnEditBound;

  @UiThread
  public EditDetailsActivity_ViewBinding(EditDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs. Otherwise each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDetailsActivity_ViewBinding(final EditDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.textTitleLeft = Utils.findRequiredViewAsType(source, R.id.text_title_left, "field 'textTitleLeft'", TextView.class);
    // The description names both the field and the click method. The library uses it in the error
    // message when the id is missing.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackBound = view;
    // Each of the four listeners forwards the tapped view to the same onViewClicked method. That
    // method therefore has to tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_name, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.title_name, "field 'titleName'", TextView.class);
    titleNameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only have a field and no click handler are looked up and cast in one step, and no
    // reference to them is kept here.
    target.phTitleRight = Utils.findRequiredViewAsType(source, R.id.ph_title_right, "field 'phTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ph_title_right_img, "field 'phTitleRightImg' and method 'onViewClicked'");
    target.phTitleRightImg = Utils.castView(view, R.id.ph_title_right_img, "field 'phTitleRightImg'", ImageView.class);
    phTitleRightImgBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    btnEditBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.picRv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'picRv'", RecyclerView.class);
    target.detailsName = Utils.findRequiredViewAsType(source, R.id.details_name, "field 'detailsName'", TextView.class);
    target.grilId = Utils.findRequiredViewAsType(source, R.id.gril_id, "field 'grilId'", TextView.class);
    target.typeZuo = Utils.findRequiredViewAsType(source, R.id.type_zuo, "field 'typeZuo'", TextView.class);
    target.typeGao = Utils.findRequiredViewAsType(source, R.id.type_gao, "field 'typeGao'", TextView.class);
    target.typeAge = Utils.findRequiredViewAsType(source, R.id.type_age, "field 'typeAge'", TextView.class);
    target.typeAd = Utils.findRequiredViewAsType(source, R.id.type_ad, "field 'typeAd'", TextView.class);
    target.imgXy = Utils.findRequiredViewAsType(source, R.id.img_xy, "field 'imgXy'", ImageView.class);
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    target.detailsHobby = Utils.findRequiredViewAsType(source, R.id.details_hobby, "field 'detailsHobby'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDetailsActivity target = this.target;
    // Guards against a double unbind. The check reads a local copy because the field is cleared on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object
    // outlives its layout.
    target.textTitleLeft = null;
    target.titleBack = null;
    target.titleName = null;
    target.phTitleRight = null;
    target.phTitleRightImg = null;
    target.layoutTitle = null;
    target.btnEdit = null;
    target.viewPager = null;
    target.picRv = null;
    target.detailsName = null;
    target.grilId = null;
    target.typeZuo = null;
    target.typeGao = null;
    target.typeAge = null;
    target.typeAd = null;
    target.imgXy = null;
    target.tvXy = null;
    target.detailsHobby = null;

    // Removing each listener drops the anonymous listener's hold on target. The stored view is
    // nulled after it is used, so the order of these pairs matters.
    titleBackBound.setOnClickListener(null);
    titleBackBound = null;
    titleNameBound.setOnClickListener(null);
    titleNameBound = null;
    phTitleRightImgBound.setOnClickListener(null);
    phTitleRightImgBound = null;
    btnEditBound.setOnClickListener(null);
    btnEditBound = null;
  }
}
