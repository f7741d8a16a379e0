/*
 * UI-side callbacks: loading indicator control plus the success, error and completion events the
 * models emit.
 */
package com.zentedor.mvp.impl;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;

/**
 * 通知调用者更新UI
 */

public interface BaseView extends MvpView {
    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void onSuccess(Object response);

    void onError(ApiException error);

    // 数据回调完成
    void onComplete();
}
