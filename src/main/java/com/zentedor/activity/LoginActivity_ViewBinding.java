package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

/**
 * Binds LoginActivity's panels, inputs and buttons; every button forwards to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtnNextClickView;
  private View loginBtnSendClickView;
  private View btnFindPswClickView;
  private View btnPswCodeClickView;
  private View findPswBtnSendClickView;
  private View imgBackClickView;
  private View registerBtnSendClickView;
  private View btnRXieyiClickView;
  private View btnCheckedUserClickView;
  private View btnCodeClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_checked_user, "field 'btnCheckedUser' and method 'onViewClicked'");
    target.btnCheckedUser = Utils.castView(view, R.id.btn_checked_user, "field 'btnCheckedUser'", ImageView.class);
    btnCheckedUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbBoy = Utils.findRequiredViewAsType(source, R.id.rb_boy, "field 'rbBoy'", RadioButton.class);
    target.rbGirl = Utils.findRequiredViewAsType(source, R.id.rb_girl, "field 'rbGirl'", RadioButton.class);
    target.radioGroupUser = Utils.findRequiredViewAsType(source, R.id.radioGroup_user, "field 'radioGroupUser'", RadioGroup.class);
    target.layoutUserType = Utils.findRequiredViewAsType(source, R.id.layout_user_type, "field 'layoutUserType'", ConstraintLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn_next, "field 'loginBtnNext' and method 'onViewClicked'");
    target.loginBtnNext = Utils.castView(view, R.id.login_btn_next, "field 'loginBtnNext'", ImageView.class);
    loginBtnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", ConstraintLayout.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_find_psw, "field 'btnFindPsw' and method 'onViewClicked'");
    target.btnFindPsw = Utils.castView(view, R.id.btn_find_psw, "field 'btnFindPsw'", TextView.class);
    btnFindPswClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLoginPsw = Utils.findRequiredViewAsType(source, R.id.layout_login_psw, "field 'layoutLoginPsw'", ConstraintLayout.class);
    target.loginPswPhone = Utils.findRequiredViewAsType(source, R.id.login_psw_phone, "field 'loginPswPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_btn_send, "field 'loginBtnSend' and method 'onViewClicked'");
    target.loginBtnSend = Utils.castView(view, R.id.login_btn_send, "field 'loginBtnSend'", ImageView.class);
    loginBtnSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFindPswCode = Utils.findRequiredViewAsType(source, R.id.et_find_psw_code, "field 'etFindPswCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_psw_code, "field 'btnPswCode' and method 'onViewClicked'");
    target.btnPswCode = Utils.castView(view, R.id.btn_psw_code, "field 'btnPswCode'", TextView.class);
    btnPswCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.find_psw_btn_send, "field 'findPswBtnSend' and method 'onViewClicked'");
    target.findPswBtnSend = Utils.castView(view, R.id.find_psw_btn_send, "field 'findPswBtnSend'", ImageView.class);
    findPswBtnSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutFindPsw = Utils.findRequiredViewAsType(source, R.id.layout_find_psw, "field 'layoutFindPsw'", ConstraintLayout.class);
    target.findPswPhone = Utils.findRequiredViewAsType(source, R.id.find_psw_phone, "field 'findPswPhone'", TextView.class);
    target.etRegisterPsw = Utils.findRequiredViewAsType(source, R.id.et_register_psw, "field 'etRegisterPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_r_xieyi, "field 'btnRXieyi' and method 'onViewClicked'");
    target.btnRXieyi = Utils.castView(view, R.id.btn_r_xieyi, "field 'btnRXieyi'", LinearLayout.class);
    btnRXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn_send, "field 'registerBtnSend' and method 'onViewClicked'");
    target.registerBtnSend = Utils.castView(view, R.id.register_btn_send, "field 'registerBtnSend'", ImageView.class);
    registerBtnSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyoutRegister = Utils.findRequiredViewAsType(source, R.id.lyout_register, "field 'lyoutRegister'", ConstraintLayout.class);
    target.registerPswPhone = Utils.findRequiredViewAsType(source, R.id.register_psw_phone, "field 'registerPswPhone'", TextView.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    btnCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInCode = Utils.findRequiredViewAsType(source, R.id.et_in_code, "field 'etInCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnCheckedUser = null;
    target.rbBoy = null;
    target.rbGirl = null;
    target.radioGroupUser = null;
    target.layoutUserType = null;
    target.etPhone = null;
    target.loginBtnNext = null;
    target.loginPhone = null;
    target.etPsw = null;
    target.btnFindPsw = null;
    target.layoutLoginPsw = null;
    target.loginPswPhone = null;
    target.loginBtnSend = null;
    target.etFindPswCode = null;
    target.btnPswCode = null;
    target.etNewPsw = null;
    target.findPswBtnSend = null;
    target.layoutFindPsw = null;
    target.findPswPhone = null;
    target.etRegisterPsw = null;
    target.btnRXieyi = null;
    target.registerBtnSend = null;
    target.lyoutRegister = null;
    target.registerPswPhone = null;
    target.etRegisterCode = null;
    target.btnCode = null;
    target.etInCode = null;

    loginBtnNextClickView.setOnClickListener(null);
    loginBtnNextClickView = null;
    loginBtnSendClickView.setOnClickListener(null);
    loginBtnSendClickView = null;
    btnFindPswClickView.setOnClickListener(null);
    btnFindPswClickView = null;
    btnPswCodeClickView.setOnClickListener(null);
    btnPswCodeClickView = null;
    findPswBtnSendClickView.setOnClickListener(null);
    findPswBtnSendClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    registerBtnSendClickView.setOnClickListener(null);
    registerBtnSendClickView = null;
    btnRXieyiClickView.setOnClickListener(null);
    btnRXieyiClickView = null;
    btnCheckedUserClickView.setOnClickListener(null);
    btnCheckedUserClickView = null;
    btnCodeClickView.setOnClickListener(null);
    btnCodeClickView = null;
  }
}
