/*
 * Shows a full-screen guide page whose button, after a short pause, opens MainActivity, records
 * the "isFire" flag in SPUtils and closes the guide. A tap starts a background thread that sleeps
 * 300 ms and sends message 1 to a Handler created with this activity. That Handler does the
 * navigation on the looper it was created on. The view callbacks are empty, since no code here
 * asks the presenter for anything.
 */
package com.zentedor.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.MainActivity;
import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.mvp.impl.BaseView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.utils.SPUtils;

public class GuideActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {

    @BindView(R.id.btn_guide)
    TextView btnGuide;
    /**
     * requestWindowFeature only works before content is installed, so these window calls depend on
     * the base class calling this method before it sets the layout it returns.
     */
    @Override
    protected int getContentViewId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_guide;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void dismissLoading(boolean show) {

    }

    @Override
    public void onError(ApiException ex) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    // Opens the main screen and marks the guide as already shown.
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled, once: a second tap's message finds this screen finishing.
            // "isFire" is written after MainActivity is started and before this screen finishes.
            if (msg.what == 1 && !isFinishing()) {
                Intent intent = new Intent(mActivity, MainActivity.class);
                startActivity(intent);
                SPUtils.getInstance().put("isFire",true);
                finish();
            }
        }
    };
    @OnClick(R.id.btn_guide)
    public void onViewClicked() {
        // Sleeping on this thread rather than the main one keeps the UI responsive during the 300
        // ms pause. An interrupt only cuts the pause short, and the message is still sent.
        Runnable delayedStart = new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;

                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.sendMessage(msg);
            }
        };
        new Thread(delayedStart).start();
    }
}
