/*
 * Runs every screen's setup in onCreate in a fixed order: layout id, setContentView, view binding,
 * presenter creation and attach, then initView and initData. Subclasses can therefore use bound
 * views in initView and the presenter in initData. onDestroy undoes the setup: it dismisses the
 * loading dialog, detaches the presenter, unbinds the views and removes the screen from
 * ActivityCollector. Each screen has one ProgressDialog, created on first use.
 */
package com.zentedor.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zentedor.mvp.MvpView;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.utils.ActivityCollector;

/**
 * Base of every screen: sets the layout, binds the views, creates and attaches the presenter,
 * then runs initView and initData. It also owns the shared loading dialog.
 */
public abstract class BaseActivity<V extends MvpView, P extends BasePresenter<V>> extends AppCompatActivity {

    /**
     * The same object as this; it lets anonymous classes and fragments reach the activity's
     * helpers.
     */
    protected BaseActivity mActivity;
    private P presenter;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Registered here and removed in onDestroy.
        ActivityCollector.add(this);
        // Subclasses may call requestWindowFeature inside getContentViewId, so it runs before
        // setContentView.
        int layoutId = getContentViewId();
        setContentView(layoutId);
        // Binding must follow setContentView, because the views it looks up exist only after that.
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        // A null presenter is allowed; getPresenter then returns null.
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        initView(savedInstanceState);
        initData();
    }

    protected abstract int getContentViewId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    /**
     * Callers may be on another thread (EditDetailsActivity.OssSuccess), so the dialog is shown
     * and dismissed on the UI thread.
     */
    public void showLoaing(final Context context) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips showing a dialog over an activity that is finishing.
                if (isFinishing()) {
                    return;
                }
                if (loadingDialog == null) {
                    // Created once and reused, so repeated calls show at most one dialog.
                    loadingDialog = new ProgressDialog(context);
                    loadingDialog.setMessage("加载中...");
                    loadingDialog.setCanceledOnTouchOutside(false);
                }
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    public void dismissLoaing() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissed first so the dialog is not left on a destroyed window.
        dismissLoaing();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityCollector.remove(this);
        super.onDestroy();
    }
}
