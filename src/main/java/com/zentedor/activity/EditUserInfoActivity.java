/*
 * Lets the user edit their profile (avatar, nickname, signature, age from a birthday, city, score
 * and price) and save it through UserinfoPresenter. On load it asks the presenter for the user's
 * current info, and onInfoSuccess fills the form. The avatar takes several steps: a storage
 * permission check, a choice of camera or gallery, a square uCrop crop, then a multipart upload
 * whose returned server path is kept in pathUrl. Fields set by dialogs and callbacks (pathUrl,
 * birthday, cityId, tempFile) are shared state that the save click reads. The save click validates
 * the form before calling setInfo.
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

public class EditUserInfoActivity extends BaseActivity<UserInfoView, UserinfoPresenter> implements UserInfoView {


    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.info_head)
    CircleImageView infoHead;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.title_user_info)
    TextView titleUserInfo;
    @BindView(R.id.view_info)
    View viewInfo;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.title_user_sex)
    TextView titleUserSex;
    @BindView(R.id.btn_sex)
    TextView btnSex;
    @BindView(R.id.btn_adssetss)
    TextView btnAdssetss;
    @BindView(R.id.layout_sex)
    LinearLayout layoutSex;
    @BindView(R.id.title_super)
    TextView titleSuper;
    @BindView(R.id.et_super)
    EditText etSuper;
    @BindView(R.id.title_address)
    TextView titleAddress;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.byn_next)
    Button bynNext;
    @BindView(R.id.view_name)
    View viewName;
    @BindView(R.id.view_sex)
    View viewSex;
    @BindView(R.id.view_layout_sex)
    View viewLayoutSex;
    @BindView(R.id.view_super)
    View viewSuper;
    @BindView(R.id.view_address)
    View viewAddress;
    @BindView(R.id.view_et_info)
    View viewEtInfo;
    @BindView(R.id.view_et_super)
    View viewEtSuper;
    @BindView(R.id.view_et_money)
    View viewEtMoney;

    /**
     * File the camera writes into. It is set by gotoCamera, kept across recreation by
     * onSaveInstanceState, read when the capture result arrives and removed by
     * deleteTempPhotoFile.
     */
    private File tempFile;
    /**
     * Server path of the avatar. It is seeded from the loaded profile and replaced only when an
     * upload succeeds.
     */
    private String pathUrl;
    private Integer cityId;
    private String birthday;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The third argument is the status-bar height plus a third of it, in integer math: a 72 px
        // bar gives 72 + 24 = 96.
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9),
                CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3,
                0, 0);
        // The camera app may outlive this screen; its result still needs the photo's file.
        if (savedInstanceState != null) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in initView. Null is stored when no capture has been started.
        outState.putSerializable("tempFile", tempFile);
    }

    @Override
    protected void initData() {
        getPresenter().getInfo(CommonUtils.userId());
        // The save button's label is set here in code, replacing whatever the layout gives it.
        bynNext.setText("确定");
    }


    @Override
    public UserinfoPresenter createPresenter() {
        return new UserinfoPresenter(mActivity);
    }

    @Override
    public void showLoading(boolean isShedule) {
        // The loading indicator is shown only when the flag is true, and dismissLoading follows
        // the same rule, so quiet requests show no spinner.
        if (isShedule) {
            showLoaing(mActivity);
        }
    }

    @Override
    public void dismissLoading(boolean isShedule) {
        if (isShedule) {
            dismissLoaing();
        }
    }

    @Override
    public void onError(ApiException e) {
        // Appending "" turns a null message into the text "null" for the toast.
        CommonUtils.toast(mActivity, e.getMessage() + "");
    }

    @Override
    public void OssSuccess(String url) {
    }

    @Override
    public void uploadImgSuccess(UploadRespone s) {
        // Save sends this server path, not the local cropped file. Until this callback runs,
        // pathUrl still holds the previous avatar.
        pathUrl = s.pathUrl;
    }

    @Override
    public void userInfoSuccess(UserInfoRespone s) {
    }

    @Override
    public void citySuccess(List<CityRespone> cityRespones) {
        CityDialog cityDialog = new CityDialog(mActivity, cityRespones);
        cityDialog.setCancelButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityDialog.dismiss();
            }
        });
        cityDialog.setOkButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's selected index is used on the same list the dialog was built from.
                CityRespone cityRespone = cityRespones.get(cityDialog.getIndex());
                btnAdssetss.setText(cityRespone.cityName + "");
                // cityId stays null unless a city is confirmed here. It is sent as is on save.
                cityId = cityRespone.cityId;
                cityDialog.dismiss();
            }
        });
    }

    @Override
    public void onComplete() {
        // Closes the screen when the completion callback fires.
        finish();

    }

    @Override
    public void onInfoSuccess(GetInfoRespone result) {
        Glide.with(mActivity).load(result.headPortraitUrl).into(infoHead);
        // A null URL stays null, so save asks for an avatar. Appending "" below turns a null
        // field into the text "null", which TextUtils.isEmpty does not treat as empty.
        pathUrl = result.headPortraitUrl;
        etName.setText(result.nickname + "");
        etInfo.setText(result.signature + "");
        etInfo.setText(result.signature + "");
        // btnSex shows the age, not a sex; the save check compares its text with the age
        // placeholder.
        btnSex.setText(result.age + "");
        btnAdssetss.setText(result.cityName + "");
        etSuper.setText(result.bestScore + "");
        etMoney.setText(result.price + "");
        // Each filled field puts its cursor at the end of the loaded text.
        etName.setSelection(etName.getText().length());
        etInfo.setSelection(etInfo.getText().length());
        etSuper.setSelection(etSuper.getText().length());
        etMoney.setSelection(etMoney.getText().length());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_info;
    }


    /**
     * One dispatcher for the five clickable views, chosen by view id.
     */
    @OnClick({R.id.img_back, R.id.info_head, R.id.btn_sex, R.id.btn_adssetss, R.id.byn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.info_head:
                initAddPic();
                break;
            case R.id.btn_sex:
                DateDialog dateDialog = new DateDialog(mActivity);
                dateDialog.setCancelButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dateDialog.dismiss();
                    }
                });
                dateDialog.setOkButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The age is shown, while the birthday from the same dialog is what gets
                        // saved.
                        btnSex.setText(dateDialog.getAge() + "");
                        // birthday is assigned only here. If the user never confirms this dialog,
                        // save sends null for it.
                        birthday = dateDialog.getBirthday();
                        dateDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_adssetss:
                // The picker is built later, in citySuccess, from the list that comes back.
                getPresenter().city();
                break;
            case R.id.byn_next:
                // Checks run in order, and the first failure shows one toast and returns, so
                // nothing is sent until all seven pass: avatar path, nickname, signature, age,
                // city, score, price.
                if (TextUtils.isEmpty(pathUrl)) {
                    CommonUtils.toast(mActivity, "请选择头像");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    CommonUtils.toast(mActivity, "昵称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etInfo.getText().toString())) {
                    CommonUtils.toast(mActivity, "签名不能为空");
                    return;
                }
                // Only an exact match with the placeholder text "年龄1" counts as no age chosen. A
                // loaded age replaces that text, so the check passes.
                if (btnSex.getText().toString().equals("年龄1")) {
                    CommonUtils.toast(mActivity, "请选择生日");
                    return;
                }
                // The city check works the same way against its placeholder "居住地1".
                if (btnAdssetss.getText().toString().equals("居住地1")) {
                    CommonUtils.toast(mActivity, "请选择您的地址");
                    return;
                }
                if (TextUtils.isEmpty(etSuper.getText().toString())) {
                    CommonUtils.toast(mActivity, "请输入您的成绩");
                    return;
                }
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    CommonUtils.toast(mActivity, "请设置价格");
                    return;
                }
                // The fixed null, 0 and empty-string values fill the positions this form does not
                // edit.
                getPresenter().setInfo(CommonUtils.userId(), etSuper.getText().toString(), birthday, pathUrl, etName.getText().toString(), null,
                        etInfo.getText().toString(), cityId, null, null, 0, "", "", "", null);
                break;

        }
    }


    /**
     * Crops the given image to a square and starts uCrop. The result comes back to
     * onActivityResult as UCrop.REQUEST_CROP.
     */
    private void GotoUCrop(Uri uri) {
        UCrop.Options options = new UCrop.Options();

        // Each crop writes to a new cache file named by the current time in milliseconds, so an
        // earlier crop is not overwritten.
        UCrop uCrop = UCrop.of(uri,
                Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg")));
        //设置宽高比
        uCrop.withAspectRatio(1, 1);
        //裁剪框不可拖动
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.NONE, UCropActivity.ALL);
        //是否显示裁剪框
        options.setShowCropFrame(false);
        //最大缩放比例
        options.setMaxScaleMultiplier(5);
        //是否显示网格
        options.setShowCropGrid(false);
        //按下按钮的颜色
        options.setToolbarWidgetColor(Color.parseColor("#333333"));
        //标题状态栏颜色
        options.setToolbarColor(Color.parseColor("#ffffff"));
        //任务栏颜色
        options.setStatusBarColor(Color.parseColor("#ffffff"));
        uCrop.withOptions(options);
        uCrop.start(EditUserInfoActivity.this);
    }


    /**
     * Asks for storage write permission. If it is granted, a dialog with album, camera and cancel
     * buttons is built; if refused, a toast asks for it.
     */
    private void initAddPic() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .safeSubscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Each choice dismisses the dialog after starting the chosen picker.
                        if (aBoolean) {
                            UploadHeadDialog dialog = new UploadHeadDialog(mActivity);
                            dialog.setAlbumButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //选择图库
                                    gotoPhoto();
                                    dialog.dismiss();
                                }
                            });
                            dialog.setCameraButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //开启相机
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
                        // A failed permission request shows the throwable's text as a toast.
                        CommonUtils.toast(mActivity, "" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void gotoCamera() {
        Log.d("dev", "*****************打开相机********************");
        // The photo file is named by the current time in milliseconds under the external Pictures
        // folder.
        String imgName = System.currentTimeMillis() + ".jpg";
        String dirPath = FileUtil.checkDirPath(
                Environment.getExternalStorageDirectory().getPath() + "/Pictures/");
        // The file is stored in a field because the camera result Intent does not carry the file
        // back.
        tempFile = new File(dirPath, imgName);

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 打开相机的Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, "com.zentedor.fileprovider", tempFile));
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile)); // 这样就将文件的存储方式和uri指定到了Camera应用中
        }

        // The capture result returns under REQUEST_CAPTURE. The photo is then read from tempFile.
        startActivityForResult(cameraIntent, Commonconst.REQUEST_CAPTURE);
    }

    /**
     * 打开相册
     */
    private void gotoPhoto() {
        Log.d("dev", "*****************打开图库********************");
        // 跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chosen image returns under REQUEST_PICK, with its URI in the result Intent's data.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), Commonconst.REQUEST_PICK);
    }

    /**
     * 处理返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Runs a chain: a capture or pick result feeds the crop, and the crop result feeds the
        // upload. Cancelled results stop the chain without a message.
        switch (requestCode) {
            case Commonconst.REQUEST_CAPTURE:
                //相机
                if (resultCode == RESULT_OK) {
                    // tempFile was set by gotoCamera, or restored in initView after the screen was
                    // recreated.
                    Uri uri = Uri.fromFile(tempFile);
                    GotoUCrop(uri);
                }
                break;
            case Commonconst.REQUEST_PICK:
                //选择系统图片
                if (resultCode == RESULT_OK) {
                    GotoUCrop(data.getData());
                }
                break;
            case UCrop.REQUEST_CROP:
                //裁剪完成，上传头像
                if (resultCode == RESULT_OK) {
                    // uCrop's output URI points to the cache file chosen in GotoUCrop. A null URI
                    // ends the flow quietly.
                    final Uri uri = UCrop.getOutput(data);
                    if (uri == null) {
                        return;
                    } else {
                        // The URI is resolved to a file path, because the multipart body below is
                        // built from a File.
                        String imgPath = FileUtil.
                                getRealFilePathFromUri(getApplicationContext(), uri);
                        System.out.println("地址:" + imgPath);
                        // The crop is shown at once, before the upload finishes.
                        Glide.with(mActivity) .load(imgPath).into(infoHead);

                        File file1 = new File(imgPath);//将uri转换为File
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file1);
                        // The part is sent under the form field name "multipartFile" with the
                        // file's own name. pathUrl changes only when uploadImgSuccess receives the
                        // server's answer.
                        MultipartBody.Part body = MultipartBody.Part.createFormData("multipartFile", file1.getName(), requestFile);//当做是form表填写内容。
                        getPresenter().uploadImg(body);
                    }

                } else if (resultCode == UCrop.RESULT_ERROR) {
                    //裁剪失败
                    handleCropError(UCrop.getError(data));
                }
                break;
            default:
                break;
        }
    }


    /**
     * 裁剪错误
     */
    private void handleCropError(Throwable cropError) {
        // Removes whatever tempFile points to, which is the last camera capture if there was one,
        // then shows uCrop's message or a fallback text.
        deleteTempPhotoFile();
        if (cropError != null) {
            CommonUtils.toast(mActivity, cropError.getMessage());
        } else {
            CommonUtils.toast(mActivity, "无法剪切选择图片");
        }
    }


    /**
     * 临时相机照片
     */
    private void deleteTempPhotoFile() {
        try {
            // The exists and isFile checks leave missing files and directories alone. Any
            // exception is dropped so the error toast still shows.
            if (tempFile != null && tempFile.exists() && tempFile.isFile()) {
                tempFile.delete();
            }
        } catch (Exception e) {
        }
    }

}
