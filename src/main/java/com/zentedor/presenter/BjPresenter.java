/*
 * Fetches results for a name string through BJTeacherModel and passes them to BJTeachView.
 * dismissLoading is called in onSuccess or onError and again in onComplete, so if the model
 * reports both, the view's dismiss must tolerate a repeat.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.BJTeacherModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.BJTeachView;

public class BjPresenter extends BasePresenter<BJTeachView> {

    private BJTeacherModel model;

    public BjPresenter(Context context){
        model = new BJTeacherModel(context);
    }

    public void getList(String name){
        model.bj(name, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                // Unlike most presenters here, the error reaches the view before the loader is
                // hidden.
                getView().onError(e);
                getView().dismissLoading(true);
            }

            @Override
            public void onSuccess(Object data) {
                getView().dismissLoading(true);
                getView().onSuccess(data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }

}
