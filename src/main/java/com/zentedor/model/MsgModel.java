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

/**
 * Wraps the message-list and accept calls. Every callback is forwarded to the given listener, so
 * it must not be null; a null one fails only once the request starts calling back.
 */
public class MsgModel extends BaseModel {
    public MsgModel(Context context) {
        super(context);
    }
    /**
     * page and pagesize go unchecked into MsgListRequest. The page comes back through onSuccess as
     * a List<MsgListRespone>.
     */
    public void getList(String token , int page, int pagesize, final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.msgList(new MsgListRequest(token,page,pagesize)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<List<MsgListRespone>>(new HttpSubscriber.ErrorListener() {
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

            public void onNext(List<MsgListRespone> msgListRespone) {
                onHttpResultListener.onSuccess(msgListRespone);
            }

            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }
    /**
     * The Integer arguments may be null and are passed as is to AcceptRequest. Any defaulting
     * happens in that request or on the server, not here.
     */
    public void accept( String token,
                        String msg_id,
                        String name,
                        String mobile,
                        String address,
                        String remark,
                        Integer book_day,
                        Integer book_time,
                        Integer table_id, final OnHttpResultListener onHttpResultListener){
        // The result is typed as AcceptRespone after handleResult, so the listener receives the
        // bare response rather than a BaseRespone wrapper.
        addSubscribe(apis.accep(new AcceptRequest(token, msg_id, name, mobile, address, remark, book_day, book_time, table_id)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<AcceptRespone>(new HttpSubscriber.ErrorListener() {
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
