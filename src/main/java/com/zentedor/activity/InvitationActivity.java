package com.zentedor.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
 * Invite friends: shows the user's share (download) link from /share/download and copies it.
 */
public class InvitationActivity extends BaseActivity<IntavitView, InvitionPresenter> implements IntavitView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.invitation_link)
    TextView invitationLink;
    @BindView(R.id.btn_copy_link)
    TextView btnCopyLink;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setBack(imgBack, CommonUtils.dip2px(mActivity, mActivity.getResources().getDimension(R.dimen.dp_9)), CommonUtils.getStatusBarHigh(mActivity), 0, 0);
    }

    @Override
    protected void initData() {
        getPresenter().loginAgain(CommonUtils.userId());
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

    @OnClick({R.id.img_back, R.id.btn_copy_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_copy_link:
                String link = invitationLink.getText().toString();
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
                CommonUtils.toast(mActivity, "已复制邀请链接");
                break;
        }
    }
}
