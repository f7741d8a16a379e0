/*
 * Callback contract for a payment flow with one success callback per response type, among them
 * VIP, card, WeChat-named, order, pay and pay-type results, plus loading toggles, ApiException
 * failures and completion.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.OrderDetaisRespone;
import com.zentedor.net.respone.PayRespone;
import com.zentedor.net.respone.PayTypeRespone;
import com.zentedor.net.respone.SangRespone;
import com.zentedor.net.respone.VipCardRespone;
import com.zentedor.net.respone.VipRespone;
import com.zentedor.net.respone.WChatPayRespone;

public interface PayView extends MvpView {
    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    /**
     * Overloaded with the OrderDetaisRespone version; Java picks one by the argument's static
     * type, so a null literal needs a cast.
     */
    void onOrderSuccescc(VipRespone respone);

    void onVIPSuccescc(VipCardRespone respone);

    void onWChatSuccescc(WChatPayRespone respone);

    void onSangSuccescc(SangRespone respone);

    /**
     * Same name as the VipRespone callback; which one runs depends on the declared type the
     * presenter passes.
     */
    void onOrderSuccescc(OrderDetaisRespone respone);

    void onPaySuccescc(PayRespone respone);

    void onIsSuccescc(PayTypeRespone respone);

    void onError(ApiException e);
    void onComplete();
}
