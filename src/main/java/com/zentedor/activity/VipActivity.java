/*
 * Shows a carousel of membership plans fetched for the current user and sends the plan the user
 * settles on to a payment screen. initData asks the presenter for the list, and the presenter
 * answers through onListSuccescc, which passes a non-empty list to showPlans. showPlans fills the
 * banner and keeps mtId and amount in step with the visible page. The pay button copies those two
 * fields into the PayActivity intent. The banner's auto-play starts in onResume and stops in
 * onStop.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.common.Commonconst;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.VipListRespone;
import com.zentedor.presenter.VipPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.view.VipView;
import com.zentedor.widget.XbannerTransformer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

public class VipActivity extends BaseActivity<VipView, VipPresenter> implements VipView {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.vip_title)
    TextView vipTitle;
    @BindView(R.id.vip_banner)
    XBanner vipBanner;
    @BindView(R.id.tv_vip_tittle)
    TextView tvVipTittle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.vip_info)
    TextView vipInfo;
    @BindView(R.id.btn_money)
    TextView btnMoney;

    /**
     * Both hold the plan currently shown and stay null until a non-empty list arrives, so a pay
     * tap before then passes null extras.
     */
    private String mtId,amount;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Offsets the back icon by a dp_9 left margin and a top margin of the status bar height
        // plus a third of it; a 72px bar gives 72 + 24 = 96px.
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9),CommonUtils.getStatusBarHigh(mActivity)+CommonUtils.getStatusBarHigh(mActivity)/3,0,0);
    }

    @Override
    protected void initData() {
        // The result arrives asynchronously through onListSuccescc or onError.
        getPresenter().getList(CommonUtils.userId());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with stopAutoPlay in onStop, so the carousel runs only while the screen is in
        // front.
        vipBanner.startAutoPlay();
    }

    /**
     * Needs a non-empty list, which the caller checks. The first plan is selected up front because
     * the page-change listener fires only when a different page is reached.
     */
    private void showPlans(List<VipListRespone> vipListRespones){
        vipInfo.setText(""+vipListRespones.get(0).description);

        mtId=vipListRespones.get(0).mtId;
        amount=vipListRespones.get(0).amount;
        LogUtils.e("vipListRespones:",""+vipListRespones.size());

        vipBanner.setData(R.layout.layout_xbanner_yuan,vipListRespones,null);

        // The true flag reverses the ViewPager's child drawing order for the custom transformer.
        vipBanner.getViewPager().setPageTransformer(true,new XbannerTransformer());

        vipBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // position indexes the same list given to setData, so the text, mtId and amount
                // always match the page shown.
                vipInfo.setText(""+vipListRespones.get(position).description);
                mtId=vipListRespones.get(position).mtId;
                amount=vipListRespones.get(position).amount;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        vipBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });

        vipBanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RoundedImageView imageView=view.findViewById(R.id.my_image_view);
                // Each page's image comes from the picUrl of the plan at the same position.
                Glide.with(imageView)
                        .load(vipListRespones.get(position).picUrl)
                        .into(imageView);
            }
        });


    }

    @Override
    protected void onStop() {
        super.onStop();
        vipBanner.stopAutoPlay();
    }

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenter(mActivity);
    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void dismissLoading(boolean show) {

    }

    @Override
    public void onError(ApiException apiException) {
        // Errors are only logged, so the screen keeps its previous state.
        LogUtils.e("onError:", apiException.toString() + "");
    }

    @Override
    public void onListSuccescc(List<VipListRespone> vipListRespones) {
        LogUtils.e("onListSuccescc:", vipListRespones.size() + "123456789");
        // An empty list leaves the banner unset and mtId and amount null.
        if (vipListRespones.size() > 0) {
            showPlans(vipListRespones);
        }

    }

    @Override
    public void onComplete() {
        LogUtils.e("onComplete:", "123456789");
    }

    @OnClick({R.id.img_back, R.id.btn_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_money:
              Intent intent=  new Intent(mActivity,PayActivity.class);
                // The extras carry the payment mode constant, the selected plan id and its amount
                // under these keys.
                intent.putExtra("ISALIPAY",Commonconst.IS_NETPAY);
                intent.putExtra("mtId",mtId);
                intent.putExtra("pay_Num",amount);
                startActivity(intent);
                break;
        }
    }
}
