/*
 * Wraps the profile-related server calls: uploading a head image, submitting the filled-in
 * profile, loading the city list and loading the profile for editing. Each method builds one
 * observable from the inherited apis service and passes it through RxHttpUtil's
 * rxSchedulerHelper() and handleResult() transformers. It then subscribes an HttpSubscriber whose
 * callbacks are relayed to the caller's OnHttpResultListener. Every resulting Disposable goes
 * through addSubscribe, so all of a model's subscriptions share the one CompositeDisposable held
 * by BaseModel.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.request.CityRequest;
import com.zentedor.net.request.GetInfoRequest;
import com.zentedor.net.request.UserInfoRequest;
import com.zentedor.net.respone.CityRespone;
import com.zentedor.net.respone.GetInfoRespone;
import com.zentedor.net.respone.UploadRespone;
import com.zentedor.net.respone.UserInfoRespone;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Holds no state of its own; the context is only handed on to BaseModel.
 */
public class UserInfoModel extends BaseModel {
    public UserInfoModel(Context context) {
        super(context);
    }


    /**
     * Sends an already built multipart part unchanged, so building the part, including its form
     * field name, is the caller's job.
     */
    public void uploadImg(MultipartBody.Part file ,OnHttpResultListener onHttpResultListener){
        // The lambda given to HttpSubscriber forwards an ApiException to the listener's onError,
        // while the overrides below relay start, each emitted value and completion.
        addSubscribe(apis.upLoadHead(file)
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<UploadRespone>(error ->
                        onHttpResultListener.onError(error)) {
                    @Override
                    protected void onStart() {
                        // super.onStart() runs before the listener is told, so HttpSubscriber's
                        // own start handling is not skipped.
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(UploadRespone data) {
                        // The typed UploadRespone reaches the listener as a plain Object, so the
                        // caller has to cast it back to use its fields.
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }

    /**
     * Forwards fifteen profile fields plus the listener; the boxed Integer parameters let null
     * pass straight into the request instead of a default number.
     */
    public void setInfo(String userId, String city, String birthday, String headPortraitUrl,
                        String nickname, List<String> picUrlList, String signature,
                        Integer cityId, Integer paramInterest, Integer paramJob, Integer paramType,
                        String height, String weight, String cause, String pro,
                        OnHttpResultListener onHttpResultListener){
        // Arguments go to UserInfoRequest in the same positional order as the parameters, so
        // adding or reordering a field means changing both signatures together; userId, for
        // example, must stay first in each.
        addSubscribe(apis.userInfo(new UserInfoRequest(userId,city,birthday,headPortraitUrl,
                nickname,picUrlList,signature,cityId,paramInterest,paramJob,paramType,height,
                weight,cause,pro))
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<UserInfoRespone>(error ->
                        onHttpResultListener.onError(error)) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(UserInfoRespone data) {
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }


    /**
     * Takes no input: an empty CityRequest is sent, and each emission is a whole List of
     * CityRespone handed to onSuccess as a single object.
     */
    public void citys(OnHttpResultListener onHttpResultListener){
        addSubscribe(apis.city(new CityRequest())
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<List<CityRespone>>(error ->
                        onHttpResultListener.onError(error)) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(List<CityRespone> data) {
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }

    /**
     * Fetches the profile for editing. The user id is the only request field.
     */
    public void getInfo(String userId,OnHttpResultListener onHttpResultListener) {
        // Following the RxJava subscriber lifecycle, a successful call reaches the listener as
        // onStart, then onSuccess with the GetInfoRespone, then onComplete.
        addSubscribe(apis.getInfo(new GetInfoRequest(userId))
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<GetInfoRespone>(error ->
                        onHttpResultListener.onError(error)) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(GetInfoRespone data) {
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }
}
