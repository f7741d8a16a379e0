/*
 * Sends eight kinds of order and payment request and hands each result to a caller-supplied
 * OnHttpResultListener. Every method takes the same path. It builds a request object from its
 * arguments and calls one endpoint on the inherited apis object. It applies
 * RxHttpUtil.rxSchedulerHelper() and then handleResult(), and registers the subscriber through
 * addSubscribe. handleResult() turns the endpoint's BaseRespone wrapper into the payload type
 * named on the subscriber, as a comparison with PayMoneyModel.pay shows. Some endpoints share a
 * result type: two deliver WChatPayRespone and two deliver VipRespone.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.OrderPayRequest;
import com.zentedor.net.request.PayRequest;
import com.zentedor.net.request.PayTypeRequest;
import com.zentedor.net.request.SangRequest;
import com.zentedor.net.request.VipCardRequest;
import com.zentedor.net.request.VipRequest;
import com.zentedor.net.request.WChatPayRequest;
import com.zentedor.net.respone.PayRespone;
import com.zentedor.net.respone.PayTypeRespone;
import com.zentedor.net.respone.SangRespone;
import com.zentedor.net.respone.VipCardRespone;
import com.zentedor.net.respone.VipRespone;
import com.zentedor.net.respone.WChatPayRespone;

/**
 * Extends BaseModel for the apis object and addSubscribe; the constructor only forwards the
 * Context.
 */
public class PayModel extends BaseModel {
    public PayModel(Context context) {
        super(context);
    }

