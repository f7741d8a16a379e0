/*
 * Fetches one page of a user's bills and reports it to an OnHttpResultListener. pageSize and
 * pageNum go straight into the BillRequest, so the caller keeps track of paging. The response
 * passes through the scheduler and result transformers, and the subscriber forwards start, the
 * List of BillRespone, errors and completion to the listener.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.BillRequest;
import com.zentedor.net.respone.BillRespone;

import java.util.List;

public class BillModel extends BaseModel {
    public BillModel(Context context) {
        super(context);
    }

    public void bill(String userId, int pageSize, int pageNum, OnHttpResultListener onHttpResultListener) {
        // The subscription is registered through addSubscribe.
        addSubscribe(apis.bill(new BillRequest(userId, pageSize, pageNum))
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<List<BillRespone>>(new HttpSubscriber.ErrorListener() {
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
            public void onNext(List<BillRespone> billRespone) {
                onHttpResultListener.onSuccess(billRespone);
            }

            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }

}
