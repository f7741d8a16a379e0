/*
 * Loads one page of bill records through BillModel and forwards results, errors and completion to
 * BillView. No loading indicator is shown or hidden for this request, so the view has to manage
 * any progress state itself.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.BillModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.BillView;

public class BillPresenter extends BasePresenter<BillView> {

    private BillModel billModel;

    public BillPresenter(Context context){
        billModel = new BillModel(context);
    }

    /**
     * pageSize and pageNum go to the model unchanged. The view gets the raw data object without a cast.
     */
    public void bill(String userId, int pageSize, int pageNum){
        billModel.bill(userId, pageSize, pageNum, new BaseModel.OnHttpResultListener() {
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
                getView().onComplete();
            }
        });
    }

}
