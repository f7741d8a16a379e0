/*
 * Lets the user pick pictures, shows them in a three-column grid and uploads them before moving on
 * to VideoActivity. Each picker result appends file paths to uris, which AddImgAdapter displays,
 * and appends one multipart part per picked URI to parts, so the two lists grow in step and a
 * delete removes the same index from both. The next button hands parts to the presenter's
 * uploadImg. onImgSuccess passes the returned path URLs to setInfo, and onComplete opens
 * VideoActivity and closes this screen. A long press puts the grid into edit mode, and a tap on
 * the clear area or the scroll view ends it.
 */
package com.zentedor.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.adapter.AddImgAdapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.UploadImgRespone;
import com.zentedor.presenter.UserImgPresenter;
import com.zentedor.utils.AddImagUtils;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.FileUtil;
import com.zentedor.utils.LogUtils;
import com.zentedor.view.UserImagView;
import com.zentedor.widget.ReboundScrollView;
import com.zentedor.widget.RecyclerItemDecoration;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserImgActivity extends BaseActivity<UserImagView, UserImgPresenter> implements UserImagView {
    /**
     * onActivityResult handles only results with this code, the value of
     * Commonconst.REQUEST_CODE_CHOOSE that AddImagUtils starts the picker with.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.un_img_title)
    TextView unImgTitle;
    @BindView(R.id.un_title_hiti)
    TextView unTitleHiti;
    @BindView(R.id.un_add_img)
    ImageView unAddImg;
    @BindView(R.id.img_title)
    TextView imgTitle;
    @BindView(R.id.title_hiti)
    TextView titleHiti;
    @BindView(R.id.layout_img)
    ConstraintLayout layoutImg;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.add_img_rv)
    RecyclerView addImgRv;
    @BindView(R.id.un_add_img_layout)
    LinearLayout unAddImgLayout;
    @BindView(R.id.r_scrollview)
    ReboundScrollView rScrollview;
    @BindView(R.id.btn_layout_clear)
    RelativeLayout btnLayoutClear;
    /**
     * Chooses the layout initView shows: 0 gives the empty state with the add button, any other
     * value the picture grid.
     */
    private int isAdd = 0;
    /**
     * File paths of the picked pictures, in pick order; created in initData and given to
     * AddImgAdapter there.
     */
    private List<String> uris;
    private AddImgAdapter addImgAdapter;
    /**
     * One upload part per picked picture, in pick order; null until the first picker result
     * creates it in onActivityResult.
     */
    private List<MultipartBody.Part> parts;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The top offset is the status bar height plus a third of it by integer division, so a 72
        // px bar gives 72 + 24 = 96.
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
        // With isAdd at 0 the empty state with the add button shows and the scroll view holding
        // the grid is hidden.
        if (isAdd == 0) {
            rScrollview.setVisibility(View.GONE);
            unAddImgLayout.setVisibility(View.VISIBLE);
        } else {
            rScrollview.setVisibility(View.VISIBLE);
            unAddImgLayout.setVisibility(View.GONE);
        }
        // Stays disabled until onActivityResult has put at least one path into uris.
        btnNext.setEnabled(false);
    }

    @Override
    protected void initData() {
        // Must exist before the adapter below is built on it.
        uris = new LinkedList<>();
        // Turns off the grid's own nested scrolling so the surrounding ReboundScrollView does the
        // scrolling.
        addImgRv.setNestedScrollingEnabled(false);
        addImgAdapter = new AddImgAdapter(mActivity, uris);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);

        addImgRv.setLayoutManager(manager);
        // The decoration gets 5 dp converted to pixels and a span of 3, matching the grid's three
        // columns.
        addImgRv.addItemDecoration(new RecyclerItemDecoration(CommonUtils.dip2px(mActivity, 5), 3));
        addImgRv.setAdapter(addImgAdapter);
        addImgAdapter.setItemClickListener(new AddImgAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                // Passes 9 minus the pictures already shown as the count, so with 4 in the grid it
                // passes 5.
                AddImagUtils.initImg(mActivity, 9 - uris.size());
            }
        });
        addImgAdapter.setLongClickLisrener(new AddImgAdapter.OnLongClickListener() {
            @Override
            public void onLOng(int position, View view) {
                // Edit mode is switched off again only by the clear area or scroll view taps in
                // onViewClicked.
                addImgAdapter.setEditMode(true);
            }
        });
        addImgAdapter.setDelClickListener(new AddImgAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                // Removes the entry from the displayed grid and its part, so the upload matches it.
                addImgAdapter.RemoveData(position);
                parts.remove(position);
            }
        });
    }

    @Override
    public UserImgPresenter createPresenter() {
        return new UserImgPresenter(mActivity);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_img;
    }

    /**
     * Wired by UserImgActivity_ViewBinding for all five listed views.
     */
    @OnClick({R.id.img_back, R.id.un_add_img, R.id.btn_next, R.id.btn_layout_clear, R.id.r_scrollview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // There is no break here, so this falls through to the r_scrollview case and ends
            // checkbox mode there as well.
            case R.id.btn_layout_clear:
                if (addImgAdapter != null) {
                    addImgAdapter.setEditMode(false);
                }
            case R.id.r_scrollview:
                if (addImgAdapter != null) {
                    addImgAdapter.setEditMode(false);
                }
                break;

            case R.id.btn_next:
                // Sends the part of every picture the grid shows. btnNext is enabled only after a
                // picker result has created parts.
                getPresenter().uploadImg(parts);
                break;
            case R.id.img_back:
                finish();

                break;
            case R.id.un_add_img:
                // Permission is requested on every tap; the picker opens only when onNext reports
                // it granted.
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
                                    // The first pick passes the full count of 9, since the grid is
                                    // still empty on this path.
                                    AddImagUtils.initImg(mActivity, 9);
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


                break;
        }
    }

    @Override
    public void onSuccess(Object msg) {

    }

    @Override
    public void showLoading(boolean IsShow) {
        // Only a true argument shows the loader; false does nothing.
        if (IsShow) {
            showLoaing(mActivity);
        }
    }

    @Override
    public void dismissLoading(boolean IsDismiss) {
        // Only a true argument hides the loader.
        if (IsDismiss) dismissLoaing();
    }

    @Override
    public void onError(ApiException e) {
        // Errors are only logged, so the user stays on this screen and can press next again.
        LogUtils.e("onError", "" + e.toString());
    }

    @Override
    public void onComplete() {
        // finish() after starting VideoActivity removes this screen from the back stack.
        startActivity(new Intent(mActivity, VideoActivity.class));
        finish();
    }

    @Override
    public void onImgSuccess(List<UploadImgRespone> list) {
        // Collects the pathUrl of every uploaded picture, in the order the response lists them.
        List<String> path = new LinkedList<>();
        for (UploadImgRespone bean : list) {
            path.add(bean.pathUrl);
        }
        LogUtils.e("返回的图片Size", path.size() + "");
        // Sends the user id with the path list in the sixth position, 1 in the eleventh and empty
        // strings in the last four; every other argument is null.
        getPresenter().setInfo(CommonUtils.userId()
                , null
                , null, null
                , null
                , path
                , null, null, null
                , null
                , 1
                , ""
                , ""
                , ""
                , "");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or another request code leaves the grid, uris and parts as they were.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (data != null) {
                rScrollview.setVisibility(View.VISIBLE);
                unAddImgLayout.setVisibility(View.GONE);
                // Paths are appended, so a second pick of 2 after an earlier 3 leaves 5 entries.
                uris.addAll(Matisse.obtainPathResult(data));
                if (addImgAdapter != null) {
                    addImgAdapter.notifyDataSetChanged();
                }
                LogUtils.e("OnActivityResult ", String.valueOf(Matisse.obtainOriginalState(data)));
                // Picked content URIs, converted below into file-backed parts in the same order as
                // the paths above.
                List<Uri> pickedUris = new ArrayList<>();
                // keep parts of earlier selections, as the shown list accumulates too
                if (parts == null) {
                    parts = new ArrayList<>();
                }
                pickedUris.addAll(Matisse.obtainResult(data));
                MultipartBody.Part part;
                for (int i = 0; i < pickedUris.size(); i++) {
                    // Resolves the content URI to a file path so the part can read the file
                    // directly.
                    String path = FileUtil.getRealFilePathFromUri(getApplicationContext(), pickedUris.get(i));
                    File file = new File(path);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    // 创建MultipartBody.Part
                    part = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
                    parts.add(part);
                }
                LogUtils.e("上传大小:", parts.size() + "");
                // Next is enabled whenever the grid holds at least one path, including ones from
                // earlier picks.
                if (uris != null && uris.size() > 0) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
            } else {
                // A RESULT_OK without data falls back to the empty state with the add button.
                rScrollview.setVisibility(View.GONE);
                unAddImgLayout.setVisibility(View.VISIBLE);
            }

        }

    }


}
