/*
 * Handles a set of network actions for GirlView: GirlModel requests for image upload, details,
 * user details, follow, picture update and a time-range change, plus a direct object-storage
 * upload through the OSS SDK. Model requests report through the BaseModel listener and map to
 * distinct GirlView callbacks, except details and userDetails, which both land in
 * onDetailsSuccess. The storage upload bypasses GirlModel: it gets credentials from a signing path
 * on the API host, puts the file under a per-user key and hands the view the resulting URL. Every
 * callback reads getView() when it fires, so the view must still be attached then.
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
import com.zentedor.model.GirlModel;
import com.zentedor.mvp.impl.BaseModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.net.HttpSubscriber;
import com.zentedor.net.HttpUtil;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.FollwosRespone;
import com.zentedor.net.respone.UploadRespone;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.view.GirlView;

import java.util.List;

import okhttp3.MultipartBody;

public class GirlPresenter extends BasePresenter<GirlView> {

    /**
     * Shared by all model-backed requests in this presenter; OssUpload does not use it.
     */
    private GirlModel girlModel;

    public GirlPresenter(Context context) {
        girlModel = new GirlModel(context);
    }

    /**
     * Multipart upload through the app's own API, as opposed to OssUpload. The view gets an
     * UploadRespone through uploadImgSuccess.
     */
    public void uploadImg(MultipartBody.Part file) {
        girlModel.uploadImg(file, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                getView().showLoading(true);
            }

            @Override
            public void onError(ApiException e) {
                // Here the error reaches the view before the loader is hidden, and onComplete
                // hides it once more.
                getView().onError(e);
                getView().dismissLoading(true);
            }

            @Override
            public void onSuccess(Object data) {
                getView().dismissLoading(true);
                    // The cast to UploadRespone throws ClassCastException if the model returns
                    // another type.
                    getView().uploadImgSuccess((UploadRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
            }
        });
    }

    /**
     * Start is only logged. The view hears of success and of errors.
     */
    public void details(String user, String girl) {
        girlModel.details(user, girl, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                LogUtils.e("GirlPresenter:","onStart");
            }

            @Override
            public void onError(ApiException e) {
                // Only the exception's toString is logged; the view then gets the same
                // ApiException object.
                LogUtils.e("GirlPresenter:","onError==" + e.toString());
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                getView().onDetailsSuccess(data);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 用户详情
     * @param userId
     */

    public void userDetails(String userId){
        // Reuses onDetailsSuccess. Start is only logged.
        girlModel.userDetails(userId, new BaseModel.OnHttpResultListener() {
            @Override
            public void onStart() {
                LogUtils.e("GirlPresenter:","onStart");
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.e("GirlPresenter:","onError==" + e.toString());
                getView().onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                    getView().onDetailsSuccess(data);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * On error the loader is hidden and the view gets onError. On success the cast
     * FollwosRespone is delivered, and then onComplete runs.
     */
    public void follows(String user, String girl) {
        girlModel.follows(user, girl, new BaseModel.OnHttpResultListener() {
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
                getView().onFollowsSuccess((FollwosRespone) data);
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
                getView().onComplete();
            }
        });
    }

    /**
     * Success is reported from onComplete, not onSuccess. onSuccess only hides the loader and
     * ignores the data, so onUpdateSuccess fires whenever onComplete does.
     */
    public void updateImg(String picId, String picUrl, int type, String userId) {
        girlModel.updateImg(picId, picUrl, type, userId, new BaseModel.OnHttpResultListener() {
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
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
                getView().onUpdateSuccess();
            }
        });
    }

    /**
     * Sends start and end as longs, whose units are set by the model, with a list of interval
     * statuses. Like updateImg, the view learns of success through onSettingSuccess in onComplete,
     * and the response data is dropped.
     */
    public void change(String user, long start, long end, List<Integer> intervalStatusList) {
        girlModel.change(user, start, end, intervalStatusList, new BaseModel.OnHttpResultListener() {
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
            }

            @Override
            public void onComplete() {
                getView().dismissLoading(true);
                getView().onSettingSuccess();
            }
        });
    }

    /**
     * Uploads the local file at filePath straight to object storage. The view then receives the
     * public URL through OssSuccess.
     */
    public void OssUpload(Context context,String filePath){
        LogUtils.e("进来了吗",filePath+"===");
        // permitAll turns off every StrictMode check for the calling thread, and the policy stays
        // in place after this method returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The SDK fetches temporary credentials from this signing path on the app's API host
        // before it signs the upload.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(HttpUtil.host("https://api.example:7089") + "/app-c/oss/sts/get/sign");
        // Timeouts are in milliseconds, so each one is 15 seconds. A failed request is retried at
        // most twice before onFailure.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // The key has the form user/<userId>/<date>-<n>.jpg, n from 1000 to 9999.
        String objectKey = "user/" + CommonUtils.userId() + "/"+CommonUtils.date()+"-"+(int)((Math.random()*9+1)*1000) +".jpg";
        // A new client is built on every call; nothing here caches or shares it across uploads.
        OSS oss = new OSSClient(context, HttpUtil.host("http://oss-cn-beijing.aliyuncs.com"), credentialProvider);
        // Bucket name, object key and local path; the SDK reads the file from filePath itself.
        PutObjectRequest put = new PutObjectRequest("example-bucket",objectKey,filePath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged; the view gets no updates until the upload ends.
                LogUtils.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // Returns at once; the outcome arrives in one of the two callbacks below.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The same URL is built twice, once for the log and once for the view.
                LogUtils.e("返回",HttpUtil.host("https://media.example") + "/" + objectKey);
                // The URL is the media host (or the zentedor.host setting) plus the object key. This callback comes from
                // the SDK's worker thread rather than the main thread.
                getView().OssSuccess(HttpUtil.host("https://media.example") + "/" + objectKey);
            }

            // Either exception may be null. Each is checked before use, and the view is notified
            // whichever one is set.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // The view hears of the failure on the main thread, as a toast needs a Looper.
                new Handler(Looper.getMainLooper()).post(() -> getView().onError(new ApiException(HttpSubscriber.NETWORK_ERROR_CODE, "图片上传失败，请重试")));
                // Service-side details are only logged; the view always gets the same generic
                // network-error ApiException.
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
