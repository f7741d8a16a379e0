/*
 * Full-screen viewer that shows either a swipeable gallery of PhotoModel items or one image from a
 * URL, depending on which starter filled the intent. startPhotoActivity packs the extras "Url",
 * "position" and "model". initData reads them back: when "model" is present, it hands the list to
 * a PhotoPagerAdapter and keeps a "current/total" label in step with page changes. Otherwise it
 * loads "Url" into the single PhotoView with Glide. Tapping the background, the single photo or a
 * gallery page closes the screen.
 */
package com.zentedor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.adapter.PhotoPagerAdapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.bean.PhotoModel;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.mvp.impl.BaseView;
import com.zentedor.net.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：查看大图
 */
public class PhotoActivity extends BaseActivity<BaseView,BasePresenter<BaseView>> implements
        BaseView{

    @BindView(R.id.poto_view)
    PhotoView potoView;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.photo_page)
    ViewPager photoPage;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    private PhotoPagerAdapter adapter;
    private List photoModelList;
    private int position = 0;

    @Override
    protected int getContentViewId() {
        // requestWindowFeature has to run before any content is added to the window, so the
        // no-title and full-screen settings are applied here, ahead of returning the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        return R.layout.activity_photo;
    }

    /**
     * @param mActivity 上下文
     * @param url 图片地址
     * @param modelList 图片集合
     * @param position 当前位置
     */
    public static void startPhotoActivity(Context mActivity, String url, List<PhotoModel> modelList, int position){
        Intent intent = new Intent(mActivity, PhotoActivity.class);
        intent.putExtra("Url", url);
        intent.putExtra("position",position);
        // putParcelableArrayListExtra takes an ArrayList, so modelList is cast rather than copied;
        // the presence of this extra is what selects gallery mode on the other side.
        intent.putParcelableArrayListExtra("model", (ArrayList<? extends Parcelable>) modelList);//图片集合
        mActivity.startActivity(intent);
    }

    /**
     * @param mActivity 上下文
     * @param url 图片地址
     */
    public static void startPhotoActivity(Context mActivity, String url){
        // No "model" extra is set here, which sends initData into the single-image branch.
        Intent intent = new Intent(mActivity, PhotoActivity.class);
        intent.putExtra("Url", url);
        mActivity.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created here so that initData can addAll into it and the page listener can read its
        // size.
        photoModelList = new ArrayList();
    }

    @Override
    protected void initData() {

        // A non-null "model" list selects gallery mode, which shows the pager and label and hides
        // the single PhotoView.
        if (getIntent().<PhotoModel>getParcelableArrayListExtra("model") != null) {
            photoPage.setVisibility(View.VISIBLE);
            tvPosition.setVisibility(View.VISIBLE);
            potoView.setVisibility(View.GONE);
            photoModelList.addAll(getIntent().getParcelableArrayListExtra("model"));
            adapter = new PhotoPagerAdapter(photoModelList, mActivity);
            photoPage.setAdapter(adapter);
            photoPage.setCurrentItem(getIntent().getIntExtra("position", 0));
            // The label is one-based, so position 2 in a list of 5 shows "3/5"; a missing
            // "position" extra starts at page 0.
            tvPosition.setText((getIntent().getIntExtra("position", 0) + 1) + "/" + photoModelList.size());
            adapter.setItemClickListener(new PhotoPagerAdapter.ItemClickListener() {
                @Override
                public void set(int position) {
                    // Any page tap closes the viewer, whatever its index.
                    finish();
                }
            });
        } else {
            photoPage.setVisibility(View.GONE);
            tvPosition.setVisibility(View.GONE);
            potoView.setVisibility(View.VISIBLE);
            // Glide loads asynchronously, so the view stays empty until the image arrives.
            Glide.with(mActivity)
                    .load(getIntent().getStringExtra("Url"))
                    .into(potoView);
            potoView.enable();
        }

        // The listener is added in both branches but only has an effect in gallery mode; selecting
        // page 0 of 5 shows "1/5".
        photoPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tvPosition.setText((i + 1) + "/" + photoModelList.size());//滑动更改位置
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        // Nothing in this class calls the presenter, so the view callbacks below are left empty.
        return new BasePresenter<>();
    }

    @Override
    public void dismissLoading(boolean isCode) {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void showLoading(boolean isCode) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object type) {

    }



    @OnClick({R.id.layout, R.id.poto_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout:
                finish();
                break;
            case R.id.poto_view:
                finish();
                break;
        }
    }

}
