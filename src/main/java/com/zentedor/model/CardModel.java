/*
 * Fetches coupons in two ways and reports each result to an OnHttpResultListener: getList by user
 * and coupon status, getJuan by user and order id. Both build a request, apply the scheduler
 * transformer and then the result transformer, register the subscription with addSubscribe, and
 * forward start, result, errors and completion to the listener. Both deliver a List of
 * CardListRespone to onSuccess, so one listener can handle either call.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.CardListRequest;
import com.zentedor.net.request.JuanRequest;
import com.zentedor.net.respone.CardListRespone;

import java.util.List;

public class CardModel extends BaseModel {
    public CardModel(Context context) {
        super(context);
    }

    //我的优惠券
    public void getList(String userId, int status, OnHttpResultListener onHttpResultListener) {
        // Only the coupon status is sent; the list is not paged.
        addSubscribe(apis.cardList(new CardListRequest(userId, status))
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<List<CardListRespone>>(new HttpSubscriber.ErrorListener() {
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
            public void onNext(List<CardListRespone> cardListRespone) {
                // The whole list is passed on in a single onSuccess call.
                onHttpResultListener.onSuccess(cardListRespone);
            }

            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }


    //输入优惠券code
    public void getJuan(String userId, String orderId, OnHttpResultListener onHttpResultListener) {
        // The order id goes in a JuanRequest; the reply has the same type as getList's, a List of
        // CardListRespone.
        addSubscribe(apis.juan(new JuanRequest(userId, orderId))
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<List<CardListRespone>>(new HttpSubscriber.ErrorListener() {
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
            public void onNext(List<CardListRespone> listRespones) {
                onHttpResultListener.onSuccess(listRespones);
            }

            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }
}
