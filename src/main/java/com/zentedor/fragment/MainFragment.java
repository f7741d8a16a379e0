/*
 * Drives a home screen that asks MainFragmentPresenter for data when the fragment starts and
 * builds its content once the presenter answers through onSuccescc, or shows a toast through
 * onError. A successful answer fills a banner carousel, a two-column recommendation grid, a
 * horizontal news strip, two ranking images and a recharge image. It also keeps two page URLs that
 * the click handler reads later. Taps on eight bound views are sent to onViewClicked, which opens
 * an activity or a web page for each. Banner auto-play starts in onResume and stops in onStop.
 */
package com.zentedor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.activity.BJTeacherActivity;
import com.zentedor.activity.CourtActivity;
import com.zentedor.activity.FootActivity;
import com.zentedor.activity.RankingGirlActivity;
import com.zentedor.activity.TencentX5WebviewActivity;
import com.zentedor.activity.VipActivity;
import com.zentedor.activity.WorkshopActivity;
import com.zentedor.adapter.MainFragmentAdapter;
import com.zentedor.adapter.MainNewsAdapter;
import com.zentedor.base.BaseFragment;
import com.zentedor.bean.MainBannerBean;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.MainRespone;
import com.zentedor.presenter.MainFragmentPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.utils.OpenActivityUtils;
import com.zentedor.view.MainFragmentView;
import com.zentedor.widget.SpaceItemDecoration;
import com.zentedor.widget.XbannerTransformer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

public class MainFragment extends BaseFragment<MainFragmentView, MainFragmentPresenter> implements MainFragmentView {


    @BindView(R.id.main_banner)
    XBanner mainBanner;
    @BindView(R.id.btn_cout)
    LinearLayout btnCout;
    @BindView(R.id.btn_super)
    LinearLayout btnSuper;
    @BindView(R.id.btn_hoser)
    LinearLayout btnHoser;
    @BindView(R.id.btn_foot)
    LinearLayout btnFoot;
    @BindView(R.id.main_layout_btn)
    LinearLayout mainLayoutBtn;
    @BindView(R.id.main_line_1)
    View mainLine1;
    @BindView(R.id.main_rv)
    RecyclerView mainRv;
    @BindView(R.id.main_line_2)
    View mainLine2;
    @BindView(R.id.main_line_4)
    View mainLine4;
    @BindView(R.id.title_girl)
    ImageView titleGirl;
    @BindView(R.id.btn_top_day)
    ImageView btnTopDay;
    @BindView(R.id.btn_top_week)
    ImageView btnTopWeek;
    @BindView(R.id.main_line_3)
    View mainLine3;
    @BindView(R.id.title_news)
    ImageView titleNews;
    @BindView(R.id.main_news_rv)
    RecyclerView mainNewsRv;
    @BindView(R.id.main_line_5)
    View mainLine5;
    @BindView(R.id.btn_vip_b)
    ImageView btnVipB;
    @BindView(R.id.btn_vip)
    ImageView btnVip;
    private MainFragmentAdapter adapter;
    private MainNewsAdapter newsAdapter;
    /**
     * Copied from the response in onSuccescc and null until then, so a tap on the matching button
     * before the data arrives passes null to the click targets.
     */
    public String rechargeH5Url;
    public String h5CraftsmanshipworkshopUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The second offset argument is the status bar height plus a third of it, using integer
        // division: a 72 px status bar gives 72 + 24 = 96, and 73 px gives 73 + 24 = 97.
        CommonUtils.setBack(mainBanner, 0, CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
    }


