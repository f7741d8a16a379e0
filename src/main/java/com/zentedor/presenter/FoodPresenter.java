/*
 * Loads food data for a user through FoodModel and delivers it to FoodView as a FootRespone. The
 * loader is hidden before either the result or the error is forwarded, and onComplete only signals
 * the view.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.FoodModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.FootRespone;
import com.zentedor.view.FoodView;

public class FoodPresenter extends BasePresenter<FoodView> {

    private FoodModel foodModel;

    public FoodPresenter(Context context){
        foodModel = new FoodModel(context);
    }

    public void getFood(String userId){
        foodModel.getFood(userId, new BaseModel.OnHttpResultListener() {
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
                getView().dismissLoading(true);
                // The cast throws ClassCastException if the model supplies anything other than a
                // FootRespone.
                getView().onSuccess((FootRespone) data);
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }
}
