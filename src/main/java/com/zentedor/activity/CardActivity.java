/*
 * Lists the user's coupons, in one of two modes chosen by the "isBtn" intent extra. When isBtn
 * equals Commonconst.ISBTN, it loads the coupons tied to the "orderId" extra. Tapping one then
 * returns that coupon to the caller through setResult and closes the screen. Otherwise it loads
 * list type 1 for viewing only. Results come back through onSuccess, which rebuilds the adapter
 * from the returned collection.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.adapter.CardAdapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.common.Commonconst;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.CardListRespone;
import com.zentedor.presenter.CardListPresentre;
import com.zentedor.utils.CommonUtils;
import com.zentedor.view.CardListView;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class CardActivity extends BaseActivity<CardListView, CardListPresentre> implements CardListView {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.ph_title_right)
    TextView phTitleRight;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.card_rv)
    RecyclerView cardRv;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place on each non-empty
     * result.
     */
    private List<CardListRespone> respones;
    /**
     * Holds the "isBtn" extra, which defaults to -1; it selects the order branch in initData and
     * enables coupon picking in onSuccess.
     */
    private int isBtn;
    private CardAdapter adapter;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setBack(layoutTitle, 0, CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 4, 0, 0);
        layoutTitle.setBackgroundColor(mActivity.getResources().getColor(R.color.color_transparent));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setImageResource(R.mipmap.icon_back);
        phTitleRight.setVisibility(View.VISIBLE);
        phTitleRight.setTextColor(mActivity.getResources().getColor(R.color.colorWhite));
        phTitleRight.setText("已使用");
        // This is read in initView because initData branches on it, so initData has to run after
        // initView.
        isBtn = getIntent().getIntExtra("isBtn", -1);
    }

    @Override
    protected void initData() {
        respones = new LinkedList<>();
        // The order branch asks for coupons tied to the "orderId" extra, and the other branch asks
        // for list type 1.
        if (isBtn == Commonconst.ISBTN) {
            //是订单跳转
            getPresenter().getJuan(CommonUtils.userId(), getIntent().getStringExtra("orderId"));
        } else {
            //不是从订单跳转
            getPresenter().getList(CommonUtils.userId(), 1);

        }
    }

    @Override
    public CardListPresentre createPresenter() {
        return new CardListPresentre(mActivity);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void dismissLoading(boolean pullToRefresh) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onSuccess(Object data) {
        LinkedList<CardListRespone> list = new LinkedList<>();
        list.clear();
        // A result that is not a collection throws ClassCastException, and a null one throws
        // NullPointerException in addAll.
        list.addAll((Collection<? extends CardListRespone>) data);
        // An empty result only shows a toast and leaves any earlier list and adapter in place.
        if (list.size() == 0) {
            CommonUtils.toast(mActivity, "暂无优惠券");
        } else {
            respones.clear();
            respones.addAll(list);
            // Every non-empty result gets a new adapter and a new layout manager rather than an
            // update of the old adapter.
            adapter = new CardAdapter(mActivity, respones);
            cardRv.setLayoutManager(new LinearLayoutManager(mActivity));
            cardRv.setAdapter(adapter);
            // Only in the order case can a tap pick a coupon; otherwise taps on items have no
            // listener set here.
            if (isBtn == Commonconst.ISBTN) {
                adapter.setItemClickListener(new CardAdapter.ItemClickListener() {
                    @Override
                    public void set(int i) {
                        // The index is read from the local list, which holds the same items in the
                        // same order as respones.
                        CardListRespone cardListRespone = list.get(i);
                        Intent data = new Intent();
                        // The caller gets the coupon's ucId under "result" and its
                        // deductibleAmount under "modey", with RESULT_OK.
                        data.putExtra("result", cardListRespone.ucId);
                        data.putExtra("modey", cardListRespone.deductibleAmount);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
            }

        }

    }


    @OnClick({R.id.title_back, R.id.ph_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ph_title_right:
                // Opens CardedActivity on top of this screen without finishing it.
                startActivity(new Intent(mActivity, CardedActivity.class));

                break;
        }
    }
}
