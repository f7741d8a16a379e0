/*
 * Runs the account requests: password login, password recovery by phone, sending and checking a
 * message code, registration, and setting a new password. Five methods follow the shared chain of
 * rxSchedulerHelper, handleResult and an HttpSubscriber that forwards events to an
 * OnHttpResultListener. login is the exception. It sets its threads directly with Schedulers.io
 * and AndroidSchedulers.mainThread, keeps the BaseRespone wrapper and checks the reply code
 * itself. A success code reaches onSuccess with the whole wrapper, while any other code only shows
 * the server message as a toast.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.base.GlupApplication;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.CodeSuccessRequest;
import com.zentedor.net.request.FindPswRequest;
import com.zentedor.net.request.Login;
import com.zentedor.net.request.RegisterRequest;
import com.zentedor.net.request.RetrieveRequest;
import com.zentedor.net.respone.CodeSuccessRespone;
import com.zentedor.net.respone.FindPswRespone;
import com.zentedor.net.respone.LoginRespone;
import com.zentedor.net.respone.MsgCodeRespone;
import com.zentedor.net.respone.RegisterRespone;
import com.zentedor.net.respone.RetrieveRespone;
import com.zentedor.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

public class LoginModel extends BaseModel {

    public LoginModel(Context context) {
        super(context);
    }

    /**
     * phone, psw and pushClientId are all Strings passed in this order to Login, so a swap at a
     * call site still compiles.
     */
    public void login(String phone, String psw, String pushClientId, final OnHttpResultListener onHttpResultListener) {
        // handleResult is not applied here. onNext therefore gets the full
        // BaseRespone<LoginRespone>, and the code check below alone decides success.
        addSubscribe(apis.login(new Login( phone,  psw, pushClientId ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HttpSubscriber<BaseRespone<LoginRespone>>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(BaseRespone<LoginRespone> data) {
                        // Arrays.asList wraps HTTP_REQUEST_SUCCESS_CODE so that contains can
                        // compare data.getCode() against it with equals. A new list is built for
                        // every reply.
                        if (Arrays.asList(RxHttpUtil.HTTP_REQUEST_SUCCESS_CODE).contains(data.getCode())) {
                                // Unlike every other method in this file, onSuccess gets the
                                // BaseRespone wrapper, so callers read the LoginRespone out of it.
                                onHttpResultListener.onSuccess(data);
                            }else{
                                // A rejected login reaches neither onSuccess nor onError, and the
                                // server message is toasted on the application context. The +""
                                // turns a null message into the text "null".
                                CommonUtils.toast(GlupApplication.getContext(), data.getMsg()+"");
                        }
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
    /*忘记密码，找回密码*/
    public void retrieve(String phone, final OnHttpResultListener onHttpResultListener) {
        // Only the phone goes into RetrieveRequest, and the reply arrives unwrapped as
        // RetrieveRespone.
        addSubscribe(apis.retrieve(new RetrieveRequest(phone))
                .compose(RxHttpUtil.<BaseRespone<RetrieveRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<RetrieveRespone>handleResult())
                .subscribeWith(new HttpSubscriber<RetrieveRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(RetrieveRespone data) {

                        // The payload goes to the listener without being inspected here.
                        onHttpResultListener.onSuccess(data);

                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
    /* 获取验证码*/
    public void getCode(String phone, final OnHttpResultListener onHttpResultListener) {
        // getCode reuses RetrieveRequest with just the phone but calls apis.msgCode, so one
        // request type serves two endpoints.
        addSubscribe(apis.msgCode(new RetrieveRequest(phone))
                .compose(RxHttpUtil.<BaseRespone<MsgCodeRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<MsgCodeRespone>handleResult())
                .subscribeWith(new HttpSubscriber<MsgCodeRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(MsgCodeRespone data) {
                        // The MsgCodeRespone is passed on unchanged for the caller to read.
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
    /* 验证码判断*/
    public void codeIs(String code, String msgId, final OnHttpResultListener onHttpResultListener) {
        // Checks a code against the msgId of the code sent. Code comes first and msgId second, and
        // both are Strings, so the order must match CodeSuccessRequest.
        addSubscribe(apis.isCode(new CodeSuccessRequest(code, msgId))
                .compose(RxHttpUtil.<BaseRespone<CodeSuccessRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<CodeSuccessRespone>handleResult())
                .subscribeWith(new HttpSubscriber<CodeSuccessRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The listener's onStart follows the base start handling, as in every
                        // method here.
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(CodeSuccessRespone data) {
                        // The listener gets CodeSuccessRespone, and this method does not inspect
                        // it for the result of the check.
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
    /* 注册*/
    public void register(String phone, String password, String pushClientId, String invitationCode, final OnHttpResultListener onHttpResultListener) {
        // phone, password, pushClientId and invitationCode are all Strings passed in this order to
        // RegisterRequest, so a swap compiles without error.
        addSubscribe(apis.register(new RegisterRequest(phone, password, pushClientId,invitationCode))
                .compose(RxHttpUtil.<BaseRespone<RegisterRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<RegisterRespone>handleResult())
                .subscribeWith(new HttpSubscriber<RegisterRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // onStart is relayed before the registration reply arrives.
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(RegisterRespone data) {
                        // onSuccess receives the RegisterRespone payload without its wrapper.
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }

    /**
     * The new password is sent as given. msgId names the code sent, and code goes last in
     * FindPswRequest.
     */
    public void findPsw(String phone, String newPassword, String msgId, String code, final OnHttpResultListener onHttpResultListener) {
        // FindPswRequest takes four Strings, phone, newPassword, msgId and code, so only their
        // order ties each value to its request field.
        addSubscribe(apis.findPsw(new FindPswRequest(phone, newPassword,msgId,code))
                .compose(RxHttpUtil.<BaseRespone<FindPswRespone>>rxSchedulerHelper())
                .compose(RxHttpUtil.<FindPswRespone>handleResult())
                .subscribeWith(new HttpSubscriber<FindPswRespone>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(FindPswRespone data) {
                        // The FindPswRespone is passed on unwrapped.
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
