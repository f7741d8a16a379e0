package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.MsgModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.MsgView;

public class MsgPresenter extends BasePresenter<MsgView> {
    private MsgModel msgModel;

    public MsgPresenter(Context context) {
        msgModel = new MsgModel(context);
    }

    /**
     * pageNum and pageSize go to the model unchanged. This list request uses the false loading
     * flag, while accept below uses true.
     */
    public void getMsg(String shopId, int pageNum, int pageSize) {
        msgModel.getList(shopId, pageNum, pageSize, new BaseModel.OnHttpResultListener() {
            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(false);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object obj) {
                getView().onSuccess(obj);

            }

            @Override
            public void onComplete() {
                getView().dismissLoading(false);

            }

            @Override
            public void onStart() {
                getView().showLoading(false);
            }
        });
    }
    /**
     * The response body is ignored. The view learns of success only through onComplete, which is
     * called after the indicator is closed.
     */
    public void accept(String id, String sellerId, String orderNo, String shopId,
                       String token, String remark, Integer type, Integer status,Integer title) {
        msgModel.accept(id,sellerId,orderNo,shopId,token,remark,type,status,title, new BaseModel.OnHttpResultListener() {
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

}
