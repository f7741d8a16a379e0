/*
 * Shows a web page under a back button and a title. startPHWebActivity puts the url and title into
 * the intent. initView sets the title, turns on JavaScript and registers the GlubJavascript
 * bridge, and initData then loads the url. The presenter and the view callbacks are empty, because
 * this screen makes no request of its own.
 */
package com.zentedor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.mvp.impl.BaseView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.utils.CommonUtils;

import js.GlubJavascript;

/**
 * Web page screen on Tencent's X5 WebView. The page can open app screens through the
 * JavaScript bridge GlubJavascript. A null url leaves the page empty.
 */
public class TencentX5WebviewActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {

    /**
     * Extra keys shared by startPHWebActivity and the reads in initView and initData.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    /**
     * Name under which the page's JavaScript reaches GlubJavascript, e.g.
     * window.android.toOtherController(json).
     */
    private static final String JS_NAME = "android";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.web_title)
    TextView webTitle;
    @BindView(R.id.x5_webview)
    WebView webView;

    public static void startPHWebActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, TencentX5WebviewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_x5_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity), 0, 0);
        // A missing title shows as empty text.
        webTitle.setText(getIntent().getStringExtra(EXTRA_TITLE) == null ? "" : getIntent().getStringExtra(EXTRA_TITLE));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The bridge is registered before initData loads the url, so the page's scripts can reach
        // it as soon as they run.
        webView.addJavascriptInterface(new GlubJavascript(mActivity), JS_NAME);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // An empty url is treated like null, and nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        // A plain BasePresenter only fills BaseActivity's generic type; nothing is requested
        // through it.
        return new BasePresenter<>();
    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void dismissLoading(boolean show) {

    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onError(ApiException e) {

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
