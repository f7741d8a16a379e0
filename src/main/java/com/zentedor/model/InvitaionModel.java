/*
 * Requests share data for one user and passes the unwrapped ShareRespone to an
 * OnHttpResultListener. userId is placed in a ShareRequest. The reply runs through
 * rxSchedulerHelper and handleResult, and an HttpSubscriber relays start, result, completion and
 * ApiException errors.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.ShareRequest;
import com.zentedor.net.respone.ShareRespone;

public class InvitaionModel extends BaseModel {
    public InvitaionModel(Context context) {
        super(context);
    }

    /**
     * userId is the only input and goes into ShareRequest without checks, so a null or empty value
     * is sent as given.
     */
    public void share(String userId, final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.share(new ShareRequest(userId))
                .compose(RxHttpUtil.<BaseRespone<ShareRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<ShareRespone>handleResult())
                .subscribeWith(new HttpSubscriber<ShareRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // super.onStart() runs first, so HttpSubscriber's start handling precedes
                        // the listener's.
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(ShareRespone data) {
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
