/*
 * Shows one coach's profile, with the coach id read from the "GIRLID" intent extra. It includes
 * profile text, a photo pager with a thumbnail strip kept in sync, bookable dates, a follow toggle
 * and a booking dialog. initData creates the lists and asks the presenter for details.
 * onDetailsSuccess then fills the views, builds the thumbnail selection beans and the adapters,
 * and calls date() to split the day statuses into bookable and unbookable days. Turning a pager
 * page and tapping a thumbnail each leave one matching bean checked and move the other view. The
 * follow and booking taps depend on bUserId and canReservation, which only the details response
 * sets.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.adapter.BookTimeAdapter;
import com.zentedor.adapter.GirlADetailsdapter;
import com.zentedor.adapter.ImgViewPagerAdapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.bean.BookTimeBean;
import com.zentedor.bean.DateBean;
import com.zentedor.bean.DateBean2;
import com.zentedor.bean.GirlBean;
import com.zentedor.bean.GirlDetalisBean;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.FollwosRespone;
import com.zentedor.net.respone.GirlDetailsRespone;
import com.zentedor.net.respone.UploadRespone;
import com.zentedor.presenter.GirlPresenter;
import com.zentedor.utils.CenterLayoutManager;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.view.GirlView;
import com.zentedor.widget.OrderDialog;
import com.zentedor.widget.ScrollBottomScrollView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GirlDetailsActivity extends BaseActivity<GirlView, GirlPresenter> implements GirlView, ViewPager.OnPageChangeListener {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ph_title_right_img)
    ImageView phTitleRightImg;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.details_m_img)
    ImageView detailsMImg;
    @BindView(R.id.details_name)
    TextView detailsName;
    @BindView(R.id.type_ad)
    TextView typeAd;
    @BindView(R.id.type_gao)
    TextView typeGao;
    @BindView(R.id.type_age)
    TextView typeAge;
    @BindView(R.id.type_zuo)
    TextView typeZuo;
    @BindView(R.id.img_xy)
    ImageView imgXy;
    @BindView(R.id.line_xy)
    View lineXy;
    @BindView(R.id.details_jl)
    TextView detailsJl;
    @BindView(R.id.img_ah)
    ImageView imgAh;
    @BindView(R.id.line_ah)
    View lineAh;
    @BindView(R.id.img_cj)
    ImageView imgCj;
    @BindView(R.id.details_aihao)
    TextView detailsAihao;
    @BindView(R.id.img_li)
    ImageView imgLi;
    @BindView(R.id.line_li)
    View lineLi;
    @BindView(R.id.details_achievement)
    TextView detailsAchievement;
    @BindView(R.id.details_hobby)
    TextView detailsHobby;
    @BindView(R.id.details_conut_age)
    TextView detailsConutAge;
    @BindView(R.id.details_price)
    TextView detailsPrice;
    @BindView(R.id.pic_rv)
    RecyclerView picRv;
    @BindView(R.id.gril_id)
    TextView grilId;
    @BindView(R.id.girl_ratingbar)
    MaterialRatingBar girlRatingbar;
    @BindView(R.id.btn_time_hiti)
    FrameLayout btnTimeHiti;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.time_line)
    View timeLine;
    @BindView(R.id.b_layout)
    LinearLayout bLayout;
    @BindView(R.id.btn_book)
    TextView btnBook;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.time_title)
    LinearLayout timeTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.sv_custom)
    ScrollBottomScrollView svCustom;
    private ImgViewPagerAdapter adapter;
    private GirlADetailsdapter detailsdapter;
    private BookTimeAdapter timeAdapter;//可预约时间

    /**
     * Follow state: 0 means not followed and any other value means followed. It selects the title
     * icon.
     */
    private int isAttention;
    /**
     * The coach id from the response. It is used for the follow request, for the booking extra,
     * and to hide the follow icon on one's own profile.
     */
    private String bUserId;
    private String TAG = "GirlDetailsActivity:";
    /**
     * All three prices and all three price strings receive the same response value and are handed
     * to OrderDialog as they are.
     */
    private String price, price2, price3;
    private String priceStr, priceStr2, priceStr3;
    /**
     * coachJobStatus from the response. A value of 0 shows the hint instead of the time list, and
     * only 1 lets the book button open the dialog.
     */
    private int canReservation;
    /**
     * Thumbnail selection state. Each bean's imgId equals its index, and the click and page
     * handlers rely on that.
     */
    private List<GirlDetalisBean> beans = null;
    private List<GirlBean> list = null;
    private List<BookTimeBean> timeBeanList = null;
    /**
     * Unbookable days as formatted strings, passed to the booking screen. It stays null until
     * date() runs.
     */
    private List<DateBean2> noList;

    @Override
    public GirlPresenter createPresenter() {
        return new GirlPresenter(mActivity);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_girl_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setBack(layoutTitle, 0, CommonUtils.getStatusBarHigh(mActivity), 0, 0);
        titleBack.setVisibility(View.VISIBLE);
        phTitleRightImg.setVisibility(View.VISIBLE);
        titleBack.setImageResource(R.mipmap.icon_back_b);
        phTitleRightImg.setImageResource(R.mipmap.icon_follows_un);
        picRv.setNestedScrollingEnabled(false);
        // Registers this activity so that onPageSelected can keep the thumbnail strip in step with
        // the pager.
        viewPager.addOnPageChangeListener(this);
        layoutTitle.setBackgroundColor(mActivity.getResources().getColor(R.color.color_title));
    }

    @Override
    protected void initData() {
        // The lists must exist before the request, because onDetailsSuccess clears and appends to
        // them.
        beans = new LinkedList<>();
        list = new LinkedList<>();
        timeBeanList = new LinkedList<>();
        getPresenter().details(CommonUtils.userId(), getIntent().getStringExtra("GIRLID"));
        svCustom.setOnScrollChangeListener(new ScrollBottomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToEnd() {
                // Hides the large header image once the scroll view reaches the bottom. Scrolling
                // back to the top does not restore it.
                detailsMImg.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToStart() {

            }
        });
    }

    @Override
    public void showLoading(boolean showLoading) {
        if (showLoading) {
            mActivity.showLoaing(mActivity);
        }
    }

    @Override
    public void dismissLoading(boolean isDismiss) {
        if (isDismiss) {
            mActivity.dismissLoaing();
        }
    }

    @Override
    public void onUpdateSuccess() {

    }


    @Override
    public void onError(ApiException e) {
        CommonUtils.toast(mActivity, "" + e.toString());
    }

    @Override
    public void uploadImgSuccess(UploadRespone bean) {

    }

    @Override
    public void OssSuccess(String bean) {

    }

    @Override
    public void onSettingSuccess() {

    }

    @Override
    public void onDetailsSuccess(Object o) {
        // Clearing first keeps a repeated response from duplicating the resource entries.
        list.clear();
        GirlDetailsRespone respone = (GirlDetailsRespone) o;
        list.addAll(respone.coachResourceList);
        bUserId = respone.coachId;
        price = respone.coachPrice;
        price2 = respone.coachPrice;
        price3 = respone.coachPrice;
        priceStr = respone.priceStr;
        priceStr2 = respone.priceStr;
        priceStr3 = respone.priceStr;
        canReservation = respone.coachJobStatus;
        // A status of 0 shows only the hint frame. Any other value shows the time title, the
        // divider and the time list instead.
        if (canReservation == 0) {
            btnTimeHiti.setVisibility(View.VISIBLE);
            timeLine.setVisibility(View.GONE);
            timeTitle.setVisibility(View.GONE);
            rvTime.setVisibility(View.GONE);
        } else {
            btnTimeHiti.setVisibility(View.GONE);
            timeLine.setVisibility(View.VISIBLE);
            timeTitle.setVisibility(View.VISIBLE);
            rvTime.setVisibility(View.VISIBLE);
        }
        // isAttention is a boxed value, so a null leaves the previous flag and icon untouched.
        if ((respone.isAttention) != null) {
            isAttention = respone.isAttention;
            if (respone.isAttention == 0) {
                phTitleRightImg.setImageResource(R.mipmap.icon_follows_un);
            } else {
                phTitleRightImg.setImageResource(R.mipmap.icon_follows);
            }
        }
        // Viewers cannot follow themselves, so the icon is hidden when the coach id matches the
        // logged-in user.
        if (bUserId.equals(CommonUtils.userId())) {
            phTitleRightImg.setVisibility(View.GONE);
        } else {
            phTitleRightImg.setVisibility(View.VISIBLE);
        }
        detailsName.setText("" + respone.coachNickname);
        detailsJl.setText("" + respone.coachResume);
        detailsAihao.setText("" + respone.coachHobby);
        // The value is in months. For example, 30 gives 30 / 12 = 2 and shows "2年", while 8 shows
        // "8个月". Integer division drops the leftover months.
        if (respone.coachBallAge >= 12) {
            detailsConutAge.setText((respone.coachBallAge / 12) + "年");
        } else {
            detailsConutAge.setText(respone.coachBallAge + "个月");
        }
        // Derives the zodiac sign from the birthday. Calendar.MONTH counts from zero, hence the +
        // 1, so a March 21 birthday passes month 3 and day 21 to getAstro.
        Date date = CommonUtils.parseServerTime3(respone.coachBirthday, "");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        String astro = CommonUtils.getAstro(month, day);
        LogUtils.e("星座：", astro + "");
        typeAd.setText(astro);// 星座
        typeGao.setText(respone.coachHeight + "cm");
        typeAge.setText("" + respone.cityName);// 城市
        detailsAchievement.setText("成绩: " + respone.coachBestScore);
        detailsHobby.setText("" + respone.coachSignature);
        detailsPrice.setText(respone.coachPrice + "元/单");// 单次价格
        girlRatingbar.setRating(respone.averageRating);// 星数
        typeZuo.setText(respone.coachAge + "岁");

        // Builds the selection beans before the adapter is created, so the first thumbnail is
        // drawn as selected.
        addThumbBeans();
        detailsdapter = new GirlADetailsdapter(mActivity, beans, list);
        //设置布局管理器
        CenterLayoutManager cm = new CenterLayoutManager(mActivity);
        cm.setOrientation(LinearLayoutManager.HORIZONTAL);
        picRv.setLayoutManager(cm);
        picRv.setAdapter(detailsdapter);
        detailsdapter.setItemClickListener(new GirlADetailsdapter.ItemClickListener() {
            @Override
            public void set(int position, View view) {
                // addThumbBeans sets imgId to the index, so tapping thumbnail 3 checks only bean 3.
                // The pager then jumps to page 3 without animation.
                int imgId = beans.get(position).imgId;
                for (GirlDetalisBean bean : beans) {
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
        // The pager and the thumbnail strip both read the same coachResourceList, which lines up
        // page indexes with thumbnail positions.
        adapter = new ImgViewPagerAdapter(respone.coachResourceList, mActivity);
        viewPager.setAdapter(adapter);
        date(respone);
    }

    /**
     * Expands the coach's schedule into calendar days. Status entry i belongs to the start date
     * plus i days, and the list order therefore defines the dates.
     */
    private void date(GirlDetailsRespone respone) {
        String beginDate = respone.coachChange.getChangeStartTime();
        Date date2 = CommonUtils.parseServerTime(beginDate, "");
        LogUtils.e("时间:当前时间：", beginDate + "==" + "加一天的日期：" + CommonUtils.getOldDateByDay(date2, 1, "") + "星期：" + CommonUtils.getWeek2(CommonUtils.parseServerTime(beginDate, "")));
        List<DateBean> dateList = new LinkedList<>();
        noList = new ArrayList<>();

        // For example, with start day 10 and statuses ["1","0","1"], days 10 and 12 become
        // bookable DateBeans, while day 11 becomes a DateBean2 holding a formatted date string.
        if (respone.coachChange.getChangeIntervalStatusList().size() > 0) {
            for (int i = 0; i < respone.coachChange.getChangeIntervalStatusList().size(); i++) {
                DateBean dateBean = new DateBean();
                DateBean2 dateBean2 = new DateBean2();
                // Only the exact string "1" counts as bookable. Every other value, including an
                // empty string, goes to noList.
                if (respone.coachChange.getChangeIntervalStatusList().get(i).equals("1")) {

                    dateBean.isBook = respone.coachChange.getChangeIntervalStatusList().get(i);
                    dateBean.date = CommonUtils.parseServerTime(CommonUtils.getOldDateByDay(date2, i, ""), "");
                    dateList.add(dateBean);
                } else {

                    dateBean2.isBook = respone.coachChange.getChangeIntervalStatusList().get(i);
                    dateBean2.date = CommonUtils.getDateStr2(CommonUtils.parseServerTime(CommonUtils.getOldDateByDay(date2, i, ""), ""), "");
                    noList.add(dateBean2);
                }
            }
        }
        // Turns each bookable day into a list item showing its date string and weekday, in
        // schedule order.
        for (DateBean bean : dateList) {
            BookTimeBean bookTimeBean = new BookTimeBean();
            bookTimeBean.setIsBook(bean.isBook);
            bookTimeBean.setToday(CommonUtils.getDateStr(bean.date, ""));
            bookTimeBean.setWeek(CommonUtils.getWeek2(bean.date));
            timeBeanList.add(bookTimeBean);
        }
        timeAdapter = new BookTimeAdapter(mActivity, timeBeanList);
        //设置布局管理器
        CenterLayoutManager cm = new CenterLayoutManager(mActivity);
        cm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTime.setLayoutManager(cm);
        rvTime.setAdapter(timeAdapter);
        LogUtils.e("dateList：", dateList.size() + "=" + timeBeanList.size());
    }

    @Override
    public void onFollowsSuccess(FollwosRespone bean) {
        CommonUtils.toast(mActivity, "" + bean.getMsg());
    }

    /**
     * Each call flips the local flag: 0 becomes 1 with a followed toast, and any other value
     * becomes 0 with a cancelled toast. The icon then matches the new value.
     */
    @Override
    public void onComplete() {
        if (isAttention == 0) {
            isAttention = 1;
            CommonUtils.toast(mActivity, "关注成功");
        } else {
            isAttention = 0;
            CommonUtils.toast(mActivity, "已取消");
        }
        if (isAttention == 0) {
            phTitleRightImg.setImageResource(R.mipmap.icon_follows_un);
        } else {
            phTitleRightImg.setImageResource(R.mipmap.icon_follows);
        }
    }

    @OnClick({R.id.title_back, R.id.ph_title_right_img, R.id.btn_book, R.id.sv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ph_title_right_img:
                // Following requires login. Otherwise the user is sent to LoginActivity and no
                // request is made.
                if (CommonUtils.isLogin()) {
                    getPresenter().follows(CommonUtils.userId(), bUserId);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_book:
                // canReservation is 0 before any details response, so tapping early shows the
                // toast.
                if (canReservation == 1) {
                    final OrderDialog orderDialog = new OrderDialog(mActivity, price, price2, price3, priceStr, priceStr2, priceStr3);
                    orderDialog.setCancelButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            orderDialog.dismiss();
                        }
                    });
                    orderDialog.setOrderButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CommonUtils.isLogin()) {
                                Intent intent = new Intent(mActivity, BookGirlActivity.class);
                                intent.putExtra("coachId", bUserId);
                                intent.putExtra("type", orderDialog.getType());
                                // The cast holds because date() creates noList as an ArrayList.
                                // DateBean2 items must be Parcelable to travel in the intent.
                                intent.putParcelableArrayListExtra("model", (ArrayList<? extends Parcelable>) noList);
                                startActivity(intent);
                                orderDialog.dismiss();
                            } else {
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                startActivity(intent);
                                orderDialog.dismiss();
                            }
                        }
                    });

                } else CommonUtils.toast(mActivity, "该助教正在准备哦，请看看别的助教吧~");
                break;
        }
    }

    /**
     * Creates the selection beans with imgId equal to the loop index, with only index 0 checked so
     * the first photo starts selected.
     */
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtils.e(TAG, "onPageScrolled" + position);
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.e(TAG, "onPageSelected" + position);
        // Because imgId equals the index, this checks only the bean at position and unchecks all
        // others.
        int imgId = beans.get(position).imgId;
        for (GirlDetalisBean bean : beans) {
            if (imgId == bean.imgId) {
                bean.isCheck = true;
            } else {
                bean.isCheck = false;
            }
        }
        detailsdapter.notifyDataSetChanged();
        // Scrolls the strip so the selected thumbnail is visible after a swipe.
        picRv.smoothScrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        LogUtils.e(TAG, "onPageScrollStateChanged" + state);
    }

}
