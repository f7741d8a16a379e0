/*
 * Wires the views of the EditInfoActivity layout into the activity's fields and routes clicks from
 * five of them to its single onViewClicked method. The constructor looks up each id under a root
 * view and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field and attaches a debouncing listener. unbind clears the activity's fields and uses
 * those kept views to detach the listeners, so each instance binds once and can be unbound only
 * once.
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

public class EditInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private EditInfoActivity target;

  /**
   * Views kept only so that unbind can remove their click listeners. Each is set in the
   * constructor at the same time as the matching activity field.
   */
  private View imgBackClickView;

  private View infoHeadClickView;

  private View btnSexClickView;

  private View btnAdssetssClickView;

  private View bynNextClickView;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the field and method text, when the
    // id is not under source. A layout without img_back therefore fails here instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView. The same view is stored for unbind on the
    // next line.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // All five listeners forward to the same onViewClicked, which has to tell them apart by view
    // id. The debouncing listener drops a repeat click that lands before the previous one has been
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_head, "field 'infoHead' and method 'onViewClicked'");
    target.infoHead = Utils.castView(view, R.id.info_head, "field 'infoHead'", CircleImageView.class);
    infoHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call. Plain View fields such
    // as viewName skip the cast.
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
    btnSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnGao is checked against EditText and gets no click listener.
    target.btnGao = Utils.findRequiredViewAsType(source, R.id.btn_gao, "field 'btnGao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_adssetss, "field 'btnAdssetss' and method 'onViewClicked'");
    target.btnAdssetss = Utils.castView(view, R.id.btn_adssetss, "field 'btnAdssetss'", TextView.class);
    btnAdssetssClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSex = Utils.findRequiredViewAsType(source, R.id.layout_sex, "field 'layoutSex'", LinearLayout.class);
    target.viewLayoutSex = Utils.findRequiredView(source, R.id.view_layout_sex, "field 'viewLayoutSex'");
    // The id is byn_next, and the view must be a Button.
    view = Utils.findRequiredView(source, R.id.byn_next, "field 'bynNext' and method 'onViewClicked'");
    target.bynNext = Utils.castView(view, R.id.byn_next, "field 'bynNext'", Button.class);
    bynNextClickView = view;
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
    // Copies target into a local before nulling the field, so the activity's fields can still be
    // cleared. It throws if unbind already ran.
    EditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views.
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
    target.btnGao = null;
    target.btnAdssetss = null;
    target.layoutSex = null;
    target.viewLayoutSex = null;
    target.bynNext = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener holds. After that, the kept view itself is dropped.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    infoHeadClickView.setOnClickListener(null);
    infoHeadClickView = null;
    btnSexClickView.setOnClickListener(null);
    btnSexClickView = null;
    btnAdssetssClickView.setOnClickListener(null);
    btnAdssetssClickView = null;
    bynNextClickView.setOnClickListener(null);
    bynNextClickView = null;
  }
}
