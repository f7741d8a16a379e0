/*
 * Fetches the user's profile for MineView through MineModel. The success payload reaches the view
 * as a raw Object without a cast, so the view decides its type. Success and completion are also
 * logged at error level with the tag MinePresenter.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.MineModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.utils.LogUtils;
import com.zentedor.view.MineView;

public class MinePresenter extends BasePresenter<MineView> {
    private MineModel mineModel;

    public MinePresenter(Context context) {
        mineModel = new MineModel(context);
    }

    public void getUser(String userId) {
        mineModel.getUser(userId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object obj) {
                getView().onSuccess(obj);
                LogUtils.e("MinePresenter", "onSuccess");

            }

            @Override
            public void onComplete() {
                // Only completion and errors dismiss the loading indicator; the success path
                // leaves that to completion.
                getView().dismissLoading(true);
                LogUtils.e("MinePresenter", "onComplete");

            }

            @Override
            public void onStart() {
                getView().showLoading(true);
            }
        });
    }
}
