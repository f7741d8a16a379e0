/*
 * Gives fragments the same setup as BaseActivity. onCreateView inflates the layout, binds the
 * views, creates and attaches the presenter, runs initView and initData, and returns the view.
 * onDestroyView detaches the presenter and unbinds. Each time the view is rebuilt, the whole setup
 * runs again with a new presenter.
 */
package com.zentedor.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zentedor.mvp.MvpView;
import com.zentedor.mvp.impl.BasePresenter;

/**
 * Base of the tab fragments: inflates the layout, binds the views, creates and attaches the
 * presenter, then runs initView and initData.
 */
public abstract class BaseFragment<V extends MvpView, P extends BasePresenter<V>> extends Fragment {

    protected BaseActivity mActivity;
    private P presenter;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other host throws ClassCastException.
        mActivity = (BaseActivity) context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // A fresh presenter each time the view is created; the previous one was detached in
        // onDestroyView.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        initView(view, savedInstanceState);
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
