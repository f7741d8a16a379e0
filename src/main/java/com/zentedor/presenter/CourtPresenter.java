/*
 * Loads a page of courts for a city through CourtModel and delivers them to CourtView as a List.
 * The loader is hidden before the list or the error is handed over, and onComplete then signals
 * the view separately.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.CourtModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.CourtView;

import java.util.List;

public class CourtPresenter extends BasePresenter<CourtView> {

    private CourtModel courtModel;

    public CourtPresenter(Context context){
        courtModel = new CourtModel(context);
    }

    /**
     * cityId, pageNum and pageSize are boxed Integers. They are passed on as given, null included.
     */
    public void getCourt(String userId,Integer cityId,Integer pageNum,Integer pageSize){
        // Here pageNum comes before pageSize, the order the model's method takes them in.
        courtModel.getCourt(userId, cityId, pageNum, pageSize, new BaseModel.OnHttpResultListener() {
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
                // Raw List cast. Data of any other type throws ClassCastException before the view
                // sees it.
                getView().onSuccess((List) data);
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }


}
