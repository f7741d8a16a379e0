/*
 * Settings screen whose buttons all go through onViewClicked, which switches on the view id. The
 * buttons go back, log out, open AboutUsActivity, place a call, and set up confirm dialogs for the
 * version message and for clearing the cache. It makes no requests, so its presenter is a plain
 * BasePresenter and every BaseView callback is left empty. Logging out only changes values stored
 * through SPUtils and then finishes the screen.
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
import com.zentedor.utils.DataCleanManager;
import com.zentedor.utils.SPUtils;
import com.zentedor.widget.CommonDialog;

public class SettingActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView{

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_title)
    TextView btnTitle;
    @BindView(R.id.btn_for_me)
    TextView btnForMe;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.btn_call_me)
    TextView btnCallMe;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.btn_vision)
    TextView btnVision;
    @BindView(R.id.line_3)
    View line3;
    @BindView(R.id.btn_crarl)
    TextView btnCrarl;
    @BindView(R.id.line_4)
    View line4;
    @BindView(R.id.eixt_login)
    TextView eixtLogin;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Offsets the back icon by the status bar height plus a third of it, with integer
        // division: a 60 px status bar gives 60 + 20 = 80.
        CommonUtils.setBack(imgBack,
                mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9),
                CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3,
                0,
                0);
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showLoading(boolean isLoading) {

    }

    @Override
    public void dismissLoading(boolean isLoading) {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onSuccess(Object o) {

    }


    @OnClick({R.id.img_back, R.id.eixt_login, R.id.btn_title, R.id.btn_for_me, R.id.btn_call_me, R.id.btn_vision, R.id.btn_crarl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // isLogin is written as false rather than removed, while userId, userName, phone and
            // role are removed outright.
            case R.id.eixt_login:      //注销登录
                SPUtils.getInstance().put("isLogin", false);
                SPUtils.getInstance().remove("userId");
                SPUtils.getInstance().remove("userName");
                SPUtils.getInstance().remove("phone");
                SPUtils.getInstance().remove("role");
                finish();
                break;
            // A click on the title is wired up but does nothing.
            case R.id.btn_title:

                break;
            case R.id.btn_for_me:  //关于我们
                Intent  intent = new Intent(mActivity,AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_call_me:  //联系我们
                // Passes a fixed number to CommonUtils.callPhone; what happens next depends on
                // that helper.
                CommonUtils.callPhone(mActivity,"4000000000");
                break;
            case R.id.btn_vision:     //版本信息
                // Declared final so the anonymous listeners can reach it; both buttons of this
                // dialog only dismiss it, and the message is fixed.
                final CommonDialog dialog = new CommonDialog(mActivity);
                // If any step of setting up the dialog throws, the trace is printed and the click
                // handling ends there.
                try {
                    dialog.setMsg("已是最新版本");
                    dialog.setCancelButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setDetermineButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_crarl:      //清除缓存
                final CommonDialog commonDialog = new CommonDialog(mActivity);
                try {
                    // The cache size string from DataCleanManager.getTotalCacheSize is read once,
                    // when the dialog is set up, before the user confirms.
                    commonDialog.setMsg("是否清除缓存"+ DataCleanManager.getTotalCacheSize(mActivity));
                    commonDialog.setCancelButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismiss();
                        }
                    });
                    commonDialog.setDetermineButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cache is cleared only on confirm, and the dialog is dismissed
                            // after the clearing call returns.
                            DataCleanManager.clearAllCache(mActivity);
                            commonDialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

}
