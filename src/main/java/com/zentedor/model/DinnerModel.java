/*
 * Sends one dinner request for a user and an order and reports its progress to an
 * OnHttpResultListener. The Observable from the inherited apis passes through rxSchedulerHelper
 * and then handleResult. An anonymous HttpSubscriber forwards start, result, completion and
 * ApiException errors to the listener. The subscriber returned by subscribeWith is handed to
 * addSubscribe.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.DinnerRequest;
import com.zentedor.net.respone.DinnerRespone;

public class DinnerModel extends BaseModel {

    /**
     * The context goes straight to BaseModel, which supplies the apis field and addSubscribe used
     * below.
     */
    public DinnerModel(Context context) {
        super(context);
    }

    /**
     * Sends userId and orderId in a DinnerRequest. handleResult turns the BaseRespone wrapper into
     * its DinnerRespone payload, so onSuccess never sees the wrapper.
     */
    public void dinner(String userId, String orderId, final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.dinner(new DinnerRequest(userId, orderId))
                .compose(RxHttpUtil.<BaseRespone<DinnerRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<DinnerRespone>handleResult())
                .subscribeWith(new HttpSubscriber<DinnerRespone>(new HttpSubscriber.ErrorListener() {
                    // Errors that HttpSubscriber delivers to this ErrorListener are passed to the
                    // caller unchanged, as ApiException.
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        // super.onStart() runs before the listener is told, so HttpSubscriber's
                        // own start handling comes first.
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(DinnerRespone data) {
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
