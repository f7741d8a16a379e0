package com.zentedor.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.adapter.BJHandler;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.BJTeacherRespone;
import com.zentedor.presenter.BjPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.view.BJTeachView;
import com.zentedor.widget.cardview.CardHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The masters ("京城名师"): one card per master, swiped sideways; a card opens the master's page.
 */
public class BJTeacherActivity extends BaseActivity<BJTeachView, BjPresenter> implements BJTeachView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.bj_pager)
    ViewPager bjPager;

    private List<BJTeacherRespone> list;
    private CardHandler<BJTeacherRespone> handler;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bj_teacher;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity), 0, 0);
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        handler = new BJHandler();
        bjPager.setOffscreenPageLimit(2);
        bjPager.setAdapter(new CardPagerAdapter());
        getPresenter().getList(CommonUtils.userId());
    }

    @Override
    public BjPresenter createPresenter() {
        return new BjPresenter(mActivity);
    }

    @Override
    public void showLoading(boolean bool) {
        if (bool) {
            mActivity.showLoaing(mActivity);
        }
    }

    @Override
    public void dismissLoading(boolean bool) {
        if (bool) {
            mActivity.dismissLoaing();
        }
    }

    @Override
    public void onSuccess(Object o) {
        list.clear();
        list.addAll((Collection<? extends BJTeacherRespone>) o);
        bjPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onError(ApiException e) {
        CommonUtils.toast(mActivity, e.getMessage() + "");
    }

    @Override
    public void onComplete() {

    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Pages built by the card handler; cards are numbered from 1.
     */
    private class CardPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = handler.onBind(mActivity, list.get(position), position + 1, list.size());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
