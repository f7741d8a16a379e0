/*
 * Binds a bank card to a user by sending the card details, and reports the outcome to an
 * OnHttpResultListener. The request runs through the scheduler and result transformers, and its
 * subscription goes to addSubscribe. The subscriber hands start, the single BinBankRespone, errors
 * and completion to the listener's matching methods.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.BinBankRequest;
import com.zentedor.net.respone.BinBankRespone;

public class BinBankModel extends BaseModel {
    public BinBankModel(Context context) {
        super(context);
    }

    public void binBank(String userId, String bankType, String cardNumber, String cardholderName, String specificBank, OnHttpResultListener onHttpResultListener) {
        // Unlike BankModel.save, this request carries a userId and no price or coachId; the five
        // strings keep the parameter order.
        addSubscribe(apis.binBank(new BinBankRequest(userId, bankType, cardNumber, cardholderName, specificBank))
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<BinBankRespone>(new HttpSubscriber.ErrorListener() {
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
                    public void onNext(BinBankRespone binBankRespone) {
                        onHttpResultListener.onSuccess(binBankRespone);
                    }

                    @Override
                    public void onComplete() {

                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
