/*
 * Callback contract for a payment screen: separate success callbacks for a SangRespone, a wrapped
 * PayRespone, a MineRespone balance and an argument-free dinner confirmation, plus loading, error
 * and completion.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.MineRespone;
import com.zentedor.net.respone.PayRespone;
import com.zentedor.net.respone.SangRespone;

public interface PayMoneyView extends MvpView {
    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void onSangSuccescc(SangRespone respone);

    /**
     * Gets the full BaseRespone wrapper, so the view can read more than the payload.
     */
    void onPaySuccescc(BaseRespone<PayRespone> respone);

    void onBalanleSuccescc(MineRespone respone);

    /**
     * Carries no data; only the fact of success reaches the view.
     */
    void onDinnerSuccescc();
    void onError(ApiException e);
    void onComplete();
}
