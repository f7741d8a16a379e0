/*
 * Hosts the app's four-page main screen: a pager of four fragments driven by a custom bottom bar.
 * The bar's buttons jump to pages, and its icons and text colours follow the selected page. On
 * setup it asks for runtime permissions, registers with EventBus and a broadcast receiver, asks
 * the presenter for a version check and, for a stored login, a login re-check. An EventBus message
 * turns the unread dot on the message tab on or off. A version reply may open an update dialog
 * whose button downloads an APK with OkHttp, shows progress in that dialog and then calls
 * CommonUtils.install.
 */
package com.zentedor;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.zentedor.activity.LoginActivity;
import com.zentedor.adapter.ViewPagerAdapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.common.Commonconst;
import com.zentedor.eventbus.MsgEventBus;
import com.zentedor.fragment.GirlFragment;
import com.zentedor.fragment.MainFragment;
import com.zentedor.fragment.MineFragment;
import com.zentedor.fragment.MsgFragment;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.LoginAgainRespone;
import com.zentedor.net.respone.VersionRespone;
import com.zentedor.presenter.MainPresenter;
import com.zentedor.receiver.JiGuangReceiver;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.utils.SPUtils;
import com.zentedor.view.MainView;
import com.zentedor.widget.CommonDialog;
import com.zentedor.widget.NoScrollViewPager;
import com.zentedor.widget.UpdataVersionDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MainView so the presenter can report back, and OnPageChangeListener so the bottom bar
 * can follow this activity's own pager.
 */
