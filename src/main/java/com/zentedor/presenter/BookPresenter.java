/*
 * Places an appointment order with BookModel from seven string fields and reports back to
 * BookView. All seven values go to the model in the order received, with no checks for empty or
 * null values here. The loader is hidden in onError, onSuccess and onComplete, so a request that
 * gets both a result and completion dismisses it twice.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.BookModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.BookView;

public class BookPresenter extends BasePresenter<BookView> {

    private BookModel bookModel;

    public BookPresenter(Context context){
        bookModel = new BookModel(context);
    }


    public void order(String appointmentTime,String coachId,String customerId,String customerName,String customerPhone,String remarks,String reservationLocation){
        bookModel.order(appointmentTime, coachId, customerId, customerName, customerPhone, remarks, reservationLocation, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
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
