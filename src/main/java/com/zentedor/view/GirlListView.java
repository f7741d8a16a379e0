/*
 * Callback contract with two success paths: an untyped Object result and a city list, plus loading
 * toggles, ApiException failures and completion.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.CityRespone;

import java.util.List;

public interface GirlListView extends MvpView {

    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    /**
     * Typed as Object, so the implementer must cast to whatever the presenter actually passes.
     */
    void onSuccess(Object tData);

    void onCitySuccess(List<CityRespone> tData);

    void onError(ApiException apiException);

    void onComplete();


}
