/*
 * Callback contract delivering one FootRespone result, with loading toggles, an ApiException
 * failure path and a completion signal.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.FootRespone;

public interface FoodView extends MvpView {
    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void onSuccess(FootRespone tData);

    void onError(ApiException apiException);

    void onComplete();
}
