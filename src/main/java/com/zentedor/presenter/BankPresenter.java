/*
 * Connects the bank-card screen to BankModel: each public method starts one model request and
 * turns the listener callbacks into BankView calls. Every callback reads getView() when it fires,
 * so the view must still be attached when results arrive. bankList gives the view a raw List, and
 * save gives it a SaveRespone. Both hide the loader on error and again on completion.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.BankModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.SaveRespone;
import com.zentedor.view.BankView;

import java.util.List;

public class BankPresenter extends BasePresenter<BankView> {

    private BankModel model;

    public BankPresenter(Context context){
        model = new BankModel(context);
    }

    public void bankList(String userId){
        model.bankList(userId, new BaseModel.OnHttpResultListener() {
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
                // Unchecked cast. If the model's data object is not a List, it throws
                // ClassCastException before the view sees it.
                getView().onListSuccess((List) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }

    public void save(String bankType,String cardNumber,String cardholderName,String coachId,String price,String specificBank){
        model.save(bankType, cardNumber, cardholderName, coachId, price, specificBank, new BaseModel.OnHttpResultListener() {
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
                getView().onSuccess((SaveRespone) data);
            }

            @Override
            public void onComplete() {
                // On success the loader stays visible until this callback. It is hidden first, and
                // only then does the view get its completion signal.
                getView().dismissLoading(true);
                getView().onComplete();
            }
        });
    }

}
