/*
 * Fetches one user's VIP list from VipModel and gives it to VipView as a raw List. The loader
 * appears on start and is cleared on error or on completion, but not on success.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.VipModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.VipView;

import java.util.List;

public class VipPresenter extends BasePresenter<VipView> {

    private VipModel vipModel;

    public VipPresenter(Context context) {
        vipModel = new VipModel(context);
    }


    public void getList(String userId) {
        vipModel.getList(userId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                // The element type is not checked, and a payload that is not a List makes the cast
                // throw ClassCastException.
                getView().onListSuccescc((List) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }
}
