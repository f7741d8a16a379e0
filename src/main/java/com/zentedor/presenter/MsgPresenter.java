/*
 * Serves the message screen. getMsg fetches one page of messages and accept sends an order status
 * change, both through one MsgModel, with the callbacks relayed to MsgView.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.MsgModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.MsgView;

public class MsgPresenter extends BasePresenter<MsgView> {
    private MsgModel msgModel;

    public MsgPresenter(Context context) {
        msgModel = new MsgModel(context);
    }

    /**
     * pageSize and pageNum go to the model as given, and the page arrives at the view's onSuccess
     * as an uncast Object. The loading calls here pass false, while accept passes true.
     */
    public void getMsg(String userId, int pageSize, int pageNum) {
        msgModel.getList(userId, pageSize, pageNum, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(false);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object obj) {
                getView().onSuccess(obj);

            }

            @Override
            public void onComplete() {
                getView().dismissLoading(false);

            }

            @Override
            public void onStart() {
                getView().showLoading(false);
            }
        });
    }
    /**
     * Sends the order's next status together with a cancel reason, appraisal, rating and three
     * boxed Integer scores, so callers can pass null for any of them. The success payload is
     * discarded, and the view hears only onComplete, after the indicator is dismissed.
     */
    public void accept(String userId, String orderId, String cancelReason, String appraise,
                       String rating, String nextStatus, Integer attitude, Integer onTime,Integer satisfied) {
        msgModel.accept(userId,orderId,cancelReason,appraise,rating,nextStatus,attitude,onTime,satisfied, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object obj) {

            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
                getView().onComplete();
            }

            @Override
            public void onStart() {
                getView().showLoading(true);
            }
        });
    }

}
