/*
 * Callback contract with an untyped success result and a DinnerRespone result, plus loading
 * toggles, ApiException failures and completion.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.DinnerRespone;

public interface OrderDetailsView extends MvpView {

    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void onSuccess(Object tData);

    void onDinnerSuccess(DinnerRespone tData);

    void onError(ApiException apiException);

    void onComplete();


}
