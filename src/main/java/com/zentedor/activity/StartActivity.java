/*
 * Splash screen that waits about 100 ms on a background thread, then, on the main thread, opens
 * MainActivity if the isFire preference is true or GuideActivity if it is not, finishing itself
 * either way. initData starts the thread, and the thread sends message 1 to handler, which was
 * created on the main thread together with the activity. That is why startActivity runs there and
 * not on the worker. All StarView callbacks are empty.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zentedor.MainActivity;
import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.exception.ApiException;
import com.zentedor.presenter.StarPresenter;
import com.zentedor.utils.SPUtils;
import com.zentedor.view.StarView;

public class StartActivity extends BaseActivity<StarView, StarPresenter> implements StarView {

    /**
     * Handler with no looper argument binds to the looper of the thread that creates it. This
     * field is set while the activity is being constructed, so its messages are handled on the
     * main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is acted on; other codes fall through and are ignored.
            switch (msg.what) {
                case 1:
                    // A missing preference reads as false, so a start with no stored flag goes to
                    // GuideActivity.
                    boolean isFire = SPUtils.getInstance().getBoolean("isFire", false);
                    if (isFire) {
                        Intent intent1 = new Intent(mActivity, MainActivity.class);
                        startActivity(intent1);
                        SPUtils.getInstance().put("isFire", true);
                        finish();
                    } else {
                        Intent intent2 = new Intent(mActivity, GuideActivity.class);
                        startActivity(intent2);
                        finish();
                    }
                    break;
            }
        }
    };

    @Override
    public StarPresenter createPresenter() {
        return new StarPresenter(mActivity);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        //延迟跳转
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // what = 1 selects the navigation branch in handler.
                Message msg = new Message();
                msg.what = 1;
                try {
                    // If the sleep is interrupted, the trace is printed and the message is still
                    // sent, only sooner.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.sendMessage(msg);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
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


}
