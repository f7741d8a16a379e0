/*
 * Submits a bank-card binding for a user through BinBankModel and relays the outcome to
 * BinBankView. The loader is shown on start but hidden only in the error path. Success and
 * completion leave hiding it to the view.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.BinBankModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.BinBankView;

public class BinBankPresenter extends BasePresenter<BinBankView> {

    private BinBankModel model;

    public BinBankPresenter(Context context){
        model = new BinBankModel(context);
    }

    public void binBank(String userId,String bankType,String cardNumber,String cardholderName,String specificBank){
        model.binBank(userId, bankType, cardNumber, cardholderName, specificBank, new BaseModel.OnHttpResultListener() {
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
                // The data object reaches the view uncast, so the view decides its type.
                getView().onSuccess(data);
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

}
