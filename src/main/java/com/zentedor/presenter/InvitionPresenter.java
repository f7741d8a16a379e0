/*
 * Requests share data for a user through InvitaionModel and passes it to IntavitView as a
 * ShareRespone. The loader is hidden on error and again on completion, but not inside onSuccess,
 * so on success it stays visible until onComplete runs.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.InvitaionModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.ShareRespone;
import com.zentedor.view.IntavitView;

public class InvitionPresenter extends BasePresenter<IntavitView> {

    private InvitaionModel model;

    public InvitionPresenter(Context context) {
        model = new InvitaionModel(context);
    }

    /**
     * Passes the ShareRespone to the view. It uses showLoading(false) and dismissLoading(false),
     * where the other presenters pass true.
     */
    public void share(String userId) {
        model.share(userId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(false);
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(false);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                // Unchecked cast; a payload of another type throws ClassCastException here.
                getView().onSuccess((ShareRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(false);
            }
        });
    }
}
