/*
 * Callback contract for sign-in and account recovery: login, message code, registration, password
 * change, retrieval and code check each get their own success callback, beside loading, error and
 * completion.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.CodeSuccessRespone;
import com.zentedor.net.respone.LoginRespone;
import com.zentedor.net.respone.MsgCodeRespone;
import com.zentedor.net.respone.RegisterRespone;
import com.zentedor.net.respone.RetrieveRespone;

public interface LoginView extends MvpView {
    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void onError(ApiException apiException);

    void onComplete();

    /**
     * Unlike the other callbacks, this one receives the whole BaseRespone wrapper, not just its
     * payload.
     */
    void LoginSuccess(BaseRespone<LoginRespone> tData);

    void CodeSuccess(MsgCodeRespone tData);

    void RegisterSuccess(RegisterRespone tData);

    /**
     * Takes no argument, so only the fact of success reaches the view.
     */
    void PswSuccess();

    void RetrieveSuccess(RetrieveRespone tData);

    void isCodeSuccess(CodeSuccessRespone respone);
}
