/*
 * Sends two server requests and reports each outcome to a caller-supplied OnHttpResultListener.
 * One fetches a page of messages, and the other sends an AcceptRequest. Each method builds a
 * request object and calls one endpoint on the inherited apis object. It then applies
 * RxHttpUtil.rxSchedulerHelper() and handleResult(), and registers the subscriber with
 * addSubscribe. The subscriber forwards onStart, the payload as onSuccess, onComplete and
 * ApiException failures to the listener.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.AcceptRequest;
import com.zentedor.net.request.MsgListRequest;
import com.zentedor.net.respone.AcceptRespone;
import com.zentedor.net.respone.MsgListRespone;

import java.util.List;

public class MsgModel extends BaseModel {
    public MsgModel(Context context) {
        super(context);
    }
    /**
     * pageSize and pageNum go unchecked into MsgListRequest. The page comes back through
     * onSuccess as a List<MsgListRespone>.
     */
    public void getList(String userId , int pageSize, int pageNum, final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.msgList(new MsgListRequest(userId,pageSize,pageNum)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<List<MsgListRespone>>(new HttpSubscriber.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                onHttpResultListener.onError(e);
            }
        }) {
            @Override
            protected void onStart() {
                // super.onStart() runs first so HttpSubscriber's own start step is kept. The
                // listener's onStart then fires on subscription, before any response.
                super.onStart();
                onHttpResultListener.onStart();
            }

            @Override

            public void onNext(List<MsgListRespone> msgListRespone) {
                onHttpResultListener.onSuccess(msgListRespone);
            }

            // RxJava ends a stream with either onError or onComplete, not both. After a failure
            // the listener gets onError and no onComplete.
            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }
    /**
     * All nine values go into AcceptRequest in the same order as the parameters. The six Strings
     * and the three Integers sit beside values of their own type, so a swapped argument still
     * compiles. The Integers are boxed and may be passed as null. The listener receives an
     * AcceptRespone.
     */
    public void accept( String userId,
                        String orderId,
                        String cancelReason,
                        String appraise,
                        String rating,
                        String nextStatus,
                        Integer attitude,
                        Integer onTime,
                        Integer satisfied, final OnHttpResultListener onHttpResultListener){
        addSubscribe(apis.accep(new AcceptRequest(userId, orderId, cancelReason, appraise, rating, nextStatus, attitude, onTime, satisfied)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<AcceptRespone>(new HttpSubscriber.ErrorListener() {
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

            public void onNext(AcceptRespone respone) {
                onHttpResultListener.onSuccess(respone);
            }

            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }
}
