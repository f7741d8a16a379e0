/*
 * Loads the main fragment's data for a user id through MainFragmentModel and relays the model's
 * callbacks to MainFragmentView, casting the success payload to MainRespone.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.MainFragmentModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.MainRespone;
import com.zentedor.view.MainFragmentView;

public class MainFragmentPresenter extends BasePresenter<MainFragmentView> {

    private MainFragmentModel mainFragmentModel;
    public MainFragmentPresenter(Context context) {
        mainFragmentModel = new MainFragmentModel(context);
    }

    public void get(String userId) {
        mainFragmentModel.get(userId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                // The loading indicator is dismissed before the view receives either the error or
                // the data. Completion only calls the view's onComplete.
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object object) {
                getView().dismissLoading(true);
                getView().onSuccescc((MainRespone) object);
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }

            @Override
            public void onStart() {
                getView().showLoading(true);
            }
        });
    }
}
