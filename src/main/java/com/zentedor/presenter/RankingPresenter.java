/*
 * Connects RankingModel to RankingView for one request type. onStart shows the loader, both the
 * error path and the success path dismiss it before calling the view, and onComplete dismisses it
 * once more.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.RankingModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.RankingView;

/**
 * Loads the ranking list of one type per call; userId and type go to the model unchanged.
 */
public class RankingPresenter extends BasePresenter<RankingView> {

    private RankingModel model;

    public RankingPresenter(Context context) {
        model = new RankingModel(context);
    }

    public void getList(String userId, int type) {
        model.getList(userId, type, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                getView().onError(e);
                getView().dismissLoading(true);
            }

            @Override
            public void onSuccess(Object data) {
                // The payload is forwarded as a raw Object with no cast, so RankingView decides
                // what type it holds.
                getView().dismissLoading(true);
                getView().onSuccess(data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }
}
