/*
 * Lists the current user's followed accounts and opens GirlDetailsActivity for a tapped entry.
 * initData creates the backing list and calls the presenter's getList with the user id, 1 and 10.
 * The presenter answers through the FollowsView callbacks. onSuccess appends the returned items to
 * the list, installs a new adapter over it, and sets two item listeners that read entries by
 * position.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.adapter.FollowsAdapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.FollowsRespone;
import com.zentedor.presenter.FollowsPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.view.FollowsView;

import java.util.LinkedList;
import java.util.List;

/**
 * 关注列表
 */
public class FollowsActivity extends BaseActivity<FollowsView, FollowsPresenter> implements FollowsView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.follows_title)
    TextView followsTitle;
    @BindView(R.id.follow_rv)
    RecyclerView followRv;
    private FollowsAdapter adapter;

    /**
     * Created in initData before the request, so onSuccess can append to it. The adapter and both
     * click listeners read entries from this same list by position.
     */
    private List<FollowsRespone> list;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_follows;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        imgBack.setImageResource(R.mipmap.icon_back_b);
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
    }

    @Override
    protected void initData() {
        list = new LinkedList<>();
        getPresenter().getList(CommonUtils.userId(), 1, 10);
    }

    @Override
    public FollowsPresenter createPresenter() {
        return new FollowsPresenter(mActivity);
    }

    /**
     * Ignores the flag and always shows the dialog.
     */
    @Override
    public void showLoading(boolean bool) {
        mActivity.showLoaing(mActivity);
    }

    @Override
    public void dismissLoading(boolean bool) {
        // Ignores the flag and always dismisses the dialog.
        mActivity.dismissLoaing();
    }

    @Override
    public void onError(ApiException e) {
        CommonUtils.toast(mActivity, "" + e.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        // The cast only checks that o is a List. Element types are not checked until an entry is
        // read as FollowsRespone.
        list.addAll((List<FollowsRespone>) o);
        // The layout manager and adapter are rebuilt on each success and show the whole
        // accumulated list.
        followRv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new FollowsAdapter(mActivity, list);
        followRv.setAdapter(adapter);
        // Both listeners open the same details screen, passing the entry's userId under GIRLID.
        adapter.setOrderClickListener(new FollowsAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                FollowsRespone followsRespone = list.get(position);
                Intent intent = new Intent(mActivity, GirlDetailsActivity.class);
                intent.putExtra("GIRLID", followsRespone.userId);
                startActivity(intent);
            }
        });

        adapter.setItemClickListener(new FollowsAdapter.ItemClickListener() {  //点击进入详情
            @Override
            public void set(int position) {
                FollowsRespone followsRespone = list.get(position);
                Intent intent = new Intent(mActivity, GirlDetailsActivity.class);
                intent.putExtra("GIRLID", followsRespone.userId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onComplete() {
    }

    @OnClick({R.id.img_back, R.id.follows_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.follows_title:
                // follows_title is routed here, but its case does nothing.
                break;
        }
    }
}
