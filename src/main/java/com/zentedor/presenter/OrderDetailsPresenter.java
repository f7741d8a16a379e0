/*
 * Backs the order details screen with three models built from one context: MsgModel for status
 * changes, OrderDetailsModel for loading the order and DinnerModel for a dinner request. Each
 * method wires one model call to OrderDetailsView through its own listener. Every loading call
 * here passes true.
 */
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

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {
    private OrderDetailsModel orderDetailsModel;
    private MsgModel msgModel;
    private DinnerModel dinnerModel;

    public OrderDetailsPresenter(Context context) {
        orderDetailsModel = new OrderDetailsModel(context);
        msgModel = new MsgModel(context);
        dinnerModel = new DinnerModel(context);
    }

    /**
     * Mirrors MsgPresenter.accept by calling the same MsgModel method with the same arguments. The
     * success payload is ignored, and the view is told only through onComplete, after the
     * indicator is dismissed.
     */
    public void accept(String userId, String orderId, String cancelReason, String appraise,
                       String rating, String nextStatus, Integer attitude, Integer onTime, Integer satisfied) {
        msgModel.accept(userId, orderId, cancelReason, appraise, rating, nextStatus, attitude, onTime, satisfied, new BaseModel.OnHttpResultListener() {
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
     * The order reaches onSuccess as an uncast Object. dismissLoading runs before the data is
     * handed over and again on completion, so a successful load can dismiss the indicator twice.
     */
    public void orderDetails(String userId, String orderId) {
        orderDetailsModel.orderDetalis(userId, orderId, new BaseModel.OnHttpResultListener() {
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
     * Follows the same flow as orderDetails, except that the payload is cast to DinnerRespone
     * before it reaches onDinnerSuccess.
     */
    public void dinner(String userId, String orderId) {
        dinnerModel.dinner(userId, orderId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                // Here the error is reported first and the indicator dismissed afterwards, the
                // reverse of the order that accept uses.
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
