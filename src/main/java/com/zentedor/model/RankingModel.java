/*
 * Wraps a user id and an int type in a RankingRequest and sends it to the leader endpoint through
 * RxHttpUtil's scheduler and result transformers. It then relays start, the list, completion and
 * ApiException failures to the caller's OnHttpResultListener.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.RankingRequest;
import com.zentedor.net.respone.RankingRespone;

import java.util.List;

public class RankingModel extends BaseModel {
    public RankingModel(Context context) {
        super(context);
    }
    /**
     * Loads the leader list of one type. Unlike MsgModel and SearchModel, it is not paged. The
     * list arrives in onSuccess as a List<RankingRespone>.
     */
    public void getList(String userId ,int type, final OnHttpResultListener onHttpResultListener) {
         // type is passed as is, with no range check in this class. The list handed to onSuccess
         // is whatever handleResult() emits; this code does not test it for null or emptiness
         // before passing it on.
         addSubscribe(apis.leader(new RankingRequest(userId,type)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<List<RankingRespone>>(new HttpSubscriber.ErrorListener() {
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

                 public void onNext(List<RankingRespone> rankingRespone) {
                 onHttpResultListener.onSuccess(rankingRespone);
                 }

                  @Override
                 public void onComplete() {
                     onHttpResultListener.onComplete();
                  }
                 }));
             }

}
