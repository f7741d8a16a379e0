/*
 * Fetches a list of BJTeacherRespone for a user id and reports progress to an
 * OnHttpResultListener. The request passes through the scheduler transformer and then the result
 * transformer, and the subscription is handed to addSubscribe. Start, next, error and completion
 * each forward to the matching listener method, with the next value passed to onSuccess.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.BJTeacherRequest;
import com.zentedor.net.respone.BJTeacherRespone;

import java.util.List;

public class BJTeacherModel extends BaseModel {
    public BJTeacherModel(Context context) {
        super(context);
    }

    public void bj(String userId, OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.Teacher(new BJTeacherRequest(userId))
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<List<BJTeacherRespone>>(new HttpSubscriber.ErrorListener() {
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
            public void onNext(List<BJTeacherRespone> bjTeacherRespone) {
                onHttpResultListener.onSuccess(bjTeacherRespone);
            }

            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }
}
