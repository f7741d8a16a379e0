/*
 * Callback contract for a profile-editing flow: follow data, settings and update confirmations, an
 * image upload result, a storage URL and untyped details, plus loading, error and completion.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.FollwosRespone;
import com.zentedor.net.respone.UploadRespone;

public interface GirlView extends MvpView {
    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void onFollowsSuccess(FollwosRespone tData);

    void onSettingSuccess();

    void uploadImgSuccess(UploadRespone tData);

    /**
     * Receives the stored file's URL as a plain string rather than a response object.
     */
    void OssSuccess(String url);

    void onDetailsSuccess(Object tData);

    void onUpdateSuccess();

    void onError(ApiException apiException);

    void onComplete();
}
