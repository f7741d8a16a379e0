/*
 * Fetches the city list and reports it to an OnHttpResultListener. The request takes no arguments,
 * so every call asks for the same list. It runs through the scheduler and result transformers, the
 * subscription goes to addSubscribe, and the subscriber forwards start, the List of CityRespone,
 * errors and completion to the listener's matching methods.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.CityRequest;
import com.zentedor.net.respone.CityRespone;

import java.util.List;

public class CityModel extends BaseModel {
    public CityModel(Context context) {
        super(context);
    }

    public void citys(OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.city(new CityRequest())
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<List<CityRespone>>(new HttpSubscriber.ErrorListener() {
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
                    public void onNext(List<CityRespone> cityRespone) {
                        // The list arrives whole in one onSuccess call; callers cast it back to a
                        // List of CityRespone.
                        onHttpResultListener.onSuccess(cityRespone);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
