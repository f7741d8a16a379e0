/*
 * Runs the profile-setup screen: the user picks an avatar, a nickname, a signature, a birthday, a
 * city, an amount in etMoney and, for role 0 only, the etSuper field, then submits them through
 * UserinfoPresenter. The avatar goes from a storage-permission request, through a camera or
 * gallery pick, into a square UCrop, and then into a multipart upload whose returned URL lands in
 * pathUrl. The presenter answers through the UserInfoView methods: citySuccess opens the city
 * picker and onComplete moves on to UserImgActivity. The next button sends nothing until an avatar
 * upload has succeeded.
 */
package com.zentedor.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import com.zentedor.utils.SPUtils;
import com.zentedor.view.UserInfoView;
import com.zentedor.widget.CityDialog;
import com.zentedor.widget.DateDialog;
import com.zentedor.widget.UploadHeadDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivity extends BaseActivity<UserInfoView,UserinfoPresenter>implements UserInfoView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.info_head)
    CircleImageView infoHead;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.view_name)
    View viewName;
    @BindView(R.id.title_user_info)
    TextView titleUserInfo;
    @BindView(R.id.view_info)
    View viewInfo;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.view_et_info)
    View viewEtInfo;
    @BindView(R.id.title_user_sex)
    TextView titleUserSex;
    @BindView(R.id.view_sex)
    View viewSex;
    @BindView(R.id.btn_sex)
    TextView btnSex;
    @BindView(R.id.btn_adssetss)
    TextView btnAdssetss;
    @BindView(R.id.layout_sex)
    LinearLayout layoutSex;
    @BindView(R.id.view_layout_sex)
    View viewLayoutSex;
    @BindView(R.id.title_super)
    TextView titleSuper;
    @BindView(R.id.view_super)
    View viewSuper;
    @BindView(R.id.et_super)
    EditText etSuper;
    @BindView(R.id.view_et_super)
    View viewEtSuper;
    @BindView(R.id.title_address)
    TextView titleAddress;
    @BindView(R.id.view_address)
    View viewAddress;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.view_et_money)
    View viewEtMoney;
    @BindView(R.id.byn_next)
    Button bynNext;
    /**
     * File the camera writes its photo into. gotoCamera sets it, the capture result reads it, and
     * onSaveInstanceState keeps it across recreation.
     */
    private File tempFile;
    /**
     * Value from DateDialog.getBirthday(), sent as the birthday. btnSex shows getAge() instead,
     * so the label and the sent value can differ.
     */
    private String birthday;
    /**
     * City id from the last OK in the city dialog. It stays null until a city is chosen and is
     * passed to setInfo as it is.
     */
    private Integer cityId;
    /**
     * Server URL of the uploaded avatar, set only by uploadImgSuccess. While it is empty the next
     * button refuses to submit.
     */
    private String pathUrl;



    @Override
    protected int getContentViewId() {
        return R.layout.activity_info;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Offsets the back button: left by dp_9, and top by the status bar height plus a third of
        // it using integer division. A 72px bar gives 72 + 24 = 96px.
        CommonUtils.setBack(imgBack,mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9),CommonUtils.getStatusBarHigh(mActivity)+CommonUtils.getStatusBarHigh(mActivity)/3,0,0);
        // The camera app may outlive this screen; its result still needs the photo's file.
        if (savedInstanceState != null) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in initView under the same "tempFile" key. Without it a
        // recreated activity would hold a null tempFile when the camera returns.
        outState.putSerializable("tempFile", tempFile);
    }
    @Override
    protected void initData() {
        // The role is read with -1 as its default, so a missing role hides the four etSuper views
        // just as any nonzero role does. Only role 0 shows them.
        if(SPUtils.getInstance().getInt("role",-1)==0) {
            viewSuper.setVisibility(View.VISIBLE);
            titleSuper.setVisibility(View.VISIBLE);
            etSuper.setVisibility(View.VISIBLE);
            viewEtSuper.setVisibility(View.VISIBLE);
        }else {
            viewSuper.setVisibility(View.GONE);
            titleSuper.setVisibility(View.GONE);
            etSuper.setVisibility(View.GONE);
            viewEtSuper.setVisibility(View.GONE);
        }
    }
    @Override
    public UserinfoPresenter createPresenter() {
        return new UserinfoPresenter(mActivity);
    }
    @Override
    public void showLoading(boolean show) {
        // Only a true flag shows the loader; false leaves it as it is.
        if(show){
            showLoaing(mActivity);
        }
    }
    @Override
    public void dismissLoading(boolean show) {
        // Only a true flag dismisses the loader; false does nothing.
        if(show){
            dismissLoaing();
        }
    }
    @Override
    public void onError(ApiException e) {
        // Appending an empty string turns a null message into the text "null".
        CommonUtils.toast(mActivity,e.getMessage()+"");
    }
    @Override
    public void onInfoSuccess(GetInfoRespone respone) {

    }

    @Override
    public void userInfoSuccess(UserInfoRespone respone) {

    }
    @Override
    public void OssSuccess(String url) {
    }

    @Override
    public void uploadImgSuccess(UploadRespone respone) {
        // Stores the URL that gates submission. Picking and uploading a new avatar overwrites it.
        pathUrl = respone.pathUrl;
    }
    @Override
    public void citySuccess(final List<CityRespone> data) {
        // getIndex is used directly as a position in data, so the dialog and this list must list
        // cities in the same order.
        final CityDialog cityDialog = new CityDialog(mActivity,data);
        cityDialog.setCancelButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityDialog.dismiss();
            }
        });
        cityDialog.setOkButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityRespone cityRespone = data.get(cityDialog.getIndex());
                btnAdssetss.setText(cityRespone.cityName+"");
                // The label and the id come from the same entry, so the city shown and the cityId
                // sent always match.
                cityId = cityRespone.cityId;
                cityDialog.dismiss();
            }
        });
    }
    @Override
    public void onComplete() {
        // Opens UserImgActivity and finishes this one, so going back from there does not return to
        // the form.
        startActivity(new Intent(mActivity,UserImgActivity.class));
        finish();
    }
    @OnClick({R.id.img_back, R.id.info_head, R.id.btn_sex, R.id.btn_adssetss,R.id.byn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.info_head:
                initSetImg();
                break;
            case R.id.btn_sex:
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
                        // The new label stops btnSex from matching the fixed text that the submit
                        // check treats as "no birthday chosen".
                        btnSex.setText(""+dateDialog.getAge());
                        birthday = dateDialog.getBirthday();
                        dateDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_adssetss:
                // The presenter loads the cities and answers through citySuccess, which builds the
                // picker.
                getPresenter().city();
                break;

            case R.id.byn_next:
                // The checks run in order and only the first failure is toasted. setInfo is sent
                // only when every check passes.
                if(TextUtils.isEmpty(pathUrl)){
                    CommonUtils.toast(mActivity,"请选择头像");
                }else if(TextUtils.isEmpty(etName.getText().toString())){
                    CommonUtils.toast(mActivity,"昵称不能为空");
                }else if(TextUtils.isEmpty(etInfo.getText().toString())){
                    CommonUtils.toast(mActivity,"签名不能为空");
                }else if(btnSex.getText().toString().equals("年龄1")){
                    CommonUtils.toast(mActivity,"请选择生日");
                }else if(btnAdssetss.getText().toString().equals("居住地1")){
                    CommonUtils.toast(mActivity,"请选择您的地址");
                }else if(etSuper.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(etSuper.getText().toString())){
                    CommonUtils.toast(mActivity,"请输入您的成绩");
                }else if(TextUtils.isEmpty(etMoney.getText().toString())){
                    CommonUtils.toast(mActivity,"请设置价格");
                }else {
                    // Only etSuper, birthday, pathUrl, the nickname, the signature and cityId come
                    // from the form. The remaining arguments are fixed nulls, 0 or empty strings.
                    getPresenter().setInfo(CommonUtils.userId(), etSuper.getText().toString(), birthday, pathUrl, etName.getText().toString(), null, etInfo.getText().toString(), cityId, null, null, 0, "", "", "", null);
                }
                break;
            default:break;
        }
    }
    /**
     * 头像
     */
    private void initSetImg() {
        // Entry point of the avatar flow; all of the work happens in initAddPic.
        initAddPic();
    }
    /***
     * 截图
     */
    private void GotoUCrop(Uri sourceUri) {

        UCrop.Options options = new UCrop.Options();

        // Each crop writes to a new file in the external cache, named by the current time in
        // milliseconds, so repeated crops get separate files.
        UCrop uCrop  = UCrop.of(sourceUri, Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg")));

        /*
        * 设置宽高比
        * */
        uCrop.withAspectRatio(1,1);

        /*
        *多个操作选项
        * */
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.NONE, UCropActivity.ALL);

        /*
        * 隐藏边框
        * */
        options.setShowCropFrame(false);
        /**
         * 图片最大缩放比
         */
        options.setMaxScaleMultiplier(5.0F);

        /*
         * 隐藏线条
         * */
        options.setShowCropGrid(false);

        /*
         * 工具框颜色
         * */
        options.setToolbarWidgetColor(Color.parseColor("#333333"));

        /*
         * 工具框颜色
         * */
        options.setToolbarColor(Color.parseColor("#ffffff"));
        options.setStatusBarColor(Color.parseColor("#ffffff"));

        // The options must be attached before start, which launches UCropActivity. Its result
        // comes back to onActivityResult as UCrop.REQUEST_CROP.
        uCrop.withOptions(options);
        uCrop.start(this);
    }
    /***
     * 初始化权限
     */
    private void initAddPic() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The permission result arrives as a Boolean through onNext. If granted, the avatar source
        // dialog is shown; if denied, the user only gets a toast.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .safeSubscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // The album and camera buttons start their flow first and then dismiss
                            // the dialog; cancel only dismisses.
                            final UploadHeadDialog dialog = new UploadHeadDialog(mActivity);
                            dialog.setAlbumButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    gotoPhoto();
                                    dialog.dismiss();
                                }
                            });
                            dialog.setCameraButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    gotoCamera();
                                    dialog.dismiss();
                                }
                            });
                            dialog.setCancelButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            CommonUtils.toast(mActivity, "请允许读写权限");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Failures of the permission request are shown using the throwable's
                        // toString.
                        CommonUtils.toast(mActivity, "" + e.toString());
                    }
                    @Override
                    public void onComplete() { }
                })
        ;
    }
    /**
     * 打开相机
     */
    private void gotoCamera() {
        Log.d("UserInfo", "*****************打开相机********************");
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/Pictures/"), System.currentTimeMillis() + ".jpg"
        );
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            Uri uriForCameraFile = FileProvider.getUriForFile(mActivity, "com.zentedor.fileprovider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForCameraFile);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The camera writes into tempFile, and the result is matched by REQUEST_CAPTURE in
        // onActivityResult.
        startActivityForResult(intent, Commonconst.REQUEST_CAPTURE);
    }
    /**
     * 打开图库
     */
    private void gotoPhoto() {
        Log.d("UserInfo", "*****************打开图库********************");
        //跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser result still carries REQUEST_PICK, and the picked image's Uri comes back in
        // data.getData().
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), Commonconst.REQUEST_PICK);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Capture and pick both feed GotoUCrop; only the crop result starts the upload.
        switch (requestCode) {
            case Commonconst.REQUEST_CAPTURE:
                // A cancelled camera or picker result starts no crop.
                if (resultCode == RESULT_OK) {
                    // The capture result reads tempFile rather than data, because EXTRA_OUTPUT
                    // told the camera to write the image into that file.
                    GotoUCrop(Uri.fromFile(tempFile));
                }
                break;
            case Commonconst.REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    GotoUCrop(data.getData());
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // getOutput returns the cache file Uri that GotoUCrop set as the crop
                    // destination.
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri == null) {
                        return;
                    } else {

                        // Converts the Uri to a filesystem path, because both the Glide load and
                        // the multipart File below take that path.
                        String filePath = FileUtil.getRealFilePathFromUri(getApplicationContext(),resultUri);
                        System.out.println("地址:"+filePath);
                        // Shows the cropped image at once, before the upload finishes. pathUrl
                        // changes only when the upload succeeds.
                        Glide.with(mActivity).load(filePath).into(infoHead);

                        File file = new File(filePath);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);//第一个参数是类型，第二个参数是上传的文件
                        // The server receives the image in the form part named "multipartFile",
                        // under the file's own name.
                        MultipartBody.Part body = MultipartBody.Part.createFormData("multipartFile", file.getName(), requestFile);
                        getPresenter().uploadImg(body);


                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // A crop error deletes the camera photo and toasts the cause.
                    final Throwable cropError = UCrop.getError(data);
                    handleCropError(cropError);
                }
                break;
        }
    }
    private void handleCropError(Throwable e) {
        // Deletes the camera photo even when the source was the gallery. If tempFile was never
        // set, nothing is deleted.
        deleteTempPhotoFile();

        // A null error falls back to a fixed message.
        if (e != null) {
            CommonUtils.toast(mActivity,e.getMessage());
        } else {

            CommonUtils.toast(mActivity,"无法剪切选择图片");
        }
    }
    private void deleteTempPhotoFile() {
        try {
            // Only an existing regular file is deleted, and any exception is ignored.
            if (tempFile != null && tempFile.exists() && tempFile.isFile()) {
                tempFile.delete();
            }
        } catch (Exception e) {

        }

    }

    private void initUpload(File tempFile) {
    }
}
