/*
 * Base for the network models: each instance gets the API service at construction and lazily
 * collects its subscriptions. OnHttpResultListener is the callback the models report through.
 */
package com.zentedor.mvp.impl;

import android.content.Context;

import com.zentedor.mvp.MvpModel;
import com.zentedor.net.HttpUtil;
import com.zentedor.net.api.ApiService;
import com.zentedor.net.exception.ApiException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求中模型的基类
 */

public class BaseModel implements MvpModel {
    /**
     * Fetched once per model instance, when the field initialiser runs.
     */
    public ApiService apis=HttpUtil.getPHApis();
    private CompositeDisposable mCompositeDisposable;
    private Context mContext;
    public BaseModel(Context context){
        this.mContext=context;
    }
    public Context getmContext() {
        return mContext;
    }


    /**
     * Creates the CompositeDisposable on first use, so a model that never subscribes allocates
     * none.
     */
    public void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }


    public interface OnHttpResultListener{
         void onStart();
         void onSuccess(Object response);
         void onError(ApiException error);
         void onComplete();

    }

}
