/*
 * A form screen for binding a bank card. It checks that four text fields are filled, then passes
 * them with the current user id to the presenter's binBank call. The presenter reports back
 * through the view callbacks: showLoading and dismissLoading drive the loading indicator, onError
 * shows the message as a toast, and onComplete confirms success and closes the screen. Clicks on
 * the back and submit views arrive by view id in onViewClicked.
 */
package com.zentedor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.exception.ApiException;
import com.zentedor.presenter.BinBankPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.view.BinBankView;

@SuppressWarnings("all")
public class BinBankActivity extends BaseActivity<BinBankView, BinBankPresenter> implements BinBankView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_bank_user)
    EditText etBankUser;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_info)
    EditText etBankInfo;
    @BindView(R.id.btn_bank)
    TextView btnBank;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The second value is the status bar height plus a third of it. For example, a 72 px
        // status bar gives 72 + 24 = 96.
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9),
                CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    public BinBankPresenter createPresenter() {
        return new BinBankPresenter(mActivity);
    }

    @Override
    public void showLoading(boolean isOk) {
        // isOk is ignored, so every request shows the same indicator.
        mActivity.showLoaing(mActivity);
    }

    @Override
    public void dismissLoading(boolean isOk) {
        mActivity.dismissLoaing();
    }

    @Override
    public void onError(ApiException e) {
        // The empty-string prefix turns a null message into the text "null" instead of throwing.
        CommonUtils.toast(mActivity, "" + e.getMessage());
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onComplete() {
        CommonUtils.toast(mActivity, "绑定成功");
        // Closing returns to the screen that opened this one. CashActivity, for instance,
        // refetches its card list in onResume.
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_activity_bin_bank;
    }

    @OnClick({R.id.img_back, R.id.btn_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_bank:
                checkAndBindCard();
                break;
            default:
                break;
        }
    }

    /**
     * 创建判断
     */
    private void checkAndBindCard() {
        // Fields are checked in this order, and only the first empty one is reported. Text made
        // only of spaces is not empty and passes.
        if (TextUtils.isEmpty(etBankUser.getText().toString())) {
            CommonUtils.toast(mActivity, "请输入持卡人姓名");
        } else if (TextUtils.isEmpty(etBankNum.getText().toString())) {
            CommonUtils.toast(mActivity, "请输入银行卡号");
        } else if (TextUtils.isEmpty(etBankName.getText().toString())) {
            CommonUtils.toast(mActivity, "请输入开户银行");
        } else if (TextUtils.isEmpty(etBankInfo.getText().toString())) {
            CommonUtils.toast(mActivity, "请输入开户支行");
        }else{
            // Arguments go in presenter order, not field order: user id, bank name, card number,
            // holder name, branch.
            getPresenter().binBank(CommonUtils.userId(),etBankName.getText().toString(),
                    etBankNum.getText().toString(),etBankUser.getText().toString(),
                    etBankInfo.getText().toString());
        }
    }
}
