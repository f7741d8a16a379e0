/*
 * A profile screen that shows one of two panels depending on CommonUtils.isLogin(), asks
 * MinePresenter to load the user when the fragment resumes or becomes visible, and fills its views
 * from the MineRespone handed to onSuccess. onSuccess also stores the avatar URL and balance in
 * fields that the click handler later passes to PhotoActivity and BalanceActivity, so those values
 * exist only after a load has succeeded. All ten clickable views route through one onViewClicked
 * switch; six of them require login and otherwise open LoginActivity with an isFinish extra of 1.
 */
package com.zentedor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.activity.BalanceActivity;
import com.zentedor.activity.CardActivity;
import com.zentedor.activity.EditDetailsActivity;
import com.zentedor.activity.FollowsActivity;
import com.zentedor.activity.InvitationActivity;
import com.zentedor.activity.LoginActivity;
import com.zentedor.activity.PhotoActivity;
import com.zentedor.activity.SettingActivity;
import com.zentedor.activity.VipActivity;
import com.zentedor.base.BaseFragment;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.MineRespone;
import com.zentedor.presenter.MinePresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.utils.SPUtils;
import com.zentedor.view.MineView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends BaseFragment<MineView, MinePresenter> implements MineView {
    private String TAG = "MineFragment";
    /**
     * Holds the avatar URL from the last successful load; it stays null until onSuccess runs, and
     * a tap on the head before then passes null to PhotoActivity.
     */
    private String headPortraitUrl;
    /**
     * Balance text from the last response, forwarded as the "balance" extra when the money entry
     * is tapped.
     */
    private String balance;
    @BindView(R.id.btn_mine_video)
    TextView btnMineVideo;
    @BindView(R.id.btn_mine_juan)
    TextView btnMineJuan;
    @BindView(R.id.mine_code)
    TextView mineCode;
    @BindView(R.id.btn_mine_video_l)
    FrameLayout btnMineVideoL;
    @BindView(R.id.un_login_btn)
    CircleImageView unLoginBtn;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.layout_un_login)
    ConstraintLayout layoutUnLogin;
    @BindView(R.id.mine_head)
    CircleImageView mineHead;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_info_text)
    TextView mineInfoText;
    @BindView(R.id.follows_num)
    TextView followsNum;
    @BindView(R.id.btn_mine_follows)
    LinearLayout btnMineFollows;
    @BindView(R.id.money_num)
    TextView moneyNum;
    @BindView(R.id.btn_mine_money)
    LinearLayout btnMineMoney;
    @BindView(R.id.layout_login)
    ConstraintLayout layoutLogin;
    @BindView(R.id.mine_view)
    View mineView;
    @BindView(R.id.btn_mine_info)
    TextView btnMineInfo;
    @BindView(R.id.btn_mine_vip)
    TextView btnMineVip;
    @BindView(R.id.btn_mine_call)
    TextView btnMineCall;
    @BindView(R.id.btn_mine_setting)
    TextView btnMineSetting;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public MinePresenter createPresenter() {
        // The presenter is built with the host activity, which is also the context used for toasts
        // and image loading below.
        return new MinePresenter(mActivity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only fetches when the fragment becomes visible and a user is logged in, so hiding the
        // page or being logged out sends no request; together with onResume this can request the
        // same user twice.
        if (isVisibleToUser) {
            if (CommonUtils.isLogin()){
                getPresenter().getUser(CommonUtils.userId());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Panel visibility is switched at once, before the request returns, so the logged-in panel
        // shows whatever its views held until onSuccess fills them.
        if (CommonUtils.isLogin()) {
            getPresenter().getUser(CommonUtils.userId());
            layoutLogin.setVisibility(View.VISIBLE);
            layoutUnLogin.setVisibility(View.GONE);
        } else {
            layoutUnLogin.setVisibility(View.VISIBLE);
            layoutLogin.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_mine_video, R.id.btn_login, R.id.btn_mine_follows, R.id.btn_mine_money, R.id.btn_mine_info, R.id.btn_mine_setting, R.id.btn_mine_vip, R.id.btn_mine_call, R.id.btn_mine_juan, R.id.mine_head})
    public void onViewClicked(View view) {
        // One Intent variable is reused by every case that needs extras; cases without extras
        // build their Intent inline.
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_mine_vip:
                if (CommonUtils.isLogin()) {
                    startActivity(new Intent(mActivity, VipActivity.class));
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    // Every login redirect in this switch passes the same isFinish value of 1, so
                    // a change here should be made in all six places.
                    intent.putExtra("isFinish", 1);
                    startActivity(intent);
                }
                break;

            case R.id.mine_head:
                // No login check here: the head is inside the logged-in panel, and the current
                // headPortraitUrl is passed as is.
                PhotoActivity.startPhotoActivity(mActivity, headPortraitUrl);
                break;

            case R.id.btn_mine_call:
                if (CommonUtils.isLogin()) {
                    startActivity(new Intent(mActivity, InvitationActivity.class));
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    intent.putExtra("isFinish", 1);
                    startActivity(intent);
                }
                break;

            case R.id.btn_login:
                intent = new Intent(mActivity, LoginActivity.class);
                intent.putExtra("isFinish", 1);
                startActivity(intent);
                break;

            case R.id.btn_mine_juan:
                if (CommonUtils.isLogin()) {
                    startActivity(new Intent(mActivity, CardActivity.class));
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    intent.putExtra("isFinish", 1);
                    startActivity(intent);
                }
                break;

            case R.id.btn_mine_follows:
                if (CommonUtils.isLogin()) {
                    startActivity(new Intent(mActivity, FollowsActivity.class));
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    intent.putExtra("isFinish", 1);
                    startActivity(intent);
                }
                // This log runs whether or not the user was logged in, because it sits after the
                // if/else.
                LogUtils.e(TAG, CommonUtils.date() + "时间");
                break;

            case R.id.btn_mine_money:
                if (CommonUtils.isLogin()) {
                    intent = new Intent(mActivity, BalanceActivity.class);
                    // balance is null here if no load has succeeded yet, and BalanceActivity then
                    // receives a null extra.
                    intent.putExtra("balance", balance);
                    startActivity(intent);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    intent.putExtra("isFinish", 1);
                    startActivity(intent);
                }
                break;

            case R.id.btn_mine_info:
                if (CommonUtils.isLogin()) {
                    startActivity(new Intent(mActivity, EditDetailsActivity.class));
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    intent.putExtra("isFinish", 1);
                    startActivity(intent);
                }
                break;

            case R.id.btn_mine_setting:
                // Settings open without a login check, unlike the other account entries.
                startActivity(new Intent(mActivity, SettingActivity.class));
                break;

            case R.id.btn_mine_video:
                // Tapping the video button does nothing; only its container's visibility is
                // managed, in onSuccess.
                break;


        }
    }

    @Override
    public void showLoading(boolean isLoading) {

    }

    @Override
    public void dismissLoading(boolean isLoading) {

    }

    @Override
    public void onError(ApiException e) {
        CommonUtils.toast(mActivity, "" + e.toString());
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the presenter delivers only MineRespone here; any other object type
        // would throw ClassCastException.
        MineRespone respone = (MineRespone) data;
        LogUtils.e("走这款了吗", "onPaySuccescc：" + respone.getCode() + respone.getMsg());
        headPortraitUrl = respone.headPortraitUrl;
        Glide.with(mActivity).load(respone.headPortraitUrl).into(mineHead);
        mineName.setText(respone.nickname);
        mineInfoText.setText(respone.signature);
        // Concatenating with "" turns the field into text whatever its type; a null reference
        // would appear as the text "null".
        followsNum.setText("" + respone.likesOrFansCount);
        moneyNum.setText("" + respone.balance);
        balance = respone.balance;
        mineCode.setText("" + respone.invitationCode);
        // The nickname is also persisted under the key "userName", so it is rewritten on every
        // successful load.
        SPUtils.getInstance().put("userName", respone.nickname);
        // Role 0 shows the video container and hides the card and VIP entries; every other role
        // value, for example 1, does the reverse.
        if (respone.role == 0) {
            btnMineVideoL.setVisibility(View.VISIBLE);
            btnMineJuan.setVisibility(View.GONE);
            btnMineVip.setVisibility(View.GONE);
        } else {
            btnMineVideoL.setVisibility(View.GONE);
            btnMineJuan.setVisibility(View.VISIBLE);
            btnMineVip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onComplete() {

    }
}
