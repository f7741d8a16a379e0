/*
 * Callback contract delivering one ShareRespone, with loading toggles, an ApiException failure
 * path and a completion signal.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.ShareRespone;

public interface IntavitView extends MvpView {
    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void onSuccess(ShareRespone shareRespone);

    void onError(ApiException apiException);

    void onComplete();
}
