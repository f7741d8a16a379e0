/*
 * Sends four requests and relays each result to a caller's OnHttpResultListener. Three methods use
 * the shared chain of RxHttpUtil.rxSchedulerHelper() and handleResult(), so their listeners get
 * the bare payload type. pay instead sets threads directly, subscribing on Schedulers.io() and
 * observing on AndroidSchedulers.mainThread(). It skips handleResult(), so its listener gets the
 * whole BaseRespone<PayRespone>. Every subscription is registered with addSubscribe from
 * BaseModel.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.DinnerPayRequest;
import com.zentedor.net.request.MineRequest;
import com.zentedor.net.request.PayRequest;
import com.zentedor.net.request.SangRequest;
import com.zentedor.net.respone.DinnerPayRespone;
import com.zentedor.net.respone.MineRespone;
import com.zentedor.net.respone.PayRespone;
import com.zentedor.net.respone.SangRespone;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayMoneyModel extends BaseModel {
    public PayMoneyModel(Context context) {
        super(context);
    }
    /**
     * Hits the same apis.pay endpoint with the same PayRequest as PayModel.pay, but the success
     * value differs. Here it is the BaseRespone wrapper, and since handleResult() is not applied,
     * the caller unwraps and checks it itself.
     */
    public void pay(String orderId , final OnHttpResultListener onHttpResultListener) {
        // With subscribeOn(Schedulers.io()) the request runs off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) makes onNext, onError and onComplete reach the
        // listener on the Android main thread.
        addSubscribe(apis.pay(new PayRequest(orderId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new HttpSubscriber<BaseRespone<PayRespone>>(new HttpSubscriber.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                onHttpResultListener.onError(e);
            }
        }) {
            @Override
            protected void onStart() {
                // super.onStart() stays first so HttpSubscriber's start step runs before the
                // listener is told the request has begun.
                super.onStart();
                onHttpResultListener.onStart();
            }

            @Override
            public void onNext(BaseRespone<PayRespone> payRespone) {
                // payRespone is the wrapper, not a PayRespone, so a handler shared with
                // PayModel.pay would receive a different type from each.
                onHttpResultListener.onSuccess(payRespone);
            }

            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }
    /**
     * Identical to PayModel.sang: same SangRequest argument order and the same SangRespone result.
     */
    public void sang( String amount ,String orderId,String userId , final OnHttpResultListener onHttpResultListener){
        addSubscribe(apis.sang(new SangRequest(amount,orderId,userId)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<SangRespone>(new HttpSubscriber.ErrorListener() {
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
            public void onNext(SangRespone respone) {
                onHttpResultListener.onSuccess(respone);
            }


            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }

    /**
     * Calls the mine endpoint with the user id alone; the listener receives a MineRespone.
     */
    public void getUser(String userId , final OnHttpResultListener onHttpResultListener){
        addSubscribe(apis.mine(new MineRequest(userId)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<MineRespone>(new HttpSubscriber.ErrorListener() {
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
            public void onNext(MineRespone mine) {
                onHttpResultListener.onSuccess(mine);

            }


            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }




    /**
     * oldOrderId is passed unchecked into DinnerPayRequest; the result arrives as a
     * DinnerPayRespone.
     */
    public void dinnerPay(String userId,String oldOrderId,final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.dinnerPay(new DinnerPayRequest(userId,oldOrderId)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<DinnerPayRespone>(new HttpSubscriber.ErrorListener() {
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
            public void onNext(DinnerPayRespone respone) {
                // onSuccess receives a DinnerPayRespone; failures come through the ErrorListener
                // above as ApiException, with no onComplete after them.
                onHttpResultListener.onSuccess(respone);
            }


            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }
}
