package com.zentedor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.ShareRespone;
import com.zentedor.presenter.InvitionPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.view.IntavitView;

/**
 * Invite friends: shows the user's share (download) link from /share/download.
 */
public class InvitationActivity extends BaseActivity<IntavitView, InvitionPresenter> implements IntavitView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.invitation_link)
    TextView invitationLink;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity), 0, 0);
    }

    @Override
    protected void initData() {
        getPresenter().share(CommonUtils.userId());
    }

    @Override
    public InvitionPresenter createPresenter() {
        return new InvitionPresenter(mActivity);
    }

    @Override
    public void showLoading(boolean bool) {
        mActivity.showLoaing(mActivity);
    }

    @Override
    public void dismissLoading(boolean bool) {
        mActivity.dismissLoaing();
    }

    @Override
    public void onSuccess(ShareRespone shareRespone) {
        invitationLink.setText(shareRespone.string == null ? "" : shareRespone.string);
    }

    @Override
    public void onError(ApiException e) {
        CommonUtils.toast(mActivity, e.getMessage() + "");
    }

    @Override
    public void onComplete() {

    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
