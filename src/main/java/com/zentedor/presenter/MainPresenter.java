/*
 * Backs the main screen with two requests on one MainModel: a re-login with a stored token and a
 * version check. Each request passes its result to MainView through its own listener, casting
 * success payloads to LoginAgainRespone or VersionRespone. Every show and dismiss call in this
 * class passes false.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.MainModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.LoginAgainRespone;
import com.zentedor.net.respone.VersionRespone;
import com.zentedor.view.MainView;

public class MainPresenter extends BasePresenter<MainView> {
    private MainModel mainModel;

    public MainPresenter(Context context) {
        mainModel = new MainModel(context);
    }
    /**
     * jtoken and userId go to the model unchanged, and the response reaches onLoginSuccess.
     * Completion only dismisses the loading indicator and never calls the view's onComplete.
     */
    public void loginAgain(String jtoken,String userId){
        mainModel.loginAgain(jtoken, userId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                // On error the indicator is dismissed first and the exception is passed on
                // afterwards, the same order that version uses.
                getView().dismissLoading(false);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object object) {
                getView().onLoginSuccess((LoginAgainRespone)object);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(false);

            }

            @Override
            public void onStart() {
                getView().showLoading(false);

            }
        });
    }
    /**
     * clientCategory and currentVersionNumber go to the model unchanged. The result reaches the
     * view as VersionRespone, and completion is never forwarded to the view's onComplete.
     */
    public void version(int clientCategory,String currentVersionNumber){
        mainModel.version(clientCategory,currentVersionNumber, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(false);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object object) {
                getView().onVersionSuccess((VersionRespone)object);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(false);
            }

            @Override
            public void onStart() {
                getView().showLoading(false);
            }
        });
    }
}
