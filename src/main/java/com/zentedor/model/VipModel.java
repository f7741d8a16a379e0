/*
 * Loads the list of membership types for a user through the inherited apis service and relays the
 * result to the caller's listener. On the way, it logs the size of the returned list.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.request.VipListRequest;
import com.zentedor.net.respone.VipListRespone;
import com.zentedor.utils.LogUtils;

import java.util.List;

public class VipModel extends BaseModel {
    public VipModel(Context context) {
        super(context);
    }

    public void getList(String userId,OnHttpResultListener onHttpResultListener){
        // The request carries only the user id, and the subscription joins BaseModel's shared
        // CompositeDisposable like every other model call.
        addSubscribe(apis.vipList(new VipListRequest(userId))
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<List<VipListRespone>>(error ->
                        onHttpResultListener.onError(error)) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(List<VipListRespone> data) {
                        // Logs at error level with tag VipModel; a three-item list, for example,
                        // logs 3== before the list is forwarded unchanged.
                        LogUtils.e("VipModel",data.size()+"==");
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }

}
