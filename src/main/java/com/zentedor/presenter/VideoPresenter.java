/*
 * Passes uploads from VideoView to VideoModel: an image part, a video File, and a call that
 * records a video URL for a user. The first two show a loader and clear it on error, on success or
 * on completion, while video shows no loader and only reports errors and completion.
 */
package com.zentedor.presenter;

import android.content.Context;

import com.zentedor.model.VideoModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.UploadRespone;
import com.zentedor.view.VideoView;

import java.io.File;

import okhttp3.MultipartBody;

public class VideoPresenter extends BasePresenter<VideoView> {

    private VideoModel videoModel;

    public VideoPresenter(Context context) {
        videoModel = new VideoModel(context);
    }

    public void uploadImg(MultipartBody.Part part) {
        videoModel.uploadImg(part, new BaseModel.OnHttpResultListener() {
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
                // The image upload result is delivered through uploadVideoSuccess as an
                // UploadRespone.
                getView().uploadVideoSuccess((UploadRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }

    public void uploadVideo(File video) {
        videoModel.uploadVideo(video, new BaseModel.OnHttpResultListener() {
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
                // Here the model's result is a String, and it is passed to uploadSuccess before
                // the loader is dismissed.
                getView().uploadSuccess((String) data);
                getView().dismissLoading(true);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }

    public void video(String userId, String videoUrl) {
        // onSuccess ignores the model's data, so the view hears nothing on success and learns the
        // request ended only through onComplete.
        videoModel.video(userId, videoUrl, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }
}
