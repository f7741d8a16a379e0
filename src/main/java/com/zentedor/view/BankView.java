/*
 * Callback contract for a bank screen: a presenter toggles loading, reports a save result or a
 * list of bank entries, passes failures as ApiException, then signals completion.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.BankListRespone;
import com.zentedor.net.respone.SaveRespone;

import java.util.List;

public interface BankView extends MvpView {
    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void onSuccess(SaveRespone tData);

    void onListSuccess(List<BankListRespone> tData);

    void onError(ApiException apiException);

    void onComplete();
}
