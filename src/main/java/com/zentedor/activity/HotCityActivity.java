/*
 * Lets the user pick a city from a three-column grid loaded through CityPresenter, or choose the
 * all-country entry. initData starts the request, and onSuccess fills the list and builds the
 * adapter. The adapter's item clicks, like the all-country button, save the chosen name and id in
 * SPUtils, post a sticky CitysEventBus event and close the screen. The back icon only closes it.
 */
package com.zentedor.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.adapter.HotCityAdapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.eventbus.CitysEventBus;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.CityRespone;
import com.zentedor.presenter.CityPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.utils.SPUtils;
import com.zentedor.view.CityView;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotCityActivity extends BaseActivity<CityView, CityPresenter> implements CityView {


    @BindView(R.id.city_title)
    TextView cityTitle;
    @BindView(R.id.layout_city_title)
    FrameLayout layoutCityTitle;
    @BindView(R.id.all_country)
    TextView allCountry;
    @BindView(R.id.city_rv)
    RecyclerView cityRv;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    /**
     * The adapter is handed this same list, and item click positions index back into it.
     */
    private List<CityRespone> list;
    private HotCityAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_hot_city;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Passes the status bar height plus a third of it (integer division) to
        // CommonUtils.setBack for the title layout; a 72 px bar gives 72 + 24 = 96, a 73 px bar
        // gives 73 + 24 = 97.
        CommonUtils.setBack(layoutCityTitle, 0, CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
    }

    @Override
    protected void initData() {
        // Created before the request starts, so a result arriving from city() finds the list in
        // place to clear.
        list = new LinkedList<>();
        getPresenter().city();
    }

    @Override
    public CityPresenter createPresenter() {
        return new CityPresenter(mActivity);
    }

    /**
     * The flag acts as a gate: a call with false shows nothing, and dismissLoading likewise acts
     * only on true.
     */
    @Override
    public void showLoading(boolean show) {
        if (show)
            mActivity.showLoaing(mActivity);
    }

    @Override
    public void dismissLoading(boolean show) {
        if (show)
            mActivity.dismissLoaing();
    }

    @Override
    public void onError(ApiException ex) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Replaces the list contents with the result, cast as a collection of CityRespone. It creates
     * a new adapter and grid layout manager on every success, so a repeated result rebuilds the
     * grid.
     */
    @Override
    public void onSuccess(Object o) {
        list.clear();
        list.addAll((Collection<? extends CityRespone>) o);
        adapter = new HotCityAdapter(mActivity, list);
        cityRv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        cityRv.setAdapter(adapter);
        if (adapter != null)
            adapter.setItemClickListener(new HotCityAdapter.ItemClickListener() {
                @Override
                public void set(int position) {
                    // The position comes from the adapter's click, so it maps to the list entry
                    // shown in that cell; the id is stored as an int via intValue.
                    CityRespone cityRespone = list.get(position);
                    SPUtils.getInstance().put("cityName", cityRespone.cityName);
                    SPUtils.getInstance().put("cityid", cityRespone.cityId.intValue());
                    postCityEvent(cityRespone.cityName);
                    finish();
                }
            });
    }

    @OnClick({R.id.all_country, R.id.icon_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_country:
                SPUtils.getInstance().put("cityName", allCountry.getText().toString());
                // -1 is written as the city id for this choice, and the name comes from the
                // button's current text rather than a fixed string.
                SPUtils.getInstance().put("cityid", -1);
                postCityEvent(allCountry.getText().toString());
                finish();
                break;
            case R.id.icon_back:
                finish();
                break;
        }
    }

    /**
     * Posts off the main thread. Because the event is sticky, EventBus keeps it and also delivers
     * it to subscribers that register after this screen has finished; each call replaces the
     * previously kept CitysEventBus.
     */
    private void postCityEvent(final String name) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("sendListent：","发送"+name);
                EventBus.getDefault().postSticky(new CitysEventBus(name));
            }
        }).start();
    }
}