    @Override
    protected void initData() {
        // The answer arrives later through onSuccescc or onError, so the lists below have no
        // adapter until then.
        getPresenter().get(CommonUtils.userId());

        // Both lists have nested scrolling turned off, so they do not handle nested scroll
        // gestures themselves.
        mainRv.setNestedScrollingEnabled(false);
        mainNewsRv.setNestedScrollingEnabled(false);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The listeners below keep the final banners list and index it with the carousel position, so
     * positions must match this list's order.
     */
    private void initBanner(final List<MainBannerBean> banners) {
        mainBanner.setData(R.layout.layout_xbanner, banners, null);
        mainBanner.getViewPager().setPageTransformer(true, new XbannerTransformer());
        // All three callbacks are empty, so page changes cause no action here.
        mainBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mainBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A value that counts as a URL opens in the web-view activity under a fixed title.
                // Any other value goes to starDetails, which takes the same field as a non-URL
                // target.
                if (CommonUtils.isUrl(banners.get(position).h5Url)) {
                    TencentX5WebviewActivity.startPHWebActivity(mActivity, banners.get(position).h5Url, "成为会员吧");
                } else {
                    LogUtils.e("gson", "" + banners.get(position).h5Url);
                    OpenActivityUtils.starDetails(mActivity, banners.get(position).h5Url);
                }
            }
        });
        mainBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RoundedImageView bannerImage = view.findViewById(R.id.my_image_banner);
                // Each page loads its bgUrl image into the rounded image view found in the page
                // layout.
                Glide.with(bannerImage).load(banners.get(position).bgUrl).into(bannerImage);
            }
        });
    }


    @Override
    public MainFragmentPresenter createPresenter() {
        return new MainFragmentPresenter(mActivity);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Paired with startAutoPlay in onResume, so the carousel advances only while the fragment
        // is in the foreground.
        mainBanner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        mainBanner.startAutoPlay();
    }

    @Override
    public void onError(ApiException e) {
        CommonUtils.toast(mActivity, "" + e.getMessage());
    }

    @Override
    public void onSuccescc(MainRespone respone) {
        // The banner is built first, then the URLs used by the click handler are stored, then both
        // lists get their layout manager, spacing and adapter.
        initBanner(respone.bannerList);
        rechargeH5Url = respone.rechargeH5Url;
        h5CraftsmanshipworkshopUrl = respone.h5CraftsmanshipworkshopUrl;
        adapter = new MainFragmentAdapter(mActivity, respone.recommendList);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        mainRv.setLayoutManager(manager);
        // Spacing of 12 dp and 8 dp is converted to pixels for this screen's density before being
        // passed to the decoration.
        mainRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 12), CommonUtils.dip2px(mActivity, 8)));
        mainRv.setAdapter(adapter);

        newsAdapter = new MainNewsAdapter(mActivity, respone.advisoryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mainNewsRv.setLayoutManager(linearLayoutManager);
        // The horizontal news strip gets 10 dp of spacing and 0 for the second value.
        mainNewsRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 10), 0));
        mainNewsRv.setAdapter(newsAdapter);

        // Ranking images are set only when at least two entries exist; entry 0 goes to the day
        // button and entry 1 to the week button. With fewer entries neither image is loaded.
        if (respone.girlBgUrlList.size() >= 2) {
            Glide.with(mActivity).load(respone.girlBgUrlList.get(0)).into(btnTopDay);
            Glide.with(mActivity).load(respone.girlBgUrlList.get(1)).into(btnTopWeek);
        }
        // The recharge image is loaded only when its URL is present, so a null leaves the view as
        // the layout defines it.
        if (respone.rechargeUrl != null)
            Glide.with(mActivity).load(respone.rechargeUrl).into(btnVip);
    }

    @Override
    public void dismissLoading(boolean pullToRefresh) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    /**
     * One handler serves the eight ids bound in MainFragment_ViewBinding and chooses the target by
     * view id.
     */
    @OnClick({R.id.btn_cout, R.id.btn_super, R.id.btn_hoser, R.id.btn_foot, R.id.btn_top_day, R.id.btn_top_week, R.id.btn_vip, R.id.btn_vip_b})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cout:
                startActivity(new Intent(mActivity, CourtActivity.class));
                break;
            case R.id.btn_super:
                startActivity(new Intent(mActivity, BJTeacherActivity.class));
                break;
            case R.id.btn_hoser:
                Intent intent = new Intent(mActivity, WorkshopActivity.class);
                // Passes the workshop page URL stored from the last response, which is null if no
                // response has arrived.
                intent.putExtra("h5url", h5CraftsmanshipworkshopUrl);
                startActivity(intent);
                break;
            case R.id.btn_foot:
                startActivity(new Intent(mActivity, FootActivity.class));
                break;
            case R.id.btn_vip:
                // Uses the same URL-or-detail choice as a banner tap, with the stored recharge
                // URL.
                if (CommonUtils.isUrl(rechargeH5Url)) {
                    TencentX5WebviewActivity.startPHWebActivity(mActivity, rechargeH5Url, "成为会员吧");

                } else {
                    OpenActivityUtils.starDetails(mActivity, rechargeH5Url);
                }
                break;
            case R.id.btn_top_day:
                Intent dayIntent = new Intent(mActivity, RankingGirlActivity.class);
                // The ranking screen gets type 1 from the day button and type 2 from the week
                // button.
                dayIntent.putExtra("type", 1);
                startActivity(dayIntent);
                break;
            case R.id.btn_top_week:
                Intent weekIntent = new Intent(mActivity, RankingGirlActivity.class);
                weekIntent.putExtra("type", 2);
                startActivity(weekIntent);
                break;
            case R.id.btn_vip_b:
                startActivity(new Intent(mActivity, VipActivity.class));
                break;
        }
    }
}
