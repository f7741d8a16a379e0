/*
 * Handles file uploads and the video certification request for a user. uploadImg and video follow
 * the shared pattern: an observable from the inherited apis service, RxHttpUtil transformers, and
 * an HttpSubscriber registered through addSubscribe. uploadVideo bypasses that service and posts
 * the file through the BaseOkHttp library to a fixed absolute host. Its callback contract
 * therefore differs from the other two methods.
 */
package com.zentedor.model;

import android.content.Context;

import com.zentedor.base.GlupApplication;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.net.CommonURL;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.RxHttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.request.VideoRequest;
import com.zentedor.net.respone.UploadRespone;
import com.zentedor.net.respone.VideoRespone;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.BaseOkHttp;
import com.kongzue.baseokhttp.util.Parameter;

import java.io.File;

import okhttp3.MultipartBody;

public class VideoModel extends BaseModel {
    public VideoModel(Context context) {
        super(context);
    }

    /**
     * Calls onStart itself because this path has no subscriber lifecycle, then exactly one of
     * onSuccess, with the raw response String rather than a parsed object, or onError; it makes no
     * onComplete call.
     */
    public void uploadVideo(File file,
                            OnHttpResultListener onHttpResultListener){
        onHttpResultListener.onStart();
        // This is a static library field, so the value 120 stays in force for every later
        // BaseOkHttp request in the process, not just this upload.
        BaseOkHttp.TIME_OUT_DURATION = 120;
        // The file is posted as the multipartFile form field to UPLOAD_IMG on an absolute host,
        // using the application context rather than this model's stored context.
        HttpRequest.POST(
                GlupApplication.getContext(),
                "https://api.service.example:7089"+CommonURL.UPLOAD_IMG,
                new Parameter().add("multipartFile", file),
                new ResponseListener() {
                    @Override
                    public void onResponse(String response, Exception error) {
                        // The library signals failure through a non-null error; every other
                        // outcome counts as success, since no result handling like handleResult is
                        // applied to the body here.
                        if (error == null){
                            onHttpResultListener.onSuccess(response);

                        }else {
                            // The listener's onError shows the failure.
                            onHttpResultListener.onError(new ApiException(HttpSubscriber.NETWORK_ERROR_CODE, error.toString()));

                        }
                    }
                }
        );
    }

    public void uploadImg(MultipartBody.Part file ,OnHttpResultListener onHttpResultListener){
        // The same head-upload call as in UserInfoModel, with the same relay of start, value,
        // completion and error to the listener.
        addSubscribe(apis.upLoadHead(file)
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<UploadRespone>(error ->
                        onHttpResultListener.onError(error)) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(UploadRespone data) {
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }

    /**
     * Sends userId and videoUrl in a VideoRequest for video certification.
     */
    public void video(String userId,String videoUrl,OnHttpResultListener onHttpResultListener) {
        // The VideoRespone reaches the listener as an Object, after onStart has fired from the
        // subscriber when the subscription begins.
        addSubscribe(apis.video(new VideoRequest(userId,videoUrl))
                .compose(RxHttpUtil.rxSchedulerHelper())
                .compose(RxHttpUtil.handleResult())
                .subscribeWith(new HttpSubscriber<VideoRespone>(error ->
                        onHttpResultListener.onError(error)) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        onHttpResultListener.onStart();
                    }

                    @Override
                    public void onNext(VideoRespone data) {
                        onHttpResultListener.onSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        onHttpResultListener.onComplete();
                    }
                }));
    }

}
