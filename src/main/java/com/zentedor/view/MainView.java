/*
 * Callback contract for the main screen: a version result and a repeat-login result arrive on
 * separate callbacks, beside loading toggles, ApiException failures and completion.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.LoginAgainRespone;
import com.zentedor.net.respone.VersionRespone;

public interface MainView extends MvpView {
    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void onError(ApiException apiException);

    void onComplete();

    void onVersionSuccess(VersionRespone tData);

    void onLoginSuccess(LoginAgainRespone tData);
}
