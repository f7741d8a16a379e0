/*
 * Runs a paged search. search packs the user id, the query string nicknameOrGlubId, and the page
 * size and number into a SearchRequest. It sends the request through the inherited apis object
 * with RxHttpUtil's scheduler and result transformers, then relays the outcome to the caller's
 * listener.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.SearchRequest;
import com.zentedor.net.respone.SearchRespone;

import java.util.List;

public class SearchModel extends BaseModel {

    public SearchModel(Context context) {
        super(context);
    }

    /**
     * 搜索
     */
    public void search(String userId , String nicknameOrGlubId ,int pageSize,int pageNum, final OnHttpResultListener onHttpResultListener) {
        // nicknameOrGlubId, pageSize and pageNum are sent unchecked in SearchRequest. The listener
        // gets onStart before the request runs, then the page as a List<SearchRespone>.
        addSubscribe(apis.search(new SearchRequest(userId,nicknameOrGlubId,pageSize,pageNum)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<List<SearchRespone>>(new HttpSubscriber.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                // Failures arrive here already as ApiException and go to the listener's onError;
                // under RxJava's contract no onComplete follows them.
                onHttpResultListener.onError(e);
            }
        }) {
            @Override
            protected void onStart() {
                super.onStart();
                onHttpResultListener.onStart();
            }

            @Override
            public void onNext(List<SearchRespone> searchRespone) {
                onHttpResultListener.onSuccess(searchRespone);
            }

            // Reached only when the stream ends without error, after any page has been delivered
            // to onSuccess.
            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));

    }
}
