/*
 * Runs the payment screen's requests on one PayMoneyModel: paying an order, paying a dinner order,
 * sang with an amount, and reading the user record. Each method relays the model's callbacks to
 * PayMoneyView, casting success payloads to BaseRespone, SangRespone or MineRespone where the view
 * needs them. Every show and dismiss call passes true.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.PayMoneyModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.MineRespone;
import com.zentedor.net.respone.SangRespone;
import com.zentedor.utils.LogUtils;
import com.zentedor.view.PayMoneyView;

public class PayMoneyPresenter extends BasePresenter<PayMoneyView> {
    private PayMoneyModel payModel;

    public PayMoneyPresenter(Context context) {
        payModel = new PayMoneyModel(context);
    }

    /**
     * The order id alone is sent. On success, a line is logged, the indicator is dismissed and the
     * full BaseRespone is handed to onPaySuccescc.
     */
    public void pay(String orderId) {
        payModel.pay(orderId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().onError(e);
                getView().dismissLoading(true);

            }

            @Override
            public void onSuccess(Object obj) {
                LogUtils.e("返回数据", "1");
                getView().dismissLoading(true);
                getView().onPaySuccescc((BaseRespone) obj);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);

            }

            @Override
            public void onStart() {
                getView().showLoading(true);
            }

        });
    }

    /**
     * The success payload is ignored. onDinnerSuccescc takes no arguments and is called from
     * onComplete after dismissal, so the view learns of completion rather than of a response.
     */
    public void dinnerPay(String userId, String oldOrderId) {
        payModel.dinnerPay(userId, oldOrderId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().onError(e);
                getView().dismissLoading(true);

            }

            @Override
            public void onSuccess(Object obj) {
                getView().dismissLoading(true);

            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
                getView().onDinnerSuccescc();

            }

            @Override
            public void onStart() {
                getView().showLoading(true);
            }

        });
    }

    /**
     * amount is passed through as a String and is not parsed here. The SangRespone goes to
     * onSangSuccescc, and completion dismisses the indicator and then calls the view's onComplete.
     */
    public void sang(String amount, String orderId, String userId) {
        payModel.sang(amount, orderId, userId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object obj) {
                getView().onSangSuccescc((SangRespone) obj);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
                getView().onComplete();
            }

            @Override
            public void onStart() {
                getView().showLoading(true);
            }

        });
    }

    /**
     * Reads the user record through PayMoneyModel and casts it to MineRespone for
     * onBalanleSuccescc. The log tag MinePresenter is reused, so these lines share a tag with
     * MinePresenter's own logs.
     */
    public void getUser(String userId) {
        payModel.getUser(userId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object obj) {
                getView().onBalanleSuccescc((MineRespone) obj);
                LogUtils.e("MinePresenter", "onSuccess");

            }

            @Override
            public void onComplete() {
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
