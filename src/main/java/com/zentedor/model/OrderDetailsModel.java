/*
 * Fetches one order's details. orderDetalis wraps a user id and an order id in an
 * OrderDetaisRequest and sends it through the inherited apis object with RxHttpUtil's scheduler
 * and result transformers. It then relays start, result, completion and ApiException failures to
 * the caller's listener.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.OrderDetaisRequest;
import com.zentedor.net.respone.OrderDetaisRespone;

public class OrderDetailsModel  extends BaseModel {
    public OrderDetailsModel(Context context) {
        super(context);
    }

    /**
     * Both ids are Strings passed unchecked, userId before orderId, so a swapped call would still
     * compile. onSuccess receives an OrderDetaisRespone.
     */
    public void orderDetalis(String userId , String orderId ,final OnHttpResultListener onHttpResultListener){
        addSubscribe(apis.order_Details(new OrderDetaisRequest(userId, orderId)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<OrderDetaisRespone>(new HttpSubscriber.ErrorListener() {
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

            public void onNext(OrderDetaisRespone order) {
                onHttpResultListener.onSuccess(order);

            }

            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }
}
