/*
 * Shows a result screen with a back image, a finish button and a dinner button. It loads no data,
 * so it uses the plain BasePresenter and leaves every view callback empty. The dinner button
 * passes the "pay_Num" and "orderId" extras it was started with on to PayMoneyActivity, adds
 * "enabled" = 10003, and closes this screen.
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

public class DinnerActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.pay_sucess_img)
    ImageView paySucessImg;
    @BindView(R.id.btn_finsh)
    TextView btnFinsh;
    @BindView(R.id.btn_dinner)
    TextView btnDinner;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dinner;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The top inset is the status bar height plus a third of it. For example, 72px gives 72 +
        // 24 = 96px. The left inset is 9dp.
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9),CommonUtils.getStatusBarHigh(mActivity)+CommonUtils.getStatusBarHigh(mActivity)/3,0,0);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void dismissLoading(boolean show) {

    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onComplete() {

    }

    @OnClick({R.id.img_back, R.id.btn_finsh,R.id.btn_dinner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_finsh:
                finish();
                break;
            case R.id.btn_dinner:
                Intent intent = new Intent(mActivity, PayMoneyActivity.class);
                // Extras missing from the starting intent are forwarded as null.
                intent.putExtra("pay_Num", getIntent().getStringExtra("pay_Num"));
                intent.putExtra("orderId",getIntent().getStringExtra("orderId"));
                intent.putExtra("enabled", 10003);
                startActivity(intent);
                // Finishing after startActivity removes this screen from the back stack, so
                // leaving the payment screen does not return here.
                finish();
                break;
        }
    }
}
