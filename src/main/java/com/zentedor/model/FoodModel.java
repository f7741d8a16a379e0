/*
 * Requests food data for one user and reports it to an OnHttpResultListener. The call from
 * apis.food flows through rxSchedulerHelper and handleResult, and an anonymous HttpSubscriber then
 * forwards each event. The subscriber is registered through the inherited addSubscribe.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.FootRequest;
import com.zentedor.net.respone.FootRespone;

/**
 * Model that loads the food and restaurant lists for one user.
 */
public class FoodModel extends BaseModel {

    public FoodModel(Context context) {
        super(context);
    }

    /**
     * userId goes into a FootRequest and the reply comes back as FootRespone. handleResult strips
     * the BaseRespone wrapper before onSuccess.
     */
    public void getFood(String userId, final OnHttpResultListener onHttpResultListener) {
        // The type arguments on both compose calls must match what apis.food returns. Here that is
        // BaseRespone<FootRespone> and then FootRespone, or the chain will not compile.
        addSubscribe(apis.food(new FootRequest(userId))
                .compose(RxHttpUtil.<BaseRespone<FootRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<FootRespone>handleResult())
                .subscribeWith(new HttpSubscriber<FootRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        // The base start handling runs first, and only then does the listener's
                        // onStart fire.
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(FootRespone data) {
                        // The listener receives the FootRespone itself, never the BaseRespone that
                        // held it.
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
