/*
 * Callback contract for a user-info screen: fetched info, upload result, saved user info, a
 * storage URL and a city list each get their own callback, beside loading, error and completion.
 */
package com.zentedor.view;

import com.zentedor.mvp.MvpView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.CityRespone;
import com.zentedor.net.respone.GetInfoRespone;
import com.zentedor.net.respone.UploadRespone;
import com.zentedor.net.respone.UserInfoRespone;

import java.util.List;

public interface UserInfoView extends MvpView {
    void showLoading(boolean cancelable);

    void dismissLoading(boolean cancelable);

    void onInfoSuccess(GetInfoRespone tData);

    void uploadImgSuccess(UploadRespone tData);

    void userInfoSuccess(UserInfoRespone tData);

    /**
     * Receives the stored file's URL as a plain string rather than a response object.
     */
    void OssSuccess(String url);

    void citySuccess(List<CityRespone> tData);

    void onError(ApiException apiException);

    void onComplete();
}
