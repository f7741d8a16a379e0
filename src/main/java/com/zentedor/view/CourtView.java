/*
 * Callback contract delivering a list of CourtRespone results, with loading toggles, an
 * ApiException path for failures and a completion signal.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.CourtRespone;

import java.util.List;

public interface CourtView extends MvpView {

    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void onSuccess(List<CourtRespone> tData);

    void onError(ApiException apiException);

    void onComplete();

}
