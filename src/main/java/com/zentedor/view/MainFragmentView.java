/*
 * Callback contract delivering one MainRespone, with loading toggles, an ApiException failure path
 * and a completion signal.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.MainRespone;

public interface MainFragmentView extends MvpView {
    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void onSuccescc(MainRespone respone);

    void onError(ApiException apiException);

    void onComplete();
}
