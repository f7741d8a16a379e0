/*
 * Requests the city list from CityModel and hands the untyped result, or the error, to CityView.
 * No loader is shown, and nothing happens on start or completion, so the view only hears of
 * results and errors.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.CityModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.CityView;


public class CityPresenter extends BasePresenter<CityView> {

    private CityModel cityModel;

    public CityPresenter(Context context){
        cityModel = new CityModel(context);
    }

    public void city(){
        cityModel.citys(new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                getView().onSuccess(data);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
