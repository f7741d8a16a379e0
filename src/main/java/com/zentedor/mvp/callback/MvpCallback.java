/*
 * Contract for a host that creates, stores and exposes its presenter and view, typed together.
 */
package com.zentedor.mvp.callback;

import com.zentedor.mvp.MvpPresenter;
import com.zentedor.mvp.MvpView;

/**
 *
 * @Description mvp监听
 */

public interface MvpCallback<V extends MvpView, P extends MvpPresenter<V>> {
    P createPresenter();

    V getMvpView();

    P getPresenter();

    void setPresenter(P presenter);
}
