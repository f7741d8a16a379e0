/*
 * Callback contract for a video upload: a URL string and an UploadRespone arrive on separate
 * callbacks, plus loading toggles, ApiException failures and completion.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.UploadRespone;

public interface VideoView extends MvpView {
    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void uploadSuccess(String url);

    void uploadVideoSuccess(UploadRespone tData);

    void onError(ApiException apiException);

    void onComplete();
}
