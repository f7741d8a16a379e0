package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zentedor.R;
import com.zentedor.adapter.BillAdapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.BillRespone;
import com.zentedor.presenter.BillPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.view.BillView;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * The user's balance ("balance" extra) and bill list, 20 bills a page; withdraw opens CashActivity.
 */
public class BalanceActivity extends BaseActivity<BillView, BillPresenter> implements BillView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.balance_money)
    TextView balanceMoney;
    @BindView(R.id.btn_cash)
    TextView btnCash;
    @BindView(R.id.bill_rv)
    RecyclerView billRv;
    @BindView(R.id.bill_refresh)
    SmartRefreshLayout billRefresh;

    private int pageSize = 20;
    private int pageNum = 1;
    private List<BillRespone> list;
    private BillAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity), 0, 0);
        String balance = getIntent().getStringExtra("balance");
        balanceMoney.setText(balance == null ? "0" : balance);
    }

    @Override
    protected void initData() {
        list = new LinkedList<>();
        adapter = new BillAdapter(mActivity, list);
        billRv.setLayoutManager(new LinearLayoutManager(mActivity));
        billRv.setAdapter(adapter);
        billRefresh.setOnRefreshListener(this);
        billRefresh.setOnLoadMoreListener(this);
    }

    /** Loads the first page each time the screen shows, so a withdrawal from CashActivity is listed. */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getPresenter().bill(CommonUtils.userId(), pageSize, pageNum);
    }

    @Override
    public BillPresenter createPresenter() {
        return new BillPresenter(mActivity);
    }

    @Override
    public void showLoading(boolean bool) {

    }

    @Override
    public void dismissLoading(boolean bool) {

    }

    @Override
    public void onSuccess(Object o) {
        billRefresh.finishRefresh();
        Collection<? extends BillRespone> page = (Collection<? extends BillRespone>) o;
        if (pageNum == 1) {
            list.clear();
        }
        list.addAll(page);
        adapter.notifyDataSetChanged();
        if (page.size() < pageSize) {
            billRefresh.finishLoadMoreWithNoMoreData();
        } else {
            billRefresh.finishLoadMore();
        }
    }

    @Override
    public void onError(ApiException e) {
        billRefresh.finishRefresh(false);
        billRefresh.finishLoadMore(false);
        CommonUtils.toast(mActivity, e.getMessage() + "");
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        getPresenter().bill(CommonUtils.userId(), pageSize, pageNum);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        getPresenter().bill(CommonUtils.userId(), pageSize, pageNum);
    }

    @OnClick({R.id.img_back, R.id.btn_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_cash:
                Intent intent = new Intent(mActivity, CashActivity.class);
                intent.putExtra("balance", getIntent().getStringExtra("balance"));
                startActivity(intent);
                break;
        }
    }
}