    /**
     * Sends only the order id. PayMoneyModel.pay calls the same apis.pay endpoint but skips
     * handleResult() and so receives BaseRespone<PayRespone>. This version applies handleResult(),
     * so onSuccess receives the bare PayRespone.
     */
    public void pay(String orderId , final OnHttpResultListener onHttpResultListener){
        // rxSchedulerHelper() is composed before handleResult(), and every method in this class
        // repeats this chain. subscribeWith returns the subscriber itself, which is what
        // addSubscribe is given.
        addSubscribe(apis.pay(new PayRequest(orderId)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<PayRespone>(new HttpSubscriber.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                // Failures reach this model through the ErrorListener passed to HttpSubscriber's
                // constructor, already as ApiException; the anonymous class does not override
                // onError itself.
                onHttpResultListener.onError(e);
            }
        }) {
            @Override
            protected void onStart() {
                // Keep super.onStart() first so HttpSubscriber's own start step still runs. The
                // listener's onStart then fires on subscription, before any response.
                super.onStart();
                onHttpResultListener.onStart();
            }

            @Override

            public void onNext(PayRespone payRespone) {
                onHttpResultListener.onSuccess(payRespone);
            }

            @Override
            public void onComplete() {
                // RxJava ends a stream with onError or onComplete, not both, so after a failure
                // the listener gets onError and no onComplete.
                onHttpResultListener.onComplete();
            }
        }));
    }

    /**
     * mtId and proCode go straight into WChatPayRequest. getWChatOrder delivers the same
     * WChatPayRespone type.
     */
    public void getWChatPay(String userId , String mtId,String proCode,final OnHttpResultListener onHttpResultListener){
        addSubscribe(apis.wchatPay(new WChatPayRequest(userId, mtId, proCode)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil. handleResult()).subscribeWith(new HttpSubscriber<WChatPayRespone>(new HttpSubscriber.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                onHttpResultListener.onError(e);
            }
        }) {
            @Override
            protected void onStart() {
                super.onStart();
                onHttpResultListener.onStart();
            }

            @Override

            public void onNext(WChatPayRespone respone) {
                onHttpResultListener.onSuccess(respone);
            }

            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }


    /**
     * Sends an existing order id with the user id in an OrderPayRequest, in matching order. The
     * result is the same WChatPayRespone type that getWChatPay delivers, so both results can be
     * handled as one type.
     */
    public void getWChatOrder(String orderId , String userId ,final OnHttpResultListener onHttpResultListener){
        addSubscribe(apis.wchatOrder(new OrderPayRequest(orderId, userId)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<WChatPayRespone>(new HttpSubscriber.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                onHttpResultListener.onError(e);
            }
        }) {
            @Override
            protected void onStart() {
                super.onStart();
                onHttpResultListener.onStart();
            }

            @Override

            public void onNext(WChatPayRespone respone) {
                onHttpResultListener.onSuccess(respone);
            }

            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }
    /**
     * Sends the chosen mtId and proCode to vipOrder; the listener receives a VipRespone.
     */
    public void getOrder(String userId, String mtId, String proCode, final OnHttpResultListener onHttpResultListener) {
        // userId, mtId and proCode keep the order VipRequest takes. These are the same three
        // arguments getWChatPay sends to wchatPay; only the endpoint and the VipRespone result
        // differ.
        addSubscribe(apis.vipOrder(new VipRequest(userId, mtId, proCode)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<VipRespone>(new HttpSubscriber.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                onHttpResultListener.onError(e);
            }
        }) {
            @Override
            protected void onStart() {
                super.onStart();
                onHttpResultListener.onStart();
            }
            @Override

            public void onNext(VipRespone respone) {
                onHttpResultListener.onSuccess(respone);
            }
            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));

    }

    /**
     * Builds the same OrderPayRequest as getWChatOrder but sends it to aliOrder. Its subscriber is
     * typed VipRespone, the type getOrder also delivers. orderId comes before userId in both the
     * parameters and the request.
     */
    public void getAliOrder(String orderId, String userId, final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.aliOrder(new OrderPayRequest(orderId,userId)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<VipRespone>(new HttpSubscriber.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                onHttpResultListener.onError(e);
            }
        }) {
            @Override
            protected void onStart() {
                super.onStart();
                onHttpResultListener.onStart();
            }
            @Override

            public void onNext(VipRespone respone) {
                onHttpResultListener.onSuccess(respone);
            }
            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));

    }
    /**
     * PayTypeRequest takes the order number first and the user id second, the reverse of this
     * method's parameters. Both are Strings, so swapping them would still compile.
     */
    public void isPay( String userId ,String orderNo  , final OnHttpResultListener onHttpResultListener){
             addSubscribe(apis.isPay(new PayTypeRequest(orderNo,userId)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<PayTypeRespone>(new HttpSubscriber.ErrorListener() {
                 @Override
                public void onError(ApiException e) {
                onHttpResultListener.onError(e);
                     }
                 }) {
                @Override
                protected void onStart() {
                super.onStart();
                onHttpResultListener.onStart();
                     }
                 // PayTypeRespone is delivered by no other method in this class, so a caller can
                 // tell this result apart by its type.
                 @Override
                  public void onNext(PayTypeRespone payTypeRespone) {
             onHttpResultListener.onSuccess(payTypeRespone);
                  }
                  @Override
                 public void onComplete() {
                     onHttpResultListener.onComplete();
                 }
             }));
        }

    /**
     * amount is a String passed as is, not parsed, ahead of orderId and userId. All three are
     * Strings, so the order must match SangRequest's constructor. PayMoneyModel.sang sends the
     * same request the same way.
     */
    public void sang( String amount ,String orderId,String userId , final OnHttpResultListener onHttpResultListener){
        addSubscribe(apis.sang(new SangRequest(amount,orderId,userId)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<SangRespone>(new HttpSubscriber.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                onHttpResultListener.onError(e);
            }
        }) {
            @Override
            protected void onStart() {
                super.onStart();
                onHttpResultListener.onStart();
            }
            @Override
            public void onNext(SangRespone respone) {
                onHttpResultListener.onSuccess(respone);
            }


            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }

    /**
     * Sends mtId to vip_card; the listener receives a VipCardRespone.
     */
    public void vip_card( String userId ,String mtId , final OnHttpResultListener onHttpResultListener){

        // userId and mtId go in that order into VipCardRequest. The usual chain applies, with the
        // subscriber typed VipCardRespone.
        addSubscribe(apis.vip_card(new VipCardRequest(userId,mtId)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<VipCardRespone>(new HttpSubscriber.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                onHttpResultListener.onError(e);
            }
        }) {
            @Override
            protected void onStart() {
                super.onStart();
                onHttpResultListener.onStart();
            }
            @Override
            public void onNext(VipCardRespone vipCardRespone) {
                onHttpResultListener.onSuccess(vipCardRespone);
            }


            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }
}
