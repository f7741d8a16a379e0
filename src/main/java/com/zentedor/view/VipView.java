/*
 * Callback contract delivering a list of VipListRespone entries, with loading toggles, an
 * ApiException failure path and a completion signal.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.VipListRespone;

import java.util.List;

public interface VipView extends MvpView {

    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void onListSuccescc(List<VipListRespone> list);

    void onError(ApiException apiException);

    void onComplete();
}
