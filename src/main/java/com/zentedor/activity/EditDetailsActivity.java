/*
 * Shows the signed-in user's own profile with a picture pager, a thumbnail strip and profile text,
 * and lets the user add or delete pictures. Each onResume clears the lists and asks GirlPresenter
 * for the user's details. onDetailsSuccess then fills the text, rebuilds the thumbnail slots in
 * beans from list, and installs fresh adapters. Adding a picture goes through the AddImagUtils
 * picker, onActivityResult, Luban compression, OssUpload and OssSuccess, which calls updateImg;
 * deleting calls updateImg directly. onUpdateSuccess reloads everything, and the pager and
 * thumbnail strip keep each other's position in step.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.adapter.EditDetailsdapter;
import com.zentedor.adapter.ImgViewPager_user_Adapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.bean.GirlDetalisBean;
import com.zentedor.bean.UserImagBean;
import com.zentedor.common.Commonconst;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.FollwosRespone;
import com.zentedor.net.respone.UploadRespone;
import com.zentedor.net.respone.userDetailsRespone;
import com.zentedor.presenter.GirlPresenter;
import com.zentedor.utils.AddImagUtils;
import com.zentedor.utils.CenterLayoutManager;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.view.GirlView;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EditDetailsActivity extends BaseActivity<GirlView, GirlPresenter> implements GirlView, ViewPager.OnPageChangeListener {
    @BindView(R.id.ph_title_right_img)
    ImageView phTitleRightImg;
    @BindView(R.id.ph_title_right)
    TextView phTitleRight;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.text_title_left)
    TextView textTitleLeft;
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pic_rv)
    RecyclerView picRv;
    @BindView(R.id.details_name)
    TextView detailsName;
    @BindView(R.id.type_ad)
    TextView typeAd;
    @BindView(R.id.type_zuo)
    TextView typeZuo;
    @BindView(R.id.type_gao)
    TextView typeGao;
    @BindView(R.id.type_age)
    TextView typeAge;
    @BindView(R.id.gril_id)
    TextView grilId;
    @BindView(R.id.img_xy)
    ImageView imgXy;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.details_hobby)
    TextView detailsHobby;
    /**
     * beans holds one highlight state per thumbnail slot and list holds the user's pictures. After
     * a load that starts from empty lists, beans has one more entry than list.
     */
    private List<GirlDetalisBean> beans = null;
    private List<UserImagBean> list = null;
    private EditDetailsdapter detailsdapter;
    private ImgViewPager_user_Adapter adapter;
    private String bUserId;
    /**
     * Starts at 0 and is flipped between 0 and 1 by onComplete.
     */
    private int isAttention;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_details;
    }

    @Override
    public GirlPresenter createPresenter() {
        return new GirlPresenter(mActivity);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pushes the title bar down by the status bar height so it sits below the status bar.
        CommonUtils.setBack(layoutTitle, 0, CommonUtils.getStatusBarHigh(mActivity), 0, 0);
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setImageResource(R.mipmap.icon_back_b);
        picRv.setNestedScrollingEnabled(false);
        tvXy.setText("个人宣言");
    }

    @Override
    protected void initData() {
        // The lists are created here and only cleared later, so initData has to run before
        // onResume clears them.
        beans = new LinkedList<>();
        list = new LinkedList<>();
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps addThumbBeans from appending to old slots when the screen is shown
        // again, for example after returning from EditInfoActivity.
        beans.clear();
        list.clear();
        getPresenter().userDetails(CommonUtils.userId());
    }

    @Override
    public void showLoading(boolean show) {
        // Both loading callbacks act only when the flag is true; false is ignored.
        if (show) {
            mActivity.showLoaing(mActivity);

        }
    }

    @Override
    public void dismissLoading(boolean show) {
        if (show) {
            mActivity.dismissLoaing();


        }
    }

    @Override
    public void onError(ApiException e) {
        CommonUtils.toast(mActivity, "" + e.toString());
    }

    /**
     * beans must be empty on entry because addThumbBeans appends to it. pictureList must be
     * non-null for addAll.
     */
    @Override
    public void onDetailsSuccess(Object data) {
        list.clear();
        userDetailsRespone respone = (userDetailsRespone) data;
        list.addAll(respone.pictureList);
        detailsName.setText("" + respone.nickname);

        // Calendar months start at zero, so a March birthday has MONTH 2 and is passed as 3 along
        // with the day. Any parse or lookup exception is swallowed, and typeAd keeps its previous
        // text.
        try {
            if (!TextUtils.isEmpty(respone.birthday)) {
                Date date = CommonUtils.parseServerTime3(respone.birthday, "");
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                String star = CommonUtils.getAstro(c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
                LogUtils.e("星座：", star + "");
                typeAd.setText("" + star);
            } else {
                typeAd.setText("星座");
            }

        } catch (Exception e) {

        }
        typeZuo.setText(respone.age + "岁");

        typeGao.setText(respone.height + "cm");
        typeAge.setText("" + respone.cityName);
        detailsHobby.setText("" + respone.signature);
        // With three pictures in list this adds four slots with ids 0 to 3; the last one is the
        // add-image slot.
        addThumbBeans();

        // Each load installs a new adapter and new listeners, replacing the previous ones.
        detailsdapter = new EditDetailsdapter(mActivity,
                beans, list);
        CenterLayoutManager manager = new CenterLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        picRv.setLayoutManager(manager);
        picRv.setAdapter(detailsdapter);
        detailsdapter.setLongClickLisrener(new EditDetailsdapter.OnLongClickListener() {
            @Override
            public void onLOng(int position, View view) {
                // A long press puts the adapter into edit mode; nothing here switches it back.
                detailsdapter.setEditMode(true);
            }
        });
        detailsdapter.addImgClickListener(new EditDetailsdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                // Opens the picker; the chosen file comes back through onActivityResult.
                AddImagUtils.initImg(mActivity, 1);

            }
        });
        detailsdapter.setDelClickListener(new EditDetailsdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                // position indexes list directly. The picture's picId and URL go to updateImg with
                // 2, while OssSuccess passes 1 and no id.
                UserImagBean bean = list.get(position);
                getPresenter().updateImg(bean.picId, bean.picUrl, 2, CommonUtils.userId());
            }
        });
        detailsdapter.setItemClickListener(new EditDetailsdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                // imgId equals the slot index, so only the tapped slot ends up checked. If the
                // page actually changes, moving the pager also reaches onPageSelected, which
                // repeats the highlight and scrolls the strip.
                int imgId = beans.get(position).imgId;
                for (GirlDetalisBean bean : beans
                ) {
                    if (imgId == bean.imgId) {
                        bean.isCheck = true;
                    } else {
                        bean.isCheck = false;
                    }
                }
                detailsdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(position, false);
            }
        });
        // Pages come from the same pictureList as list, so page n and thumbnail slot n show the
        // same picture.
        adapter = new ImgViewPager_user_Adapter(respone.pictureList, mActivity);
        viewPager.setAdapter(adapter);
    }

    // One entry per picture plus one extra slot for the "add image" item
    private void addThumbBeans() {
        for (int i = 0; i <= list.size(); i++) {
            GirlDetalisBean bean = new GirlDetalisBean();
            if (i == 0) {
                bean.isCheck = true;
            } else {
                bean.isCheck = false;
            }
            bean.imgId = i;
            beans.add(bean);
        }
    }

    @Override
    public void onFollowsSuccess(FollwosRespone t) {
        CommonUtils.toast(mActivity, "" + t.getMsg());
    }

    @Override
    public void onUpdateSuccess() {
        // Both lists are cleared before the reload for the same reason as in onResume.
        beans.clear();
        list.clear();
        getPresenter().userDetails(CommonUtils.userId());
    }

    @Override
    public void onComplete() {
        // Each call toggles isAttention and shows the toast that matches the new value.
        if (this.isAttention == 0) {
            this.isAttention = 1;
            CommonUtils.toast(mActivity, "关注成功");
        } else {
            this.isAttention = 0;
            CommonUtils.toast(mActivity, "已取消");
        }
    }

    @Override
    public void onSettingSuccess() {
        getPresenter().userDetails(CommonUtils.userId());
    }

    @Override
    public void uploadImgSuccess(UploadRespone t) {

    }

    @Override
    public void OssSuccess(String url) {
        // updateImg runs on a new thread with its own Looper. The looper quits once the messages
        // already due are handled, so Looper.loop returns and the thread ends.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                getPresenter().updateImg(null, url, 1, CommonUtils.userId());
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }.start();
        LogUtils.e("接口：", url + "");
    }


    @OnClick({R.id.title_back, R.id.ph_title_right_img, R.id.btn_edit, R.id.btn_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ph_title_right_img:
                // Following requires a login; without one, LoginActivity opens instead.
                if (CommonUtils.isLogin()) {
                    getPresenter().follows(CommonUtils.userId(), bUserId);
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }

                break;
            case R.id.btn_edit:
                startActivity(new Intent(mActivity, EditInfoActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected path is used.
        if (requestCode == Commonconst.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> mSelected = new LinkedList<>();
            mSelected.addAll(Matisse.obtainPathResult(data));
            File file = new File(mSelected.get(0));
            compressAndUpload(file);
        }
    }

    private void compressAndUpload(File file) {
        Luban.with(this).load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData(
                                "multipartFile",
                                file.getName(),
                                requestFile);
                        // Uploads the compressed file's path through OssUpload; the resulting URL
                        // arrives in OssSuccess.
                        getPresenter().OssUpload(getApplicationContext(), file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is uploaded and the user is asked to try again.
                        CommonUtils.toast(mActivity, "压缩图片失败，请重试");
                    }
                }).launch();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is a pager page. After a normal load it is below beans.size() because beans has
        // one extra slot. smoothScrollToPosition then brings the matching thumbnail into view.
        int imgId = beans.get(position).imgId;
        for (GirlDetalisBean bean : beans
        ) {
            if (imgId == bean.imgId) {
                bean.isCheck = true;
            } else {
                bean.isCheck = false;
            }
        }
        detailsdapter.notifyDataSetChanged();
        picRv.smoothScrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
