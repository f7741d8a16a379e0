/*
 * Backs a filtered, paged list screen with two independent models: GirListlModel for the list and
 * CityModel for the city options. Neither request shows a loader. List data goes to onSuccess
 * uncast, while cities go to onCitySuccess as a raw List, so the view can refill its city choices
 * without touching the list. Errors from both requests share onError.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.CityModel;
import com.zentedor.model.GirListlModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.GirlListView;

import java.util.List;

public class GirlListPresenter extends BasePresenter<GirlListView> {
    private GirListlModel girlModel;
    /**
     * Its own CityModel instance. Unlike in CityPresenter, the city result here is routed to
     * onCitySuccess instead of onSuccess.
     */
    private CityModel cityModel;
    public GirlListPresenter(Context context) {
        girlModel = new GirListlModel(context);
        cityModel = new CityModel(context);
    }
    public void getList(Integer cityId, Integer pageNum, Integer pageSize, String userId, Integer level) {
        // Success and errors reach the view. For this request, onStart and onComplete do nothing.
        girlModel.getList(cityId, pageNum, pageSize, userId, level, new BaseModel.OnHttpResultListener() {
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
                    // Raw List cast; a payload that is not a List throws here.
                    getView().onCitySuccess((List)data);
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
