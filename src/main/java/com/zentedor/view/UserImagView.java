/*
 * Restates BaseView's loading, success, error and completion callbacks and adds one extra success
 * path carrying a list of uploaded images.
 */
package com.zentedor.view;

import com.zentedor.mvp.impl.BaseView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.UploadImgRespone;

import java.util.List;

public interface UserImagView extends BaseView {

    @Override
    void showLoading(boolean cancelable);

    @Override
    void dismissLoading(boolean cancelable);

    @Override
    void onSuccess(Object tData);

    /**
     * The only method new to this interface; presenters call it instead of onSuccess for image
     * lists.
     */
    void onImgSuccess(List<UploadImgRespone> tData);

    @Override
    void onError(ApiException apiException);

    @Override
    void onComplete();

}
