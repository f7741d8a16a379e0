/*
 * Sends profile images and profile fields from UserImagView to UserImgModel and reports the
 * outcome through the view. uploadImg shows a loader at the start, while setInfo shows none but
 * still dismisses one on error and on completion.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.UserImgModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.view.UserImagView;

import java.util.List;

import okhttp3.MultipartBody;

public class UserImgPresenter extends BasePresenter<UserImagView> {

    private UserImgModel userImgModel;

    public UserImgPresenter(Context context) {
        userImgModel = new UserImgModel(context);
    }

    /**
     * Uploads all parts in one call and hands the result to onImgSuccess as a raw List, with no
     * check of the element type.
     */
    public void uploadImg(List<MultipartBody.Part> part) {
        userImgModel.upload(part, new BaseModel.OnHttpResultListener() {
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
                getView().onImgSuccess((List) data);
            }

            // Left empty, so in this listener dismissLoading runs only from onError.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * cityId, paramInterest, paramJob and paramType are boxed Integer, so callers may pass null;
     * the model receives them as given.
     */
    public void setInfo(String userId, String city, String birthday, String headPortraitUrl,
                        String nickname, List<String> picUrlList, String signature, Integer cityId,
                        Integer paramInterest, Integer paramJob, Integer paramType, String height,
                        String weight, String cause, String pro) {
        userImgModel.setInfo(userId, city, birthday, headPortraitUrl, nickname, picUrlList, signature, cityId,
                paramInterest, paramJob, paramType, height, weight, cause, pro,
                new BaseModel.OnHttpResultListener() {
                    // No loader is shown here, so dismissLoading in onError and onComplete can run
                    // when none is on screen.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().onError(e);
                        getView().dismissLoading(true);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        getView().onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        // Calls the view's onComplete before dismissLoading, the reverse of the
                        // order SearchPresenter uses.
                        getView().onComplete();
                        getView().dismissLoading(true);
                    }
                });
    }

}
