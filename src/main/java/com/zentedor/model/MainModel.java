/*
 * Holds two calls: a version check and a repeat login with jtoken and userId. Both wrap their
 * arguments in a request and pass the Observable through rxSchedulerHelper and handleResult. An
 * HttpSubscriber then forwards onStart, the unwrapped result, onComplete and ApiException errors
 * to the caller's OnHttpResultListener. Neither method logs, and the class keeps no fields of its
 * own.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.LoginAgainRequest;
import com.zentedor.net.request.VersionRequest;
import com.zentedor.net.respone.LoginAgainRespone;
import com.zentedor.net.respone.VersionRespone;

public class MainModel extends BaseModel {

    public MainModel(Context context) {
        super(context);
    }


    /**
     * clientCategory and currentVersionNumber go into VersionRequest unchanged, and the int
     * clientCategory is not range checked here. Success delivers the unwrapped VersionRespone.
     */
    public void version(int clientCategory,  String currentVersionNumber, final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.version(new VersionRequest(clientCategory,currentVersionNumber))
                .compose(RxHttpUtil.<BaseRespone<VersionRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<VersionRespone>handleResult())
                .subscribeWith(new HttpSubscriber<VersionRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        // Version check failures reach the caller only as the ApiException given
                        // to this ErrorListener.
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // super.onStart() comes first, so HttpSubscriber's start handling precedes
                        // the listener's.
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(VersionRespone data) {
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }

    /**
     * The argument order is jtoken then userId, the reverse of DinnerModel.dinner. Both are
     * Strings, so a swap still compiles. onSuccess gets the unwrapped LoginAgainRespone.
     */
    public void loginAgain(String jtoken, String userId, final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.loginAgain(new LoginAgainRequest(jtoken,userId))
                .compose(RxHttpUtil.<BaseRespone<LoginAgainRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<LoginAgainRespone>handleResult())
                .subscribeWith(new HttpSubscriber<LoginAgainRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        // A failed repeat login is reported through onError with the ApiException
                        // unchanged.
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The listener hears of the start only after the base handling has run.
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(LoginAgainRespone data) {
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