public class MainActivity extends BaseActivity<MainView, MainPresenter> implements MainView, ViewPager.OnPageChangeListener {
    /**
     * Log tag, used only for the status-bar height line in initData.
     */
    private final String TAG = "MainActivity";
    @BindView(R.id.main_view_page)
    NoScrollViewPager mainViewPage;
    @BindView(R.id.img_first)
    ImageView imgFirst;
    @BindView(R.id.text_first)
    TextView textFirst;
    @BindView(R.id.btn_bottom_court)
    LinearLayout btnBottomCourt;
    @BindView(R.id.img_find)
    ImageView imgFind;
    @BindView(R.id.text_find)
    TextView textFind;
    @BindView(R.id.btn_bottom_girl)
    LinearLayout btnBottomGirl;
    @BindView(R.id.red_msg)
    ImageView redMsg;
    @BindView(R.id.img_second)
    ImageView imgSecond;
    @BindView(R.id.text_second)
    TextView textSecond;
    @BindView(R.id.msg_layout)
    LinearLayout msgLayout;
    @BindView(R.id.btn_bottom_msg)
    RelativeLayout btnBottomMsg;
    @BindView(R.id.img_third)
    ImageView imgThird;
    @BindView(R.id.text_third)
    TextView textThird;
    @BindView(R.id.btn_bottom_mine)
    LinearLayout btnBottomMine;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.main_drawer_layout)
    RelativeLayout mainDrawerLayout;
    /**
     * Page order matters: index 0 is GirlFragment, 1 MsgFragment, 2 MineFragment, 3 MainFragment,
     * and both onViewClicked and highlightTab use these indexes.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private GirlFragment girlFragment;
    private MsgFragment msgFragment;
    private MineFragment mineFragment;
    private MainFragment mainFragment;
    private JiGuangReceiver jiGuangReceiver;
    private ViewPagerAdapter adapter;
    /**
     * Update dialog, created on the first version reply that needs one and reused on later
     * replies; downFile writes its progress text into it and dismisses it.
     */
    private UpdataVersionDialog dialog;

    @Override
    protected int getContentViewId() {
        // requestWindowFeature only works before the content view is set, so the layout id
        // returned here must be applied after this call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The permission result is not checked here, so code that needs storage checks the
        // permission again itself, as the update button does.
        requestPermission();

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // register once; it is unregistered in onDestroy
        if (jiGuangReceiver == null) {
            jiGuangReceiver = new JiGuangReceiver();
            // The receiver is registered for this single custom action only.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.example.dimple.MY_BROADCAST");
            registerReceiver(jiGuangReceiver, intentFilter);
        }
    }

    @Override
    protected void initData() {
        // Logs the status bar height; the value is not used elsewhere.
        LogUtils.d(TAG, "状态栏高度：" + CommonUtils.getStatusBarHigh(mActivity));
        initFragment();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEventBus msgEventBus) {
        // ThreadMode.MAIN delivers this on the main thread, which is why the view can be changed
        // directly.
        LogUtils.e("onEvent：", "消息推送" + msgEventBus.getIsMsg());
        // Only the value 1001 shows the unread dot; any other value, for example 0, hides it.
        if (msgEventBus.getIsMsg() == 1001) {
            redMsg.setVisibility(View.VISIBLE);
        } else {
            redMsg.setVisibility(View.GONE);
        }

    }

    @Override
    public MainPresenter createPresenter() {
        // The presenter gets the activity as its context.
        return new MainPresenter(mActivity);
    }

    //初始化Fragment
    private void initFragment() {
        LogUtils.e("回来是否走这个", "走了");
        girlFragment = new GirlFragment();
        msgFragment = new MsgFragment();
        mineFragment = new MineFragment();
        mainFragment = new MainFragment();
        fragmentList.add(girlFragment);
        fragmentList.add(msgFragment);
        fragmentList.add(mineFragment);
        fragmentList.add(mainFragment);
        mainViewPage.setCurrentItem(0);
        mainViewPage.addOnPageChangeListener(this);
        // With four pages, a limit of 3 keeps every fragment alive once built, so switching tabs
        // does not recreate them.
        mainViewPage.setOffscreenPageLimit(3);
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        mainViewPage.setAdapter(adapter);
        String versionName = CommonUtils.getVersionName(mActivity);
        // Runs every time initFragment runs, passing the fixed first argument 1 and the installed
        // version name.
        getPresenter().version(1, versionName);     //版本检测
        // The login re-check runs only when a login is stored, and it sends the JPush registration
        // ID together with the stored user id.
        if (CommonUtils.isLogin()) {
            getPresenter().loginAgain(JPushInterface.getRegistrationID(this), CommonUtils.userId());
        }

    }


    /**
     * Overridden without calling super, so neither the activity nor its fragment manager writes
     * any state into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @OnClick({R.id.btn_bottom_court, R.id.btn_bottom_girl, R.id.btn_bottom_msg, R.id.btn_bottom_mine})
    public void onViewClicked(View view) {
        // Each tab jumps without animation (the false argument). runOnUiThread runs the action at
        // once when it is called on the UI thread, as click handlers are.
        switch (view.getId()) {
            // Button-to-page map: court goes to page 3, girl to 0, msg to 1 and mine to 2.
            case R.id.btn_bottom_court:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainViewPage.setCurrentItem(3, false);
                    }
                });
                break;
            case R.id.btn_bottom_girl:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainViewPage.setCurrentItem(0, false);
                    }
                });
                break;
            case R.id.btn_bottom_msg:      //消息
                // The message page needs a login. Without one, LoginActivity is started with
                // isFinish set to 1 and the current page stays as it is.
                if (CommonUtils.isLogin()) {
                    // Opening messages clears the dot that onEvent may have shown.
                    redMsg.setVisibility(View.GONE);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mainViewPage.setCurrentItem(1, false);
                        }
                    });
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    intent.putExtra("isFinish", 1);
                    startActivity(intent);
                }
                break;
            case R.id.btn_bottom_mine:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainViewPage.setCurrentItem(2, false);
                    }
                });
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions outside 0 to 3 leave the bar unchanged.
        switch (position) {
            case 0:
                highlightTab(0);
                break;
            case 1:
                highlightTab(1);
                break;
            case 2:
                highlightTab(2);
                break;
            case 3:
                highlightTab(3);
                break;
        }
    }

    /**
     * Puts one tab in its selected icon and colour and the other three in their unselected ones.
     * Index 0 lights imgFind and textFind, 1 lights the second pair, 2 the third pair, and 3
     * lights textFirst.
     */
    private void highlightTab(int i) {
        switch (i) {
            case 0:
                imgFind.setImageResource(R.mipmap.icon_main_find);
                textFind.setTextColor(mActivity.getResources().getColor(R.color.color_main_title));
                imgFirst.setImageResource(R.mipmap.icon_main_fir);
                imgThird.setImageResource(R.mipmap.icon_main_unthird);
                imgSecond.setImageResource(R.mipmap.icon_main_unsecond);
                textFirst.setTextColor(mActivity.getResources().getColor(R.color.color_main_untitle));
                textThird.setTextColor(mActivity.getResources().getColor(R.color.color_main_untitle));
                textSecond.setTextColor(mActivity.getResources().getColor(R.color.color_main_untitle));
                break;
            case 1:
                imgSecond.setImageResource(R.mipmap.icon_main_second);
                textSecond.setTextColor(mActivity.getResources().getColor(R.color.color_main_title));
                imgFirst.setImageResource(R.mipmap.icon_main_fir);
                imgThird.setImageResource(R.mipmap.icon_main_unthird);
                imgFind.setImageResource(R.mipmap.icon_main_unfirst);
                textFirst.setTextColor(mActivity.getResources().getColor(R.color.color_main_untitle));
                textThird.setTextColor(mActivity.getResources().getColor(R.color.color_main_untitle));
                textFind.setTextColor(mActivity.getResources().getColor(R.color.color_main_untitle));
                break;
            case 2:
                imgThird.setImageResource(R.mipmap.icon_main_third);
                textThird.setTextColor(mActivity.getResources().getColor(R.color.color_main_title));
                imgFirst.setImageResource(R.mipmap.icon_main_fir);
                imgSecond.setImageResource(R.mipmap.icon_main_unsecond);
                imgFind.setImageResource(R.mipmap.icon_main_unfirst);
                textFirst.setTextColor(mActivity.getResources().getColor(R.color.color_main_untitle));
                textSecond.setTextColor(mActivity.getResources().getColor(R.color.color_main_untitle));
                textFind.setTextColor(mActivity.getResources().getColor(R.color.color_main_untitle));
                break;
            case 3:
                imgFirst.setImageResource(R.mipmap.icon_main_fir);
                textFirst.setTextColor(mActivity.getResources().getColor(R.color.color_main_title));
                imgSecond.setImageResource(R.mipmap.icon_main_unsecond);
                imgThird.setImageResource(R.mipmap.icon_main_unthird);
                imgFind.setImageResource(R.mipmap.icon_main_unfirst);
                textSecond.setTextColor(mActivity.getResources().getColor(R.color.color_main_untitle));
                textThird.setTextColor(mActivity.getResources().getColor(R.color.color_main_untitle));
                textFind.setTextColor(mActivity.getResources().getColor(R.color.color_main_untitle));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onLoginSuccess(LoginAgainRespone respone) {
        // Any resultType other than 0 is treated as a lost login: the stored isLogin flag becomes
        // false, and the userId, userName, phone and role keys are removed.
        if (respone.resultType != 0) {
            SPUtils.getInstance().put("isLogin", false);
            SPUtils.getInstance().remove("userId");
            SPUtils.getInstance().remove("userName");
            SPUtils.getInstance().remove("phone");
            SPUtils.getInstance().remove("role");
            // This local dialog hides the update-dialog field of the same name. Both of its
            // buttons dismiss it, and the confirm button, labelled with the re-login text, also
            // opens LoginActivity.
            CommonDialog dialog = new CommonDialog(mActivity);
            dialog.setMsg("" + respone.resultStr);
            dialog.setRightName("重新登录");
            dialog.setDetermineButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            dialog.setCancelButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onVersionSuccess(VersionRespone respone) {
        // A reply without newVersion leaves the screen unchanged.
        if (respone.newVersion == null){
            return;
        }
        // An updateStatus of 0 shows nothing. Any other value shows the dialog, which is built on
        // the first such reply and reused on later ones.
        if (respone.newVersion.updateStatus != 0) {
            if (dialog != null) {
                dialog.show();
            } else {
                dialog = new UpdataVersionDialog(mActivity);
                dialog.show();
            }
            // The text is filled in after show(), from the reply's description and version number.
            dialog.setTextContext(respone.newVersion.updateDescription);
            dialog.setTextVersion("GLUB:" + respone.newVersion.versionNumber);
            // Only updateStatus 2 also passes the activity to setListener.
            if (respone.newVersion.updateStatus == 2) {
                dialog.setListener(mActivity);
            }
            dialog.setDetermineButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The download starts only on a tap made while READ_EXTERNAL_STORAGE is
                    // granted. Otherwise the tap shows a toast and requests the permission with
                    // Commonconst's request code.
                    if (ContextCompat.checkSelfPermission(mActivity, "android.permission.READ_EXTERNAL_STORAGE")
                            != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(mActivity, "请开启存储权限", Toast.LENGTH_SHORT).show();
                        ActivityCompat.requestPermissions(mActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, Commonconst.READ_EXTERNAL_STORAGE_REQUEST_CODE);
                    } else {
                        downFile(respone.newVersion.apkUrl);
                    }
                }
            });
        }
    }

    /**
     * Left empty, so the showLoading and dismissLoading calls in downFile display nothing.
     */
    @Override
    public void showLoading(boolean isDialog) {
    }

    @Override
    public void dismissLoading(boolean isDialog) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Empty, so an ApiException passed here is neither shown nor logged.
     */
    @Override
    public void onError(ApiException e) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration from initView and the receiver registration from
        // onStart.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(jiGuangReceiver);
    }


    //下载文件
    public void downFile(final String url) {
        showLoading(true);
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        final Request request = new Request.Builder()
                .url(url)//请求的url
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs these callbacks on an OkHttp worker thread, which is why each toast and
        // progress update below goes through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoading(true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, "更新失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                dismissLoading(true);
                InputStream is = null;
                // The body is copied in 1 KB chunks.
                byte[] buf = new byte[1024];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    LogUtils.e("大小", "" + response.body().contentLength());
                    if (is != null) {
                        // Saved as glub.apk in the public Pictures directory, replacing any
                        // earlier file of that name.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "glub.apk");
                        fos = new FileOutputStream(file);
                        int sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // The running total is copied into a final local because the Runnable
                            // below can capture only an effectively final variable.
                            final int finalProcess = sum;
                            // One UI update is posted per chunk. The shown value is sum /
                            // contentLength × 100 with no decimal digits; for example, 512000 of
                            // 2048000 bytes gives 25, shown as "25%".
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    NumberFormat format = NumberFormat.getInstance();
                                    format.setMaximumFractionDigits(0);
                                    String result = format.format(finalProcess / (float) response.body().contentLength() * 100);
                                    if (dialog != null) {
                                        LogUtils.e("result", result);
                                        dialog.setTextNum(result + "%");
                                        LogUtils.e("进度", result + "%");
                                    }
                                }
                            });
                        }
                    }
                    fos.flush();
                    if (fos != null) {
                        fos.close();
                    }
                    // Once the file is flushed and closed, the dialog is dismissed and
                    // CommonUtils.install is called with the activity.
                    dialog.dismiss();
                    CommonUtils.install(mActivity);
                } catch (Exception e) {
                    Log.d("SettingPresenter", e.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mActivity, "更新失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                } finally {
                    // Both streams are closed on every path and close errors are ignored. Closing
                    // fos again after the success path has no further effect.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    //权限请求的方法
    private void requestPermission() {
        // The permissions are requested every time initView runs.
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        // RxPermissions emits a single Boolean that is true only if every permission was granted.
        // onNext ignores it, so a denial changes nothing here.
        rxPermissions.request("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.SYSTEM_ALERT_WINDOW")
                .safeSubscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a failure of the request stream itself reaches the user, as a toast
                        // of the exception text.
                        CommonUtils.toast(mActivity, "" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
