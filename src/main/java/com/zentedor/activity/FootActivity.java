/*
 * Shows a food screen for the current user: a horizontal strip of restaurants and a vertical list
 * of food items, both filled from a single presenter request. initData sends the request and
 * prepares the two RecyclerViews. The presenter then calls onSuccess, which builds both adapters
 * from the response, or onError, which shows the error message in a toast. Window features are
 * requested inside getContentViewId, because Android accepts requestWindowFeature only before the
 * content view is set.
 */
package com.zentedor.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.adapter.FootAdapter;
import com.zentedor.adapter.FootTopAdapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.FootRespone;
import com.zentedor.presenter.FoodPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.view.FoodView;
import com.zentedor.widget.SpaceItemDecoration;

/**
 * Acts as the FoodView for its own FoodPresenter, so the request results come back to this
 * activity's callbacks.
 */
public class FootActivity extends BaseActivity<FoodView, FoodPresenter> implements FoodView {
    @BindView(R.id.foot_top_img)
    ImageView footTopImg;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.top_title_hi)
    TextView topTitleHi;
    @BindView(R.id.hint_line)
    View hintLine;
    @BindView(R.id.title_one)
    TextView titleOne;
    @BindView(R.id.title_two)
    TextView titleTwo;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.text_title_two)
    ImageView textTitleTwo;
    @BindView(R.id.title_two_hiti)
    TextView titleTwoHiti;
    @BindView(R.id.foot_rv)
    RecyclerView footRv;
    @BindView(R.id.rv_line)
    View rvLine;
    @BindView(R.id.text_title_three)
    ImageView textTitleThree;
    @BindView(R.id.foot_rv_news)
    RecyclerView footRvNews;
    /**
     * Adapter for the horizontal restaurant strip, created anew on each successful response.
     */
    private FootTopAdapter topAdapter;
    /**
     * Adapter for the vertical food list, created anew on each successful response.
     */
    private FootAdapter adapter;

    @Override
    protected int getContentViewId() {
        // This has to run before the layout is inflated, because Android rejects window feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_foot;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity) / 2, 0, 0);
        imgBack.setImageResource(R.mipmap.icon_back);
    }

    @Override
    public FoodPresenter createPresenter() {
        return new FoodPresenter(mActivity);
    }

    @Override
    protected void initData() {
        // No adapter is attached here, so both lists stay empty until onSuccess delivers data.
        getPresenter().getFood(CommonUtils.userId());
        //设置布局管理器
        footRvNews.setLayoutManager(new LinearLayoutManager(mActivity));
        // With nested scrolling off, the surrounding layout handles the drag and the list does not
        // scroll separately inside it.
        footRvNews.setNestedScrollingEnabled(false);
        footRvNews.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // The restaurant strip scrolls sideways, while footRvNews keeps the vertical default.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        footRv.setLayoutManager(layoutManager);
        // The spacing is given as 8dp and converted to pixels, so gaps look the same on screens of
        // any density.
        footRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 8), 0));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading(boolean showLoading) {

    }

    @Override
    public void dismissLoading(boolean isDismiss) {

    }

    @Override
    public void onError(ApiException e) {
        // The only failure feedback on this screen, because showLoading and dismissLoading do
        // nothing.
        CommonUtils.toast(mActivity, e.getMessage());
    }

    @Override
    public void onSuccess(FootRespone respone) {
        // Each successful response replaces both adapters rather than updating the existing ones.
        adapter = new FootAdapter(mActivity,respone.foodList);
        footRvNews.setAdapter(adapter);
        topAdapter = new FootTopAdapter(mActivity, respone.restaurantList);
        footRv.setAdapter(topAdapter);
    }

    @Override
    public void onComplete() {
    }
}
