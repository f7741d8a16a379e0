/*
 * Loads the current user's own profile data. userId goes into a MineRequest, and the reply passes
 * through rxSchedulerHelper and handleResult. An HttpSubscriber then forwards start, the unwrapped
 * MineRespone, completion and ApiException errors to an OnHttpResultListener.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.MineRequest;
import com.zentedor.net.respone.MineRespone;

public class MineModel extends BaseModel {

    public MineModel(Context context) {
        super(context);
    }

    /**
     * userId is sent as given, and no check for null or empty values is made here.
     */
    public void getUser(String userId, final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.mine(new MineRequest(userId))
                .compose(RxHttpUtil.<BaseRespone<MineRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<MineRespone>handleResult())
                .subscribeWith(new HttpSubscriber<MineRespone>(new HttpSubscriber.ErrorListener() {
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
                    public void onNext(MineRespone data) {
                        // onSuccess gets the MineRespone payload, not its BaseRespone wrapper.
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
