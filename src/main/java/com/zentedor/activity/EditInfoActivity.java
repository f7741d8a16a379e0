/*
 * Profile editing screen: on start it asks the presenter for the current user's info and fills the
 * avatar, name, signature, age, city and height fields from the reply. The birthday comes from a
 * date dialog and the city from a list the presenter loads. The avatar goes through a permission
 * check, then the album or camera, a square crop, compression and an upload. The upload callback
 * records the image URL and submits the profile. The confirm button checks each field and then
 * submits through the same presenter call. pathUrl, birthday, cityId and tempFile carry state
 * between these asynchronous callbacks.
 */
package com.zentedor.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.common.Commonconst;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.CityRespone;
import com.zentedor.net.respone.GetInfoRespone;
import com.zentedor.net.respone.UploadRespone;
import com.zentedor.net.respone.UserInfoRespone;
import com.zentedor.presenter.UserinfoPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.FileUtil;
import com.zentedor.view.UserInfoView;
import com.zentedor.widget.CityDialog;
import com.zentedor.widget.DateDialog;
import com.zentedor.widget.UploadHeadDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The presenter calls back into this class through the UserInfoView methods below. Each callback
 * either updates fields or opens a dialog.
 */
public class EditInfoActivity extends BaseActivity<UserInfoView, UserinfoPresenter> implements UserInfoView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.info_head)
    CircleImageView infoHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_sex)
    TextView btnSex;
    @BindView(R.id.btn_adssetss)
    TextView btnAdssetss;
    @BindView(R.id.btn_gao)
    EditText btnGao;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.byn_next)
    Button bynNext;
    @BindView(R.id.view_name)
    View viewName;
    @BindView(R.id.view_sex)
    View viewSex;
    @BindView(R.id.view_info)
    View viewInfo;
    @BindView(R.id.title_user_info)
    TextView titleUserInfo;
    @BindView(R.id.view_et_info)
    View viewEtInfo;
    @BindView(R.id.title_user_sex)
    TextView titleUserSex;
    @BindView(R.id.view_layout_sex)
    View viewLayoutSex;
    @BindView(R.id.layout_sex)
    LinearLayout layoutSex;

    /**
     * The file the camera app writes to. It is created in gotoCamera, read when the capture result
     * arrives, and deleted after a crop error.
     */
    private File tempFile;
    /**
     * pathUrl holds the avatar's remote URL and is the first thing byn_next checks. onInfoSuccess,
     * uploadImgSuccess and OssSuccess all overwrite it. birthday holds the date string that
     * setInfo submits.
     */
    private String birthday,pathUrl;
    /**
     * Created when the activity is constructed, so the Runnables it posts run on the activity's
     * thread, where the EditText reads in OssSuccess belong.
     */
    private final Handler mHandler = new Handler();
    /**
     * Stays null until a city is confirmed in the city dialog. It is passed to setInfo as it is.
     */
    private Integer cityId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The fourth argument is the status bar height plus a third of it, using integer division.
        // For example, 24 px gives 24 + 8 = 32, and 25 px gives 25 + 8 = 33.
        CommonUtils.setBack(imgBack,mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9),(CommonUtils.getStatusBarHigh(mActivity)+(CommonUtils.getStatusBarHigh(mActivity)/3)),0,0);
        // The camera app may outlive this screen; its result still needs the photo's file.
        if (savedInstanceState != null) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that initView reads back. Bundle accepts a null value, so this also
        // runs before any photo is taken.
        outState.putSerializable("tempFile", tempFile);
    }

    @Override
    protected void initData() {
        // The reply arrives in onInfoSuccess, which fills the form and the current avatar URL.
        getPresenter().getInfo(CommonUtils.userId());//获取用户信息
        bynNext.setText("确定");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_info;
    }

    @Override
    public UserinfoPresenter createPresenter() {
        return new UserinfoPresenter(mActivity);
    }

    @Override
    public void showLoading(boolean isRefresh) {
        if (isRefresh){
            showLoaing(mActivity);
        }
    }

    @Override
    public void dismissLoading(boolean isRefresh) {
        if (isRefresh){
            dismissLoaing();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(ApiException e) {
        // The empty-string prefix turns a null message into the text "null" instead of passing
        // null to the toast.
        CommonUtils.toast(mActivity,""+e.getMessage());
    }

    @Override
    public void uploadImgSuccess(UploadRespone respone) {
        // Unlike OssSuccess, this callback only records the URL and does not submit the profile.
        pathUrl = respone.pathUrl;
    }

    @Override
    public void citySuccess(List<CityRespone> cityRespones) {
        // The OK handler indexes the same list given to the dialog, so the dialog's index lines up
        // with cityRespones. The name goes to the button text and the id to cityId.
        CityDialog cityDialog = new CityDialog(mActivity,cityRespones);
        cityDialog.setCancelButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityDialog.dismiss();
            }
        });
        cityDialog.setOkButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityRespone cityRespone = cityRespones.get(cityDialog.getIndex());
                btnAdssetss.setText(""+cityRespone.cityName);
                cityId = cityRespone.cityId;
                cityDialog.dismiss();
            }
        });
    }

    @Override
    public void userInfoSuccess(UserInfoRespone respone) {

    }

    @Override
    public void onInfoSuccess(GetInfoRespone respone) {
        // Glide loads the remote avatar straight into the circular view, replacing any earlier
        // image.
        Glide.with(mActivity).load(respone.headPortraitUrl).into(infoHead);
        // A null URL stays null, so byn_next asks for an avatar. Below, string concatenation turns
        // a null field into the text "null", which is not empty.
        pathUrl = respone.headPortraitUrl;
        etName.setText(""+respone.nickname);
        etInfo.setText(""+respone.signature);
        etInfo.setText(""+respone.signature);
        // btn_sex shows the age, not a sex. Its text is what the birthday check in byn_next
        // compares.
        btnSex.setText(""+respone.age);
        btnAdssetss.setText(""+respone.cityName);
        btnGao.setText(""+respone.height);
        // Moves the cursor to the end of the loaded text so that typing appends to it.
        etName.setSelection(etName.getText().length());
        etInfo.setSelection(etInfo.getText().length());
    }


    //头像上传成功后提交资料
    @Override
    public void OssSuccess(String pathUrl) {
        // The parameter shadows the field, which is why the Runnable reads
        // EditInfoActivity.this.pathUrl. This path submits the profile without the checks byn_next
        // runs, using whatever the form holds at that moment.
        this.pathUrl = pathUrl;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getPresenter().setInfo(CommonUtils.userId(),"",birthday,EditInfoActivity.this.pathUrl,
                        etName.getText().toString(),null
                        ,etInfo.getText().toString(),cityId,null,null,0,btnGao.getText().toString(),"","","");
            }
        });
    }

    @OnClick({R.id.btn_sex, R.id.byn_next, R.id.btn_adssetss, R.id.info_head, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sex:
                // A new date dialog is built for each tap. Cancel only closes it, so the age and
                // birthday keep their previous values.
                final DateDialog dateDialog = new DateDialog(mActivity);
                dateDialog.setCancelButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dateDialog.dismiss();
                    }
                });
                dateDialog.setOkButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btnSex.setText(""+dateDialog.getAge());
                        // The button shows the age, while birthday keeps the dialog's date and is
                        // what gets submitted. It stays null until a date is confirmed.
                        birthday = dateDialog.getBirthday();
                        dateDialog.dismiss();
                    }
                });
                break;
            case R.id.info_head:
                initAddPic();
                break;
            case R.id.byn_next:
                // The checks run in order and stop at the first failure with a toast. The avatar
                // is checked first, then the name, signature, birthday, address and height.
                if (TextUtils.isEmpty(pathUrl)){
                    CommonUtils.toast(mActivity,"请选择头像");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())){
                    CommonUtils.toast(mActivity,"昵称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etInfo.getText().toString())){
                    CommonUtils.toast(mActivity,"签名不能为空");
                    return;
                }
                // These two checks compare the button's displayed text with a fixed string rather
                // than looking at birthday or cityId. Text loaded by onInfoSuccess therefore
                // passes them.
                if (btnSex.getText().toString().equals("年龄1")){
                    CommonUtils.toast(mActivity,"请选择生日");
                    return;
                }
                if (btnAdssetss.getText().toString().equals("居住地1")){
                    CommonUtils.toast(mActivity,"请选择您的地址");
                    return;
                }
                // Only the length is tested. For example, "99" is rejected, while "165" is
                // accepted.
                if (btnGao.getText().toString().length()<3){
                    CommonUtils.toast(mActivity,"请输入正确的身高");
                    return;
                }
                // finish() runs right after the request is issued, without waiting for the result
                // or any error callback.
                getPresenter().setInfo(CommonUtils.userId(),"",birthday,pathUrl,
                        etName.getText().toString(),null
                        ,etInfo.getText().toString(),cityId,null,null,0,btnGao.getText().toString(),"","","");
                finish();
                break;
            case R.id.btn_adssetss:
                // The city list comes back in citySuccess, which opens the picker.
                getPresenter().city();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * 进入裁剪
     */
    private void GotoUCrop(Uri uri) {
        // The cropped output goes to a new file in the external cache, named after the current
        // time in milliseconds. The result returns to onActivityResult under UCrop.REQUEST_CROP.
        UCrop.Options options = new UCrop.Options();
        //初始化UCrop配置
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getExternalCacheDir(),
                System.currentTimeMillis() + ".jpg")));
        // Forces a square crop to fit the circular avatar view.
        uCrop.withAspectRatio(1, 1);
        options.setAllowedGestures(3, 0, 3);
        options.setShowCropFrame(false);  //是否有边框
        options.setMaxScaleMultiplier(5);  //设置最大缩放比例
        options.setShowCropGrid(false);  //设置是否显示网格

        //设置工具栏上控件颜色（非状态栏）
        options.setToolbarWidgetColor(Color.parseColor("#333333"));
        options.setToolbarColor(Color.parseColor("#ffffff"));
        options.setStatusBarColor(Color.parseColor("#ffffff"));
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    private void initAddPic() {
        // The album and camera choices are offered only after the storage permission is granted. A
        // refusal shows a toast and nothing else happens.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .safeSubscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            final UploadHeadDialog dialog = new UploadHeadDialog(mActivity);
                            dialog.setAlbumButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    gotoPhoto();
                                    dialog.dismiss();
                                }
                            });
                            dialog.setCameraButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    gotoCamera();
                                    dialog.dismiss();
                                }
                            });
                            dialog.setCancelButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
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

    /**
     * 相机拍照
     */
    private void gotoCamera() {
        Log.d("devtag", "*****************打开相机********************");
        String tempPath = FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/Pictures/");
        // A new timestamped file is made for each capture and kept in tempFile, because the
        // capture result intent is not read for the image.
        tempFile = new File(tempPath, System.currentTimeMillis() + ".jpg");
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            mIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, "com.zentedor.fileprovider", tempFile));
        } else {
            mIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The result comes back under REQUEST_CAPTURE, which crops tempFile.
        startActivityForResult(mIntent, Commonconst.REQUEST_CAPTURE);
    }

    /**
     * 打开相册
     */
    private void gotoPhoto() {
        Log.d("devtag", "*****************打开图库********************");
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser lets the user pick which gallery app handles the pick. The selected image
        // comes back under REQUEST_PICK.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), Commonconst.REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Commonconst.REQUEST_CAPTURE:
                if (resultCode == RESULT_OK) {
                    // Relies on tempFile surviving recreation, which initView and
                    // onSaveInstanceState provide. Any result other than RESULT_OK leaves the file
                    // and skips the crop.
                    GotoUCrop(Uri.fromFile(tempFile));
                }
                break;
            case Commonconst.REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    // The picked image arrives as the intent's data URI, which is handed straight
                    // to the crop screen.
                    Uri uri = data.getData();
                    GotoUCrop(uri);
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // A successful crop with no output URI ends silently, without a preview or
                    // upload.
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri == null) {
                        return;
                    }
                    String filePath = FileUtil.getRealFilePathFromUri(getApplicationContext(), resultUri);
                    System.out.println("地址:"+filePath);
                    // Shows the local cropped file right away, before the upload finishes and
                    // pathUrl is updated.
                    Glide.with(mActivity).load(filePath).into(infoHead);
                    compressAndUpload(new File(filePath));

                } else if (resultCode == UCrop.RESULT_ERROR) {
                    final Throwable cropError = UCrop.getError(data);
                    handleCropError(cropError);
                }
                break;
        }
    }

    private void compressAndUpload(File file) {
        // Luban skips compressing files below the ignoreBy size, given in KB. Compression runs
        // asynchronously and reports through the listener below.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false leaves a file uncompressed. Empty paths and GIFs are
                        // therefore passed through unchanged.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part.createFormData("multipartFile", file.getName(), fileBody);
                        // Uploads the compressed file by path. A successful upload leads to
                        // OssSuccess, which stores the URL and submits the profile.
                        getPresenter().OssUpload(getApplicationContext(), file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtils.toast(mActivity, "压缩图片失败，请重试");
                    }
                }).launch();
    }



    /**
     * 裁剪错误回调
     *
     * @param e 错误信息
     */
    private void handleCropError(Throwable e) {
        // Only the camera file is removed. An image picked from the album has no temp file here,
        // and tempFile may still point to an earlier capture.
        deleteTempPhotoFile();
        if (e != null) {
            CommonUtils.toast(mActivity, e.getMessage());
        } else {
            CommonUtils.toast(mActivity, "无法剪切选择图片");
        }
    }

    private void deleteTempPhotoFile() {
        try {
            // Each condition is checked before deleting, and any exception is swallowed, so a
            // failed delete never reaches the user.
            if (tempFile != null && tempFile.exists() && tempFile.isFile()) {
                tempFile.delete();
            }
        } catch (Exception e) {

        }
    }


}
