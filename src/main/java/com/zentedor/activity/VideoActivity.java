/*
 * Lets the user pick one video after the storage permission is granted, uploads it and then sends
 * its returned URL with the user id through the presenter. onActivityResult turns the first picked
 * item into a multipart part under the field name "multipartFile" and passes it to uploadImg;
 * uploadVideoSuccess forwards the returned pathUrl to video, and onComplete shows a toast and
 * closes the screen. The right title button opens a CityPopupWindow whose cancel button closes
 * both the popup and the screen. uploadVideo posts a file directly with BaseOkHttp and manages the
 * loader itself.
 */
package com.zentedor.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.base.GlupApplication;
import com.zentedor.common.Commonconst;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.UploadRespone;
import com.zentedor.presenter.VideoPresenter;
import com.zentedor.utils.AddImagUtils;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.FileUtil;
import com.zentedor.utils.LogUtils;
import com.zentedor.utils.ToastUtils;
import com.zentedor.view.VideoView;
import com.zentedor.widget.CityPopupWindow;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.ResponseListener;
import com.kongzue.baseokhttp.util.BaseOkHttp;
import com.kongzue.baseokhttp.util.Parameter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VideoActivity extends BaseActivity<VideoView, VideoPresenter> implements VideoView {
    private String TAG = "VideoActivity:";
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.ph_title_right)
    TextView phTitleRight;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.btn_video)
    ImageView btnVideo;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The top offset is the status bar height plus a quarter of it by integer division, so a
        // 72 px bar gives 72 + 18 = 90.
        CommonUtils.setBack(layoutTitle, 0, CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 4, 0, 0);
    }

    @Override
    public VideoPresenter createPresenter() {
        return new VideoPresenter(mActivity);
    }

    @Override
    protected void initData() {
        // Sets the right title text and makes both title controls visible.
        phTitleRight.setText("跳过");
        titleBack.setVisibility(View.VISIBLE);
        phTitleRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_video;
    }

    @OnClick({R.id.btn_video, R.id.ph_title_right, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_video:
                pickVideo();
                break;
            case R.id.ph_title_right:
                // A new popup is built on each tap and shown anchored at the bottom, relative to
                // the right title view.
                CityPopupWindow popupWindow = new CityPopupWindow(mActivity);
                popupWindow.showAtLocation(phTitleRight, Gravity.BOTTOM, 0, 0);
                popupWindow.setCancelButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses the popup first so it is not left showing over the finishing
                        // activity.
                        popupWindow.dismiss();
                        finish();
                    }
                });

                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    private void pickVideo() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .safeSubscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            // Passes 1 as the count, and onActivityResult reads only the first
                            // picked item.
                            AddImagUtils.initVideo(mActivity, 1);
                        } else {
                            CommonUtils.toast(mActivity, "请允许读写权限");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.toast(mActivity, "" + e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with the shared picker request code is handled; anything else
        // is ignored.
        if (requestCode == Commonconst.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> uris = new LinkedList<>();
            // Data is read without a null check, and only index 0 is used below.
            uris.addAll(Matisse.obtainResult(data));
            // Resolves the content URI to a file path so the request body can read the file
            // directly.
            String path = FileUtil.getRealFilePathFromUri(getApplicationContext(), uris.get(0));

            File file = new File(path);
            // Every upload is labeled video/mp4 whatever the picked file's format.
            RequestBody requestFile = RequestBody.create(MediaType.parse("video/mp4"), file);
            // 创建MultipartBody.Part
            MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", file.getName(), requestFile);
            getPresenter().uploadImg(part);

        }
    }

    private void uploadVideo(File videoFile) {
        LogUtils.e(TAG + "file.getPath():", "" + videoFile.getPath());
        // The loader shown here is dismissed in the response callback, whether or not the request
        // failed.
        mActivity.showLoaing(mActivity);
        // Both settings are static, so they hold for every later BaseOkHttp request in the
        // process.
        BaseOkHttp.DEBUGMODE = true;
        BaseOkHttp.TIME_OUT_DURATION = 60;//设置超时时间为60秒
        HttpRequest.POST(GlupApplication.getContext(), "https://api.upload.example:7089/app-c/upload/singlefile", new Parameter().add("multipartFile", videoFile), new ResponseListener() {
            @Override
            public void onResponse(String response, Exception error) {
                mActivity.dismissLoaing();
                // On error it logs and shows a toast; otherwise only the loader is closed.
                if (error != null) {
                    LogUtils.e(TAG + "error:", "" + error.toString());
                    ToastUtils.show(GlupApplication.getContext(), "" + error.toString());
                }
            }
        });
    }

    @Override
    public void showLoading(boolean IsShow) {
        // Only a true argument shows the loader.
        if (IsShow) {
            mActivity.showLoaing(mActivity);
        }
    }

    @Override
    public void dismissLoading(boolean IsDismiss) {
        // Only a true argument hides the loader.
        if (IsDismiss) {
            mActivity.dismissLoaing();
        }

    }

    @Override
    public void onError(ApiException e) {
        // Shows the error to the user and logs it with its message, leaving the screen open for
        // another try.
        CommonUtils.toast(mActivity, "" + e.toString());
        LogUtils.e(TAG, e.toString() + "===" + e.getMessage());
    }

    @Override
    public void uploadVideoSuccess(UploadRespone respone) {
        // Second step after the upload: sends the user id with the URL the server returned.
        getPresenter().video(CommonUtils.userId(), respone.pathUrl);
    }

    @Override
    public void onComplete() {
        // Shows the status toast, then closes the screen.
        CommonUtils.toast(mActivity, "认证审核中");
        finish();
    }

    @Override
    public void uploadSuccess(String url) {

    }
}
