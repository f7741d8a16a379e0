/*
 * Drives the coupon screen through CardModel with two requests: getList by status and getJuan by
 * order id. Both share the same CardListView callbacks. Because both deliver to the same
 * onSuccess, the view must tell the results apart by the data itself or by which call it made
 * last. Each request hides the loader before passing on data or errors, and onComplete only
 * signals the view.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.CardModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.CardListView;

public class CardListPresentre extends BasePresenter<CardListView> {

    private CardModel cardModel;

    public CardListPresentre(Context context){
        cardModel = new CardModel(context);
    }

    /**
     * Fetches coupons by status. The loader is hidden before the result or error reaches the view.
     */
    public void getList(String userId,int status){
        cardModel.getList(userId, status, new BaseModel.OnHttpResultListener() {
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
                getView().dismissLoading(true);
                getView().onSuccess(data);
            }

            @Override
            public void onComplete() {
                    getView().onComplete();
            }
        });
    }

    public void getJuan(String userId,String orderId){
        // Same callback wiring as getList. Only the query differs: an order id instead of a
        // status.
        cardModel.getJuan(userId, orderId, new BaseModel.OnHttpResultListener() {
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
                getView().dismissLoading(true);
                getView().onSuccess(data);
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }


}
