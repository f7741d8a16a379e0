/*
 * Fetches the main screen data for one user. userId goes into a MainRequest, and handleResult
 * unwraps the reply to MainRespone. An HttpSubscriber then relays start, result, completion and
 * ApiException errors to the given OnHttpResultListener.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.MainRequest;
import com.zentedor.net.respone.MainRespone;

public class MainFragmentModel extends BaseModel {

    public MainFragmentModel(Context context) {
        super(context);
    }

    /**
     * userId is passed to MainRequest as given, so a null or empty id is sent without checks.
     */
    public void get(String userId, final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.main(new MainRequest(userId))
                .compose(RxHttpUtil.<BaseRespone<MainRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<MainRespone>handleResult())
                .subscribeWith(new HttpSubscriber<MainRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The base start handling runs before the listener's onStart.
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(MainRespone data) {
                        // onSuccess gets the MainRespone payload, not the BaseRespone wrapper.
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
