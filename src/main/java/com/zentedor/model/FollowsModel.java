/*
 * Fetches one page of a user's follows list and hands the unwrapped List<FollowsRespone> to an
 * OnHttpResultListener. The request Observable goes through rxSchedulerHelper and then
 * handleResult. An HttpSubscriber subclass maps start, next, complete and error onto the
 * listener's onStart, onSuccess, onComplete and onError.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.FollowsRequest;
import com.zentedor.net.respone.FollowsRespone;

import java.util.List;

public class FollowsModel extends BaseModel {

    public FollowsModel(Context context) {
        super(context);
    }

    /**
     * pageIndex and pageSize go into FollowsRequest as given, and no bounds check is made here, so
     * zero or negative values reach the request.
     */
    public void getList(String userId, int pageIndex, int pageSize, final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.followsList(new FollowsRequest(userId, pageIndex, pageSize))
                .compose(RxHttpUtil.<BaseRespone<List<FollowsRespone>>>rxSchedulerHelper())
                .compose(RxHttpUtil.<List<FollowsRespone>>handleResult())
                .subscribeWith(new HttpSubscriber<List<FollowsRespone>>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(List<FollowsRespone> data) {
                        // Each list the stream emits goes to onSuccess unchanged, an empty list
                        // included.
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
