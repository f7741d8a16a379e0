/*
 * Loads a page of GirlListRespone entries for a city, a page, a user and a level. The five
 * arguments are packed into a GirlListRequest. handleResult strips the BaseRespone wrapper from
 * the returned list before it reaches the listener's onSuccess. Start, completion and ApiException
 * errors are relayed the same way through an anonymous HttpSubscriber.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.GirlListRequest;
import com.zentedor.net.respone.GirlListRespone;

import java.util.List;

public class GirListlModel extends BaseModel {

    public GirListlModel(Context context) {
        super(context);
    }

    /**
     * The numeric parameters are boxed Integers, so null can be passed and reaches GirlListRequest
     * unchanged. The order cityId, pageNum, pageSize, userId, level is the order the request
     * constructor receives.
     */
    public void getList(Integer cityId, Integer pageNum, Integer pageSize, String userId, Integer level,  final OnHttpResultListener onHttpResultListener) {
        addSubscribe(apis.girlList(new GirlListRequest(cityId, pageNum, pageSize,userId,level ))
                .compose(RxHttpUtil.<BaseRespone<List<GirlListRespone>>>rxSchedulerHelper())
                .compose(RxHttpUtil.<List<GirlListRespone>>handleResult())
                .subscribeWith(new HttpSubscriber<List<GirlListRespone>>(new HttpSubscriber.ErrorListener() {
                    @Override
                    public void onError(ApiException exception) {
                        onHttpResultListener.onError(exception);
                    }
                }) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(List<GirlListRespone> data) {
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
