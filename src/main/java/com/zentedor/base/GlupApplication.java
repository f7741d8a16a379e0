/*
 * Sets up app-wide services once per process. A static block registers the default pull-to-refresh
 * header and footer factories for every SmartRefreshLayout. onCreate stores the application
 * context in a static field, then initializes Umeng analytics, the WeChat, Sina Weibo and QQ share
 * keys, JPush and the Tencent X5 web engine. getContext hands the stored context to code that has
 * none of its own, so it returns null until onCreate has run.
 */
package com.zentedor.base;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.zentedor.R;
import com.zentedor.utils.LogUtils;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class GlupApplication extends Application {
    private static Context mContext;



    //设置全局刷新样式（头布局和尾布局）
    static {
        //Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs once for each layout that needs a default header, so every such layout gets
                // these primary colors.
                layout.setPrimaryColorsId(R.color.colorWhite, R.color.colorAccent);//全局设置主题颜色
                return new BezierCircleHeader(context);//贝塞尔圆圈样式 Header
            }
        });
        //Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stores the application context rather than an Activity, so the static field holds an
        // object that lives as long as the process.
        mContext = getApplicationContext();

        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "");
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");
        //新浪微博 appkey appsecret
        PlatformConfig.setSinaWeibo("YOUR_SINA_APPKEY", "YOUR_SINA_APPSECRET",
                "http://sns.whalecloud.com");
        //QQ和Qzone appid appkey
        PlatformConfig.setQQZone("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");

        JPushInterface.setDebugMode(false); 	// 关闭日志
        JPushInterface.init(this);     		// 初始化 JPush
        LogUtils.e("别名",JPushInterface.getRegistrationID(this)+"咕咕咕咕");

        // 在调用TBS初始化、创建WebView之前进行如下配置
        try {
            // Both callback methods are empty, so startup neither waits for the X5 engine to be
            // ready nor reacts when it is; an exception thrown during setup is caught and startup
            // continues.
            QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean arg0) {
                    // x5內核初始化完成的回调
                }

                @Override
                public void onCoreInitFinished() {
                }
            };
            // x5內核初始化接口
            QbSdk.initX5Environment(getApplicationContext(), cb);
        } catch (Exception e) {
        }

    }

    /**
     * Returns null if called before onCreate has assigned mContext.
     */
    public static Context getContext(){
        return mContext;
    }

}
