/*
 * Drives the payment screen. Each public method passes its arguments to PayModel, or to
 * OrderDetailsModel for order details, with an anonymous listener that turns the model's callbacks
 * into PayView calls. Each listener shows the loader in onStart, reports errors through onError
 * and dismisses the loader in onComplete, so the view may receive dismissLoading more than once
 * per request. Success payloads arrive as Object and are cast to the response type the matching
 * view method expects. Both models are built once in the constructor and shared by all requests,
 * and no method depends on another having run first.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.OrderDetailsModel;
import com.zentedor.model.PayModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.OrderDetaisRespone;
import com.zentedor.net.respone.PayRespone;
import com.zentedor.net.respone.PayTypeRespone;
import com.zentedor.net.respone.SangRespone;
import com.zentedor.net.respone.VipCardRespone;
import com.zentedor.net.respone.VipRespone;
import com.zentedor.net.respone.WChatPayRespone;
import com.zentedor.view.PayView;

public class PayPresenter extends BasePresenter<PayView> {

    /**
     * Serves every request in this class except orderDetails, which goes to orderDetailsModel.
     */
    private PayModel payModel;
    private OrderDetailsModel orderDetailsModel;

    /**
     * Both models are built from the same Context and kept for the presenter's whole life.
     */
    public PayPresenter(Context context) {
        payModel = new PayModel(context);
        orderDetailsModel = new OrderDetailsModel(context);
    }

    /**
     * Unlike most methods here, this listener dismisses the loader before forwarding an error or a
     * result, and then dismisses it again in onComplete.
     */
    public void pay(String orderId) {
        payModel.pay(orderId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                getView().onError(e);
                getView().dismissLoading(true);
            }

            @Override
            public void onSuccess(Object data) {
                getView().dismissLoading(true);
                // The cast throws ClassCastException if the model delivers anything other than a
                // PayRespone.
                getView().onPaySuccescc((PayRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }

    //普通会员
    public void getOrder(String userId, String mtId, String proCode) {
        // onSuccess leaves the loader showing, and only onError or onComplete clears it.
        payModel.getOrder(userId, mtId, proCode, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                // Passes a VipRespone to onOrderSuccescc, while orderDetails passes an
                // OrderDetaisRespone to a method of the same name, so Java picks the overload from
                // the cast's static type.
                getView().onOrderSuccescc((VipRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }

    //支付宝普通会员
    public void getAliOrder(String orderId, String userId) {
        // Follows the same result path as getOrder, but the order is identified by an existing
        // orderId and userId instead of mtId and proCode.
        payModel.getAliOrder(orderId, userId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                getView().onOrderSuccescc((VipRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }

    //微信支付
    public void getWChat(String userId, String mtId, String proCode) {
        // The result goes to onWChatSuccescc as a WChatPayRespone, the same view method that
        // getWChatOrder uses.
        payModel.getWChatPay(userId, mtId, proCode, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                getView().onWChatSuccescc((WChatPayRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });

    }

    //微信普通会员
    public void getWChatOrder(String orderId, String userId) {
        // Shares the view callback with getWChat, so the view cannot tell from the call alone
        // which request produced the response.
        payModel.getWChatOrder(orderId, userId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                getView().onWChatSuccescc((WChatPayRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }

    //判断用户是否支付
    public void isPay(String userId, String orderNo) {
        payModel.isPay(userId, orderNo, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                // onIsSuccescc receives the PayTypeRespone, and the view decides what to do with
                // it.
                getView().onIsSuccescc((PayTypeRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });

    }

    public void sang(String amount, String orderId, String userId) {
        // This is the only listener in this class whose onComplete also calls the view's
        // onComplete.
        payModel.sang(amount, orderId, userId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                getView().onSangSuccescc((SangRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
                // Runs after dismissLoading, so the loader is already dismissed when the view is
                // told the request finished.
                getView().onComplete();
            }
        });

    }

    //充值卡
    public void vip_card(String userId, String mtId) {
        // The result is cast to VipCardRespone and given to onVIPSuccescc.
        payModel.vip_card(userId, mtId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                getView().onVIPSuccescc((VipCardRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }

    //获取订单信息
    public void orderDetails(String userId, String orderId) {
        // Goes through orderDetailsModel.orderDetalis rather than payModel, and like pay this
        // listener dismisses the loader before forwarding either an error or a result.
        orderDetailsModel.orderDetalis(userId, orderId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                getView().onError(e);
                getView().dismissLoading(true);
            }

            @Override
            public void onSuccess(Object data) {
                getView().dismissLoading(true);
                getView().onOrderSuccescc((OrderDetaisRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }

}
