/*
 * Loads a user's bank list and saves a bank entry. Both calls build a request object, apply the
 * scheduler transformer and then the result transformer, and subscribe an HttpSubscriber that
 * forwards start, result, error and completion to the caller's OnHttpResultListener. Each
 * subscription is passed to addSubscribe. bankList hands onSuccess a List of BankListRespone,
 * while save hands it a single SaveRespone, so the listener's owner must cast to match the call it
 * made.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.BankListRequest;
import com.zentedor.net.request.SaveRequest;
import com.zentedor.net.respone.BankListRespone;
import com.zentedor.net.respone.SaveRespone;

import java.util.List;

public class BankModel extends BaseModel {
    public BankModel(Context context) {
        super(context);
    }

    public void bankList(String userId, OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.bankList(new BankListRequest(userId))
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<List<BankListRespone>>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException e) {
                        onHttpResultListener.onError(e);
                    }
                }) {

                    @Override
                    protected void onStart() {
                        // The listener hears of the start only after the subscriber's own onStart
                        // has run.
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(List<BankListRespone> bankListRespone) {
                        onHttpResultListener.onSuccess(bankListRespone);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }

    //保存
    public void save(String bankType, String cardNumber, String cardholderName, String coachId, String price, String specificBank, OnHttpResultListener onHttpResultListener) {
        // The six strings go into SaveRequest in the order received, so callers must keep
        // bankType, cardNumber, cardholderName, coachId, price and specificBank in that order;
        // price is sent as a string.
        addSubscribe(apis.save(new SaveRequest(bankType, cardNumber, cardholderName, coachId, price, specificBank))
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<SaveRespone>(new HttpSubscriber.ErrorListener() {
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
                    public void onNext(SaveRespone saveRespone) {
                        onHttpResultListener.onSuccess(saveRespone);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
