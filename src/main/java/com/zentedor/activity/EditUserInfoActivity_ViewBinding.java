/*
 * ButterKnife binding for EditUserInfoActivity. The constructor finds every annotated view by id
 * under a root view, checks it has the field's type and stores it in the activity. The five
 * clickable views also get a debounced listener that forwards to onViewClicked, and the binding
 * keeps them so unbind can detach those listeners. unbind then clears all those references, and a
 * second call throws.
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

public class EditUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null here is how a repeated unbind is
     * detected.
     */
    private EditUserInfoActivity target;

    /**
     * These five fields hold the clickable views so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View view2131165533;
    private View view2131165553;
    private View view2131165339;
    private View view2131165267;
    private View view2131165361;

    @UiThread
    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
        // The window's decor view is the search root, so every view in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // If the id is not in the layout, the lookup fails and its error message uses the
        // description text. castView then fails if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131165533 = view;
        // A debouncing listener drops repeat taps that arrive in quick succession, so one tap
        // cannot open two dialogs or send two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.info_head, "field 'infoHead' and method 'onViewClicked'");
        target.infoHead = Utils.castView(view, R.id.info_head, "field 'infoHead'", CircleImageView.class);
        view2131165553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step, and no reference to them
        // is kept here.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // Plain View fields need no cast, so only the required-view lookup is used.
        target.viewName = Utils.findRequiredView(source, R.id.view_name, "field 'viewName'");
        target.titleUserInfo = Utils.findRequiredViewAsType(source, R.id.title_user_info, "field 'titleUserInfo'", TextView.class);
        target.viewInfo = Utils.findRequiredView(source, R.id.view_info, "field 'viewInfo'");
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
        target.viewEtInfo = Utils.findRequiredView(source, R.id.view_et_info, "field 'viewEtInfo'");
        target.titleUserSex = Utils.findRequiredViewAsType(source, R.id.title_user_sex, "field 'titleUserSex'", TextView.class);
        target.viewSex = Utils.findRequiredView(source, R.id.view_sex, "field 'viewSex'");
        view = Utils.findRequiredView(source, R.id.btn_sex, "field 'btnSex' and method 'onViewClicked'");
        target.btnSex = Utils.castView(view, R.id.btn_sex, "field 'btnSex'", TextView.class);
        view2131165339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_adssetss, "field 'btnAdssetss' and method 'onViewClicked'");
        target.btnAdssetss = Utils.castView(view, R.id.btn_adssetss, "field 'btnAdssetss'", TextView.class);
        view2131165267 = view;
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
        view2131165361 = view;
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
        // The target is copied and then cleared first, so a second unbind sees null and throws
        // instead of acting twice.
        EditUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity holds no references to its old views.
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

        // Each listener is removed before its view reference is dropped, since after nulling the
        // view can no longer be reached.
        view2131165533.setOnClickListener(null);
        view2131165533 = null;
        view2131165553.setOnClickListener(null);
        view2131165553 = null;
        view2131165339.setOnClickListener(null);
        view2131165339 = null;
        view2131165267.setOnClickListener(null);
        view2131165267 = null;
        view2131165361.setOnClickListener(null);
        view2131165361 = null;
    }
}
