package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.DinnerModel;
import com.zentedor.model.MsgModel;
import com.zentedor.model.OrderDetailsModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.DinnerRespone;
import com.zentedor.view.OrderDetailsView;

/**
 * Combines three models for the order detail screen. accept uses the same callbacks as
 * MsgPresenter.accept.
 */
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {
    private OrderDetailsModel order;
    private MsgModel msgModel;
    private DinnerModel dinnerModel;

    public OrderDetailsPresenter(Context context) {
        order = new OrderDetailsModel(context);
        msgModel = new MsgModel(context);
        dinnerModel = new DinnerModel(context);
    }

    public void accept(String id, String sellerId, String orderNo, String shopId,
                       String token, String remark, Integer type, Integer status, Integer title) {
        msgModel.accept(id, sellerId, orderNo, shopId, token, remark, type, status, title, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object obj) {

            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
                getView().onComplete();
            }

            @Override
            public void onStart() {
                getView().showLoading(true);
            }
        });
    }

    /**
     * On success dismissLoading runs before the result is delivered and again in onComplete. The
     * view's dismissLoading therefore has to tolerate a second call with nothing shown.
     */
    public void orderDetails(String orederId, String shopId) {
        order.orderDetalis(orederId, shopId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().onError(e);
                getView().dismissLoading(true);
            }

            @Override
            public void onSuccess(Object obj) {
                getView().dismissLoading(true);
                getView().onSuccess(obj);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);

            }

            @Override
            public void onStart() {
                getView().showLoading(true);
            }

        });
    }

    /**
     * Follows the same callback order as orderDetails. The result is cast to DinnerRespone, so
     * another type from the model throws ClassCastException.
     */
    public void dinner(String stoId, String orederid) {
        dinnerModel.dinner(stoId, orederid, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().onError(e);
                getView().dismissLoading(true);

            }

            @Override
            public void onSuccess(Object obj) {
                getView().dismissLoading(true);
                getView().onDinnerSuccess((DinnerRespone) obj);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);

            }

            @Override
            public void onStart() {
                getView().showLoading(true);
            }
        });
    }
}
