/*
 * Shows the result after a payment. The back button and the success image both close the screen.
 * The details button opens OrderDetailsActivity with the "orderId" this screen received, then
 * closes. It uses a plain BasePresenter and ignores every view callback, so it makes no requests.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.mvp.impl.BaseView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.utils.CommonUtils;

public class PaySuccessActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.pay_sucess_img)
    ImageView paySucessImg;
    @BindView(R.id.btn_success_details)
    TextView btnSuccessDetails;


    @Override
    public BasePresenter<BaseView> createPresenter() {
        // No requests come from this presenter, so the empty callbacks below never need to act.
        return new BasePresenter<BaseView>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initData() {

    }


    @Override
    public void showLoading(boolean layoutRetry) {

    }

    @Override
    public void dismissLoading(boolean layoutRetry) {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onComplete() {

    }


    @OnClick({R.id.img_back, R.id.pay_sucess_img, R.id.btn_success_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Tapping the success image acts the same as back.
            case R.id.pay_sucess_img:
                finish();
                break;
            case R.id.btn_success_details:
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
                startActivity(intent);
                // Finishing after the details screen opens means back from the details screen does
                // not return here.
                finish();
                break;
        }
    }
}
