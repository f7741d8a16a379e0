/*
 * Fetches one page of a user's follow list through FollowsModel for FollowsView. An error hides
 * the loader at once. On success it stays up until onComplete, which hides it and then notifies
 * the view.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.FollowsModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.FollowsView;

public class FollowsPresenter extends BasePresenter<FollowsView> {

    private FollowsModel followsModel;

    public FollowsPresenter(Context context){
        followsModel = new FollowsModel(context);
    }

    public void getList(String userId,int pageNum,int pageSize){
        // pageNum comes before pageSize here, the reverse of BillPresenter.bill, so callers must
        // mind the order.
        followsModel.getList(userId, pageNum, pageSize, new BaseModel.OnHttpResultListener() {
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
                getView().onSuccess(data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
                getView().onComplete();
            }
        });
    }
}
