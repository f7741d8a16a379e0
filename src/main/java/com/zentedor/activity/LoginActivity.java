/*
 * Runs a phone-number sign-in flow in one activity by switching four ConstraintLayout panels with
 * setVisibility: phone entry, password login, password reset and registration. The phone panel
 * asks the presenter to look the number up. RetrieveSuccess then opens either the password panel
 * or the register panel. Taps in each panel call LoginPresent, and results come back through the
 * LoginView callbacks, which store the session in SPUtils and finish. The SMS id saved by
 * CodeSuccess must arrive before a reset or code check can send it. stepBack and the system back
 * key walk the panels in reverse.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.CodeSuccessRespone;
import com.zentedor.net.respone.LoginRespone;
import com.zentedor.net.respone.MsgCodeRespone;
import com.zentedor.net.respone.RegisterRespone;
import com.zentedor.net.respone.RetrieveRespone;
import com.zentedor.presenter.LoginPresent;
import com.zentedor.utils.ActivityCollector;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.utils.SPUtils;
import com.zentedor.view.LoginView;
import com.zentedor.widget.CommonDialog;

public class LoginActivity extends BaseActivity<LoginView, LoginPresent> implements LoginView {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_checked_user)
    ImageView btnCheckedUser;
    @BindView(R.id.rb_boy)
    RadioButton rbBoy;
    @BindView(R.id.rb_girl)
    RadioButton rbGirl;
    @BindView(R.id.radioGroup_user)
    RadioGroup radioGroupUser;
    @BindView(R.id.layout_user_type)
    ConstraintLayout layoutUserType;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.login_btn_next)
    ImageView loginBtnNext;
    @BindView(R.id.login_phone)
    ConstraintLayout loginPhone;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.btn_find_psw)
    TextView btnFindPsw;
    @BindView(R.id.layout_login_psw)
    ConstraintLayout layoutLoginPsw;
    @BindView(R.id.login_psw_phone)
    TextView loginPswPhone;
    @BindView(R.id.login_btn_send)
    ImageView loginBtnSend;
    @BindView(R.id.et_find_psw_code)
    EditText etFindPswCode;
    @BindView(R.id.btn_psw_code)
    TextView btnPswCode;
    @BindView(R.id.et_new_psw)
    EditText etNewPsw;
    @BindView(R.id.find_psw_btn_send)
    ImageView findPswBtnSend;
    @BindView(R.id.layout_find_psw)
    ConstraintLayout layoutFindPsw;
    @BindView(R.id.find_psw_phone)
    TextView findPswPhone;
    @BindView(R.id.et_register_psw)
    EditText etRegisterPsw;
    @BindView(R.id.btn_r_xieyi)
    LinearLayout btnRXieyi;
    @BindView(R.id.register_btn_send)
    ImageView registerBtnSend;
    @BindView(R.id.lyout_register)
    ConstraintLayout lyoutRegister;
    @BindView(R.id.register_psw_phone)
    TextView registerPswPhone;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.btn_code)
    TextView btnCode;
    @BindView(R.id.et_in_code)
    EditText etInCode;
    /**
     * Defaults to 1, matching rb_boy; the radio listener sets 1 for rb_boy and 0 for rb_girl.
     */
    private int isCustomer = 1;
    /**
     * Read from the launching intent in initData, and -1 when the extra is absent.
     */
    private int isFinish;

    /**
     * SMS message id from the latest CodeSuccess, sent with the password-reset request; stays null
     * until a code response arrives.
     */
    private String msgId;

    /**
     * Holds only the most recently started resend countdown, so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getContentViewId() {
        // Android requires window features to be requested before the content view is set, so this
        // depends on getContentViewId being called before that happens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_login;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // All four action buttons start disabled; only the TextWatchers below enable them once the
        // input is long enough.
        loginBtnNext.setEnabled(false);
        loginBtnSend.setEnabled(false);
        findPswBtnSend.setEnabled(false);
        registerBtnSend.setEnabled(false);
        imgBack.setImageResource(R.mipmap.icon_back);
        // Top offset is the status bar height plus a third of it, using integer division; for a 72
        // px bar that is 72 + 24 = 96 px.
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity)+CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
    }



    @Override
    protected void initData() {
        initRadioGroup();
        initEtPhone();
        initEtPsw();
        initEtFindPsw();
        initEtRegister();
        // Runs after the watchers and listener are attached.
        isFinish = getIntent().getIntExtra("isFinish", -1);
    }

    private void initRadioGroup() {
        radioGroupUser.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known ids change isCustomer; any other id leaves the previous
                // value.
                switch (checkedId) {
                    case R.id.rb_boy:
                        CommonUtils.toast(mActivity, "客户");
                        isCustomer = 1;
                        break;
                    case R.id.rb_girl:
                        CommonUtils.toast(mActivity, "助教");
                        isCustomer = 0;
                        break;

                }

            }
        });
    }

    private void initEtRegister() {
        etRegisterPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole field text after the edit, so this checks total length: 6 or more
                // characters enables registration, and deleting below 6 disables it again.
                if (s.length() >= 6) {
                    registerBtnSend.setImageResource(R.mipmap.icon_login_next);
                    registerBtnSend.setEnabled(true);
                } else {
                    registerBtnSend.setImageResource(R.mipmap.icon_login_unnext);
                    registerBtnSend.setEnabled(false);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initEtFindPsw() {
        etNewPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same six-character gate for the new password on the reset panel. The click
                // handler repeats the check, so it still holds if the button state is stale.
                if (s.length() >= 6) {
                    findPswBtnSend.setImageResource(R.mipmap.icon_over);
                    findPswBtnSend.setEnabled(true);
                } else {
                    findPswBtnSend.setImageResource(R.mipmap.icon_unover);
                    findPswBtnSend.setEnabled(false);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initEtPsw() {
        etPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables password login at six or more characters, swapping the icon to match the
                // enabled state.
                if (s.length() >= 6) {
                    loginBtnSend.setImageResource(R.mipmap.icon_over);
                    loginBtnSend.setEnabled(true);
                } else {
                    loginBtnSend.setImageResource(R.mipmap.icon_unover);
                    loginBtnSend.setEnabled(false);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initEtPhone() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.e("LoginActivity" + "beforeTextChanged:", s.length() + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.e("LoginActivity" + "onTextChanged:", s.length() + "");
                // Only length is checked, not that the characters are digits; any text of 11 or
                // more characters enables the next button.
                if (s.length() >= 11) {
                    loginBtnNext.setEnabled(true);
                    loginBtnNext.setImageResource(R.mipmap.icon_login_next);
                } else {
                    loginBtnNext.setEnabled(false);
                    loginBtnNext.setImageResource(R.mipmap.icon_login_unnext);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public LoginPresent createPresenter() {
        return new LoginPresent(mActivity);
    }

    @Override
    public void showLoading(boolean show) {
        LogUtils.e("LoginActivity", "显示Dialog");
        // The flag decides whether anything happens; passing false only logs.
        if (show) showLoaing(mActivity);
    }

    @Override
    public void dismissLoading(boolean dismiss) {
        LogUtils.e("LoginActivity", "不显示Dialog");
        if (dismiss) dismissLoaing();
    }

    /**
     * Shows every API error as a toast except code "402", which LoginSuccess handles with its own
     * dialog.
     */
    @Override
    public void onError(ApiException e) {
        if(!e.getCode().equals("402")){
            CommonUtils.toast(mActivity, e.getMessage() + "");
        }
    }

    @Override
    public void RetrieveSuccess(RetrieveRespone respone) {
        // isRegister 0 means the number has no account, so the user goes to registration; any
        // other value goes to password login.
        if (respone.isRegister == 0) {
            loginPhone.setVisibility(View.GONE);
            lyoutRegister.setVisibility(View.VISIBLE);
        } else {
            loginPhone.setVisibility(View.GONE);
            layoutLoginPsw.setVisibility(View.VISIBLE);
        }

        // All three phone labels are filled at once, whichever panel is shown, so the reset panel
        // reached later already shows the number. Each label passes indices 3 and 7 to
        // CommonUtils.subPhone and appends a comma.
        registerPswPhone.setText(CommonUtils.subPhone(etPhone.getText().toString(), 3, 7) + ",");
        findPswPhone.setText(CommonUtils.subPhone(etPhone.getText().toString(), 3, 7) + ",");
        loginPswPhone.setText(CommonUtils.subPhone(etPhone.getText().toString(), 3, 7) + ",");
    }

    @Override
    public void LoginSuccess(BaseRespone<LoginRespone> loginRespone) {
        // Code 402: the account must log in through the assistant app instead
        if(loginRespone.getCode().equals("402")){
            // When code 402 comes without a download URL, nothing is shown and the method still
            // returns early, so no login state is saved.
            if(loginRespone.getData().bdownloadUrl!=null){
                CommonDialog dialog = new CommonDialog(mActivity);
                dialog.setMsg("请使用助教APP进行登录");
                dialog.setCancelVisibility(View.GONE);
                dialog.setDetermineButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent =  new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // Opens the URL with a generic VIEW intent, so the system chooses the
                        // handler. finishAll then closes the app's tracked activities.
                        intent.setData(Uri.parse(loginRespone.getData().bdownloadUrl));
                        startActivity(intent);
                        ActivityCollector.finishAll();
                    }
                });

            }
            return;
        }
        // These keys make up the stored session; RegisterSuccess writes the same keys except role.
        SPUtils.getInstance().put("isLogin", true);
        SPUtils.getInstance().put("userId", loginRespone.getData().userId);
        SPUtils.getInstance().put("role", loginRespone.getData().role);
        SPUtils.getInstance().put("phone", loginRespone.getData().userName);
        CommonUtils.toast(mActivity, "登录成功");
        finish();
    }

    @Override
    public void RegisterSuccess(RegisterRespone respone) {
        // Registration counts as logged in right away; no role is stored here, unlike in
        // LoginSuccess.
        SPUtils.getInstance().put("isLogin", true);
        SPUtils.getInstance().put("userId", respone.userId);
        SPUtils.getInstance().put("phone", respone.userName);
        CommonUtils.toast(mActivity, "注册成功");
        finish();
    }

    @Override
    public void PswSuccess() {
        // After a successful reset, this logs in at once with the phone and the new password, so
        // the final result arrives in LoginSuccess like a normal login.
        getPresenter().login(etPhone.getText().toString(), etNewPsw.getText().toString(), JPushInterface.getRegistrationID(this));
    }


    private String codeId;

    @Override
    public void CodeSuccess(MsgCodeRespone respone) {
        // Both fields receive the same id: codeId is used for checking the register code and msgId
        // for the reset request. A later code request overwrites both.
        codeId = respone.msgId;
        msgId = respone.msgId;
    }

    @Override
    public void onComplete() {
        LogUtils.e("LoginActivity", "onComplete:");
    }

    @Override
    public void isCodeSuccess(CodeSuccessRespone respone) {
        // Only a valid code goes on to registration. The back arrow and the user-type layout are
        // hidden first, and the request carries the etInCode text along with the password.
        if (respone.valid) {
            imgBack.setVisibility(View.GONE);
            layoutUserType.setVisibility(View.GONE);
                getPresenter().register(etPhone.getText().toString(), etRegisterPsw.getText().toString(),
                        JPushInterface.getRegistrationID(this), etInCode.getText().toString());
        } else {
            CommonUtils.toast(mActivity, "请输入正确的验证码");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the activity closes only through stepBack's own finish
        // on the phone panel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stepBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.login_btn_next, R.id.login_btn_send, R.id.btn_find_psw, R.id.btn_psw_code, R.id.find_psw_btn_send,
            R.id.img_back, R.id.register_btn_send, R.id.btn_r_xieyi, R.id.btn_checked_user, R.id.btn_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn_next:
                // Looks up whether the number is registered; the answer arrives in
                // RetrieveSuccess, which chooses the next panel.
                getPresenter().retrieve(etPhone.getText().toString());
                break;
            case R.id.login_btn_send:
                getPresenter().login(etPhone.getText().toString(), etPsw.getText().toString(), JPushInterface.getRegistrationID(this));
                break;
            case R.id.btn_find_psw:
                layoutLoginPsw.setVisibility(View.GONE);
                layoutFindPsw.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_psw_code:
                // The countdown starts as soon as the request is sent, whether or not the SMS
                // request succeeds; a failure only shows up through onError.
                etFindPswCode.requestFocus();
                getPresenter().msgCode(etPhone.getText().toString());
                startCodeCountdown(btnPswCode);
                break;
            case R.id.find_psw_btn_send:
                // Requires a non-empty code and a password of at least 6 characters before sending
                // the reset with msgId. The toast says "greater than 6", but exactly 6 passes.
                if (TextUtils.isEmpty(etFindPswCode.getText())) {
                    CommonUtils.toast(mActivity, "请输入验证码");
                    return;
                }
                if (etNewPsw.getText().toString().length() < 6) {
                    CommonUtils.toast(mActivity, "密码必须大于6位");
                    return;
                }
                getPresenter().findPsw(etPhone.getText().toString(), etNewPsw.getText().toString(), msgId, etFindPswCode.getText().toString());
                break;
            case R.id.img_back:
                stepBack();
                break;
            case R.id.register_btn_send:
                if (TextUtils.isEmpty(etRegisterCode.getText())) {
                    CommonUtils.toast(mActivity, "请输入验证码");
                    return;
                }
                // Verifies the code against codeId from the last CodeSuccess; the result comes
                // back in isCodeSuccess, which then registers.
                getPresenter().isCode(etRegisterCode.getText().toString(), codeId);
                break;
            case R.id.btn_r_xieyi:
                TencentX5WebviewActivity.startPHWebActivity(mActivity, "http://h5.app.example/h5/app/article/article.html", "");
                break;
            case R.id.btn_checked_user:
                // Sends the registration request directly with the current field values, without
                // going through isCode.
                getPresenter().register(etPhone.getText().toString(), etRegisterPsw.getText().toString(),
                        JPushInterface.getRegistrationID(this), etInCode.getText().toString());
                break;
            case R.id.btn_code:
                // Same request-and-countdown pair as btn_psw_code, but the countdown text shows on
                // the register panel's code button.
                getPresenter().msgCode(etPhone.getText().toString());
                startCodeCountdown(btnCode);
                break;
        }
    }


    // Steps back one screen in the login flow; closes the activity from the phone-entry screen
    private void stepBack() {
        // Checks run in this order and the first visible panel wins. Password login goes back to
        // phone entry, reset goes back to password login, and register goes back to phone entry.
        // Phone entry finishes the activity. The user-type check is reached only when none of the
        // four panels is visible, and it only shows a toast.
        if (layoutLoginPsw.getVisibility() == View.VISIBLE) {
            layoutLoginPsw.setVisibility(View.GONE);
            layoutFindPsw.setVisibility(View.GONE);
            lyoutRegister.setVisibility(View.GONE);
            loginPhone.setVisibility(View.VISIBLE);
        } else if (layoutFindPsw.getVisibility() == View.VISIBLE) {
            layoutFindPsw.setVisibility(View.GONE);
            loginPhone.setVisibility(View.GONE);
            lyoutRegister.setVisibility(View.GONE);
            layoutLoginPsw.setVisibility(View.VISIBLE);
        } else if (lyoutRegister.getVisibility() == View.VISIBLE) {
            loginPhone.setVisibility(View.VISIBLE);
            lyoutRegister.setVisibility(View.GONE);
        } else if (loginPhone.getVisibility() == View.VISIBLE) {
            finish();
        } else if (layoutUserType.getVisibility() == View.VISIBLE) {
            CommonUtils.toast(mActivity, "请选择你的身份");
        }

    }


    private void startCodeCountdown(final TextView textView) {
        // The button stays disabled until onFinish, which stops repeat code requests during the
        // countdown.
        textView.setEnabled(false);
        // 60100 ms with 1000 ms ticks makes the first label read 60100 / 1000 = 60 instead of 59.
        // Later ticks count down by integer division to about 1 before onFinish re-enables the
        // button.
        countDownTimer = new CountDownTimer(60100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + " s ");
            }

            @Override
            public void onFinish() {
                textView.setText("重新获取验证");
                textView.setEnabled(true);
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to views after the activity is gone; the field
        // is null if no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
