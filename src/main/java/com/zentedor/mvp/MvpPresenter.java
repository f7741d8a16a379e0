/*
 * Presenter contract: a view is attached, then later detached.
 */
package com.zentedor.mvp;

public interface MvpPresenter<V extends MvpView> {
    void attachView(V mvpView);

    void detachView();
}
