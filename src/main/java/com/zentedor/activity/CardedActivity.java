/*
 * Shows a read-only list of coupons, requested as list type 3; CardActivity opens it from its
 * right title button. initData starts the request, and onSuccess fills a CardedAdapter from the
 * returned collection, or shows a toast when it is empty. Loading and error callbacks do nothing
 * here, and the back button just finishes the screen.
 */
package com.zentedor.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.adapter.CardedAdapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.CardListRespone;
import com.zentedor.presenter.CardListPresentre;
import com.zentedor.utils.CommonUtils;
import com.zentedor.view.CardListView;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class CardedActivity extends BaseActivity<CardListView, CardListPresentre> implements CardListView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rv_carded)
    RecyclerView rvCarded;
    private CardedAdapter adapter;
    private List<CardListRespone> respones;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_carded;
    }

    @Override
    public CardListPresentre createPresenter() {
        return new CardListPresentre(mActivity);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
        // The back icon is swapped after positioning; CardActivity sets icon_back on its own back
        // view instead.
        imgBack.setImageResource(R.mipmap.icon_back_b);
    }

    @Override
    protected void initData() {
        respones = new LinkedList<>();


        // List type 3, unlike the type 1 that CardActivity requests for its default list.
        getPresenter().getList(CommonUtils.userId(), 3);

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
        // A result that is not a collection throws ClassCastException here; a null one throws
        // NullPointerException.
        list.addAll((Collection<? extends CardListRespone>) data);
        // An empty result only shows a toast, and any list shown earlier stays in place.
        if (list.size() == 0) {
            CommonUtils.toast(mActivity, "暂无优惠券");
        } else {
            respones.clear();
            // This copies from data again rather than from list, but both hold the same items in
            // the same order.
            respones.addAll((Collection<? extends CardListRespone>) data);
            adapter = new CardedAdapter(mActivity, respones);
            rvCarded.setLayoutManager(new LinearLayoutManager(mActivity));
            rvCarded.setAdapter(adapter);
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
