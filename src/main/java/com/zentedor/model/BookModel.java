/*
 * Places a booking with a coach and reports the outcome to an OnHttpResultListener. The seven
 * string arguments become one OrderRequest, which runs through the scheduler and result
 * transformers. An HttpSubscriber then forwards start, the single OrderRespone, errors and
 * completion to the listener, and its subscription is registered through addSubscribe.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.OrderRequest;
import com.zentedor.net.respone.OrderRespone;

public class BookModel extends BaseModel {
    public BookModel(Context context) {
        super(context);
    }

    public void order(String appointmentTime, String coachId, String customerId, String customerName, String customerPhone, String remarks, String reservationLocation, OnHttpResultListener onHttpResultListener) {
        // Arguments pass to OrderRequest by position and are all strings, so swapping two of them,
        // such as customerName and customerPhone, would not be caught by the compiler.
        addSubscribe(apis.order(new OrderRequest(appointmentTime, coachId, customerId, customerName, customerPhone, remarks, reservationLocation))
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<OrderRespone>(new HttpSubscriber.ErrorListener() {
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
                    public void onNext(OrderRespone orderRespone) {
                        onHttpResultListener.onSuccess(orderRespone);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
