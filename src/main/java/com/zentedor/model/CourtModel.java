/*
 * Fetches courts by user, city id and page, and reports them to an OnHttpResultListener. The four
 * values are wrapped in a CourtRequest and run through the scheduler and result transformers. The
 * request is subscribed with an HttpSubscriber registered through addSubscribe, which forwards
 * start, the List of CourtRespone, errors and completion to the listener.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.CourtRequest;
import com.zentedor.net.respone.CourtRespone;

import java.util.List;

public class CourtModel extends BaseModel {
    public CourtModel(Context context) {
        super(context);
    }

    /**
     * cityId, pageNum and pageSize are boxed Integers, so a caller can pass null.
     */
    public void getCourt(String userId, Integer cityId, Integer pageNum, Integer pageSize, OnHttpResultListener onHttpResultListener) {
        // CourtRequest takes pageNum before pageSize, the reverse of the pageSize, pageNum order
        // that BillRequest uses.
        addSubscribe(apis.court(new CourtRequest(userId, cityId, pageNum, pageSize))
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<List<CourtRespone>>(new HttpSubscriber.ErrorListener() {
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
            public void onNext(List<CourtRespone> courtRespone) {
                onHttpResultListener.onSuccess(courtRespone);
            }

            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }
}
