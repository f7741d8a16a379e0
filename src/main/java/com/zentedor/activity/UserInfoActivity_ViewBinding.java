/*
 * Wires UserInfoActivity's @BindView fields and its @OnClick handler to the layout. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the target.
 * The five clickable views get a DebouncingOnClickListener that forwards to onViewClicked, and
 * they are kept in fields so unbind can detach those listeners. unbind nulls every bound field and
 * every kept view, and may run only once per binding.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it, which is how a second unbind is detected.
   */
  private UserInfoActivity target;

  /**
   * These five views are kept only so unbind can remove the click listener from each view that has
   * one.
   */
  private View imgBackView;
  private View infoHeadView;
  private View btnSexView;
  private View btnAdssetssView;
  private View bynNextView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and uses the description
    // string in its message. A renamed id therefore fails at bind time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding. onViewClicked
    // then picks the action from view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_head, "field 'infoHead' and method 'onViewClicked'");
    target.infoHead = Utils.castView(view, R.id.info_head, "field 'infoHead'", CircleImageView.class);
    infoHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no reference is kept
    // here.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.viewName = Utils.findRequiredView(source, R.id.view_name, "field 'viewName'");
    target.titleUserInfo = Utils.findRequiredViewAsType(source, R.id.title_user_info, "field 'titleUserInfo'", TextView.class);
    target.viewInfo = Utils.findRequiredView(source, R.id.view_info, "field 'viewInfo'");
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.viewEtInfo = Utils.findRequiredView(source, R.id.view_et_info, "field 'viewEtInfo'");
    target.titleUserSex = Utils.findRequiredViewAsType(source, R.id.title_user_sex, "field 'titleUserSex'", TextView.class);
    target.viewSex = Utils.findRequiredView(source, R.id.view_sex, "field 'viewSex'");
    view = Utils.findRequiredView(source, R.id.btn_sex, "field 'btnSex' and method 'onViewClicked'");
    target.btnSex = Utils.castView(view, R.id.btn_sex, "field 'btnSex'", TextView.class);
    btnSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_adssetss, "field 'btnAdssetss' and method 'onViewClicked'");
    target.btnAdssetss = Utils.castView(view, R.id.btn_adssetss, "field 'btnAdssetss'", TextView.class);
    btnAdssetssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSex = Utils.findRequiredViewAsType(source, R.id.layout_sex, "field 'layoutSex'", LinearLayout.class);
    target.viewLayoutSex = Utils.findRequiredView(source, R.id.view_layout_sex, "field 'viewLayoutSex'");
    target.titleSuper = Utils.findRequiredViewAsType(source, R.id.title_super, "field 'titleSuper'", TextView.class);
    target.viewSuper = Utils.findRequiredView(source, R.id.view_super, "field 'viewSuper'");
    target.etSuper = Utils.findRequiredViewAsType(source, R.id.et_super, "field 'etSuper'", EditText.class);
    target.viewEtSuper = Utils.findRequiredView(source, R.id.view_et_super, "field 'viewEtSuper'");
    target.titleAddress = Utils.findRequiredViewAsType(source, R.id.title_address, "field 'titleAddress'", TextView.class);
    target.viewAddress = Utils.findRequiredView(source, R.id.view_address, "field 'viewAddress'");
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.viewEtMoney = Utils.findRequiredView(source, R.id.view_et_money, "field 'viewEtMoney'");
    view = Utils.findRequiredView(source, R.id.byn_next, "field 'bynNext' and method 'onViewClicked'");
    target.bynNext = Utils.castView(view, R.id.byn_next, "field 'bynNext'", Button.class);
    bynNextView = view;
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
    UserInfoActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views.
    target.imgBack = null;
    target.infoHead = null;
    target.titleName = null;
    target.etName = null;
    target.viewName = null;
    target.titleUserInfo = null;
    target.viewInfo = null;
    target.etInfo = null;
    target.viewEtInfo = null;
    target.titleUserSex = null;
    target.viewSex = null;
    target.btnSex = null;
    target.btnAdssetss = null;
    target.layoutSex = null;
    target.viewLayoutSex = null;
    target.titleSuper = null;
    target.viewSuper = null;
    target.etSuper = null;
    target.viewEtSuper = null;
    target.titleAddress = null;
    target.viewAddress = null;
    target.etMoney = null;
    target.viewEtMoney = null;
    target.bynNext = null;

    // Detaching the listeners stops them, since they hold the final target, from calling
    // onViewClicked after unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    infoHeadView.setOnClickListener(null);
    infoHeadView = null;
    btnSexView.setOnClickListener(null);
    btnSexView = null;
    btnAdssetssView.setOnClickListener(null);
    btnAdssetssView = null;
    bynNextView.setOnClickListener(null);
    bynNextView = null;
  }
}
