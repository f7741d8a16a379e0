/*
 * Handles the profile-editing screen for UserInfoView. Four methods pass work to UserInfoModel
 * through listeners that map model callbacks to view calls: image upload, saving profile fields,
 * loading the city list and loading the user's current info. OssUpload bypasses the model and uses
 * object storage directly. It builds an OSS client whose credentials come from a signing endpoint,
 * uploads the file under a random per-user key, and reports either the resulting URL or a failure
 * to the view. The model is built once in the constructor, while OssUpload uses none of it and
 * takes its own Context.
 */
package com.zentedor.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zentedor.common.Commonconst;
import com.zentedor.model.UserInfoModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.HttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.GetInfoRespone;
import com.zentedor.net.respone.UploadRespone;
import com.zentedor.net.respone.UserInfoRespone;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.view.UserInfoView;

import java.util.List;

import okhttp3.MultipartBody;

public class UserinfoPresenter extends BasePresenter<UserInfoView> {

    private UserInfoModel userInfoModel;

    public UserinfoPresenter(Context context) {
        userInfoModel = new UserInfoModel(context);
    }

    /**
     * Passes false to showLoading, unlike every other request in this class, yet still dismisses
     * with true.
     */
    public void uploadImg(MultipartBody.Part part) {
        userInfoModel.uploadImg(part, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(false);
            }

            @Override
            public void onError(ApiException e) {
                getView().onError(e);
                getView().dismissLoading(true);
            }

            @Override
            public void onSuccess(Object data) {
                // The cast expects an UploadRespone, and the loader stays until onComplete or
                // onError clears it.
                getView().uploadImgSuccess((UploadRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }

    /**
     * Same fields as UserImgPresenter.setInfo, but this one shows the loader at the start.
     */
    public void setInfo(String userId, String city, String birthday, String headPortraitUrl,
                        String nickname, List<String> picUrlList, String signature,
                        Integer cityId, Integer paramInterest, Integer paramJob, Integer paramType,
                        String height, String weight, String cause, String pro) {
        userInfoModel.setInfo(userId, city, birthday, headPortraitUrl, nickname, picUrlList,
                signature, cityId, paramInterest, paramJob, paramType, height, weight, cause, pro,
                new BaseModel.OnHttpResultListener() {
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
                        // The result is cast to UserInfoRespone for userInfoSuccess, and the
                        // loader is cleared later in onComplete or onError.
                        getView().userInfoSuccess((UserInfoRespone) data);
                    }

                    @Override
                    public void onComplete() {
                        getView().onComplete();
                        getView().dismissLoading(true);
                    }
                });
    }

    /**
     * Loads cities without any loader: onStart and onComplete are empty, and errors reach the view
     * without any dismissLoading call.
     */
    public void city() {
        userInfoModel.citys(new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                // This is a raw List cast, so the element type is whatever the model delivers.
                getView().citySuccess((List) data);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The loader is cleared inside onError and onSuccess because onComplete is empty here.
     */
    public void getInfo(String userId) {
        userInfoModel.getInfo(userId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                getView().dismissLoading(true);
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                getView().dismissLoading(true);
                getView().onInfoSuccess((GetInfoRespone) data);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Everything up to asyncPutObject runs on the caller's thread, and that call returns at once,
     * so the outcome arrives later through the completed callback.
     */
    public void OssUpload(Context context, String filePath) {
        LogUtils.e("进来了吗", filePath + "===");
        // Replaces the calling thread's StrictMode policy with one that permits every operation,
        // including network and disk access, and the new policy stays in force for that thread
        // after this method returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // The signing URL is a host passed through HttpUtil.host with a fixed path appended, and
        // the credentials provider requests temporary credentials from that URL.
        String ossSign = HttpUtil.host("https://api.sample-app" +
                ".example:7089") + "/sample-app-c/oss/sts/get/sign";

        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(ossSign);

        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are given in milliseconds, so 15 * 1000 is 15000 ms, or 15 seconds for each.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // The key is user/<userId>/<date>-<n>.jpg, n from 1000 to 9999. Every key ends in .jpg
        // whatever the file at filePath holds.
        String objectKey = "user/" + CommonUtils.userId() + "/" + CommonUtils.date() + "-"
                + (int) ((Math.random() * 9 + 1) * 1000) + ".jpg";


        // The storage endpoint goes through HttpUtil.host in the same way as the signing URL.
        OSS oss = new OSSClient(context, HttpUtil.host("http://oss-cn-beijing.aliyuncs.com"),
                credentialProvider);
        // Puts the local file at filePath into bucket glub under objectKey.
        PutObjectRequest put = new PutObjectRequest(Commonconst.BUCKET_NAME, objectKey, filePath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long
                    totalSize) {
                // Progress is only logged, and the view is not told about partial progress.
                LogUtils.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest,
                PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.d("PutObject", "UploadSuccess");

                LogUtils.d("ETag", result.getETag());
                LogUtils.d("RequestId", result.getRequestId());
                LogUtils.e("返回", HttpUtil.host("https://glub.oss-cn-beijing.aliyuncs.com") + "/" +
                        objectKey);
                // Builds the URL as host + "/" + objectKey using the key captured above, and calls
                // the view directly on whatever thread the SDK runs onSuccess on, without posting
                // to the main looper as the failure path does.
                getView().OssSuccess(HttpUtil.host("https://glub.oss-cn-beijing.aliyuncs.com") + "/" +
                        objectKey);
            }

            // On failure the view hears of it on the main thread, as a toast needs a Looper.
            @Override
            public void onFailure(PutObjectRequest request, ClientException
                    clientException,
                                  ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                // The same message and NETWORK_ERROR_CODE are sent whether the failure came from
                // the client or the service, and the details go only to the log.
                new Handler(Looper.getMainLooper()).post(() -> getView().onError(new ApiException(HttpSubscriber.NETWORK_ERROR_CODE, "图片上传失败，请重试")));
                // These logs run before the posted error reaches the view, because the post
                // executes later on the main thread.
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });

    }

}
