/*
 * Uploads multipart parts and, as a separate call, sends user fields in a UserInfoRequest; both
 * relay results to a caller's OnHttpResultListener. Each call builds its payload and calls the
 * inherited apis object. It applies RxHttpUtil.rxSchedulerHelper() and handleResult(), and
 * registers the subscriber with addSubscribe. The two calls are independent: nothing in this class
 * feeds the upload result into setInfo. A caller must carry any values from the upload result into
 * setInfo's arguments itself.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.UserInfoRequest;
import com.zentedor.net.respone.UploadImgRespone;
import com.zentedor.net.respone.UserInfoRespone;

import java.util.List;

import okhttp3.MultipartBody;

public class UserImgModel extends BaseModel {

    public UserImgModel(Context context) {
        super(context);
    }
    /**
     * 上传图片
     */
    public void upload(List<MultipartBody.Part> list , final OnHttpResultListener onHttpResultListener) {
        // The part list goes to upLoads as is; this class neither copies it nor checks it for
        // emptiness. The result arrives as a List<UploadImgRespone>.
        addSubscribe(apis.upLoads(list).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<List<UploadImgRespone>>(new HttpSubscriber.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                onHttpResultListener.onError(e);
            }
        }) {
            @Override
            protected void onStart() {
                // super.onStart() runs first; the listener's onStart then fires when the upload is
                // subscribed, before any result.
                super.onStart();
                onHttpResultListener.onStart();
            }

            @Override
            public void onNext(List<UploadImgRespone> uploadImgRespone) {
                onHttpResultListener.onSuccess(uploadImgRespone);
            }

            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }

    /**
     * 上传个人信息
     */
    public void setInfo(String userId, String city, String birthday, String headPortraitUrl,
                        String nickname, List<String> picUrlList, String signature,
                        Integer cityId, Integer paramInterest, Integer paramJob, Integer paramType,
                        String height, String weight, String cause, String pro, final OnHttpResultListener onHttpResultListener) {
        // Every String, Integer and the picUrlList is passed as is, nulls included, into
        // UserInfoRequest. Keep the argument order matching its constructor: neighbouring
        // parameters share types, so a swap would still compile.
        addSubscribe(apis.userInfo(new UserInfoRequest(userId, city, birthday, headPortraitUrl, nickname, picUrlList, signature, cityId, paramInterest, paramJob, paramType, height, weight, cause, pro)).compose(RxHttpUtil.rxSchedulerHelper()).compose(RxHttpUtil.handleResult()).subscribeWith(new HttpSubscriber<UserInfoRespone>(new HttpSubscriber.ErrorListener() {
            @Override
            public void onError(ApiException e) {
                onHttpResultListener.onError(e);
            }
        }) {
            @Override
            protected void onStart() {
                super.onStart();
                onHttpResultListener.onStart();
            }

            @Override
            public void onNext(UserInfoRespone userInfoRespone) {
                // onSuccess receives a UserInfoRespone; failures come through the ErrorListener as
                // ApiException, with no onComplete after them.
                onHttpResultListener.onSuccess(userInfoRespone);
            }

            @Override
            public void onComplete() {
                onHttpResultListener.onComplete();
            }
        }));
    }
}
