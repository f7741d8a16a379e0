/*
 * A fixed screen with a back icon and a shop button. The button opens the URL from the launching
 * intent's "h5url" extra in the in-app web view, under a fixed title. It makes no requests, so it
 * uses a plain BasePresenter and leaves every view callback empty.
 */
package com.zentedor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.mvp.impl.BaseView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.utils.CommonUtils;

public class WorkshopActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView{

    @BindView(R.id.img_shop)
    ImageView imgShop;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_shop)
    Button btnShop;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_workshop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The icon is set in code, then offset by the same dp_9 left margin and status bar height
        // plus a third top margin as the other screens.
        imgBack.setImageResource(R.mipmap.icon_back);
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9),CommonUtils.getStatusBarHigh(mActivity)+CommonUtils.getStatusBarHigh(mActivity)/3,0,0);
    }

    @Override
    protected void initData() {

    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        // Satisfies BaseActivity's presenter contract; this screen makes no presenter calls.
        return new BasePresenter<>();
    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void dismissLoading(boolean show) {

    }

    @Override
    public void onError(ApiException apiException) {

    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onComplete() {

    }

    @OnClick({R.id.img_back, R.id.btn_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_shop:
                // The URL is read from the intent at tap time, and an absent extra is passed on as
                // null.
                TencentX5WebviewActivity.startPHWebActivity(mActivity,getIntent().getStringExtra("h5url"),"匠心工坊");

                break;
        }
    }
}
