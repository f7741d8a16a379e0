/*
 * Shows a paged, pull-to-refresh list of GirlListRespone rows fetched through GirlListPresenter,
 * which answers through onSuccess, onError and onCitySuccess. The shared cityId, level and pageNum
 * fields shape every getList call. City picks, filter buttons and refresh reset pageNum to 1 and
 * clear both lists before asking again, while load-more only raises pageNum, so onSuccess can
 * always append. A TypeActivity result swaps the RecyclerView between list and grid adapters.
 * initData must run first, since it creates the lists, the city list and the first adapter that
 * later handlers use.
 */
package com.zentedor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.activity.GirlDetailsActivity;
import com.zentedor.activity.SearchActivity;
import com.zentedor.activity.TypeActivity;
import com.zentedor.adapter.Girl2Adapter;
import com.zentedor.adapter.GirlAdapter;
import com.zentedor.base.BaseFragment;
import com.zentedor.eventbus.CitysEventBus;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.CityRespone;
import com.zentedor.net.respone.GirlListRespone;
import com.zentedor.presenter.GirlListPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.utils.SPUtils;
import com.zentedor.view.GirlListView;
import com.zentedor.widget.CityDialog;
import com.zentedor.widget.SpaceItemDecoration;
import com.zentedor.widget.ToggleRadioButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged list with two views of the same data: list feeds GirlAdapter in a linear layout, and list2
 * feeds Girl2Adapter in a two-column grid. Both lists get every page, so positions match. Each
 * clear before a reload tells the shown adapter at once, so no row of the old list stays to be
 * tapped.
 */
public class GirlFragment extends BaseFragment<GirlListView, GirlListPresenter> implements GirlListView, OnRefreshListener, OnLoadMoreListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.girl_title)
    TextView girlTitle;
    @BindView(R.id.girl_btn_search)
    ImageView girlBtnSearch;
    @BindView(R.id.girl_rv)
    RecyclerView girlRv;
    @BindView(R.id.frame_layout_top)
    RelativeLayout frameLayoutTop;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rt_scree_a)
    ToggleRadioButton rtScreeA;
    @BindView(R.id.rt_scree_b)
    ToggleRadioButton rtScreeB;
    @BindView(R.id.rt_scree_s)
    ToggleRadioButton rtScreeS;
    @BindView(R.id.rg_scree)
    RadioGroup rgScree;
    @BindView(R.id.layout_screee)
    RelativeLayout layoutScreee;
    @BindView(R.id.girl_btn_type)
    ImageView girlBtnType;
    private GirlAdapter adapter;
    /**
     * Stays null until TypeActivity returns type 2, which is why onSuccess checks it before
     * setData.
     */
    private Girl2Adapter adapter2;
    private List<GirlListRespone> list, list2;
    /**
     * pageNum is 1-based and names the last page asked for; pageSize 10 is both the request size
     * and the short-page test in onSuccess. type keeps the last RESULT from TypeActivity, 0 before
     * any, and is sent back when the type screen opens again.
     */
    private int pageSize = 10, pageNum = 1, type;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.btn_open_right)
    LinearLayout btnOpenRight;
    @BindView(R.id.btn_clanle_left)
    ImageView btnClanleLeft;
    @BindView(R.id.layout_open_right)
    LinearLayout layoutOpenRight;
    @BindView(R.id.btn_city)
    TextView btnCity;
    @BindView(R.id.nont_data)
    TextView nontData;
    /**
     * Rebuilt by onCitySuccess; dialog indexes point into it.
     */
    private List<CityRespone> citys;
    /**
     * Level filter sent with every request: null for none, 1, 2 or 3 for buttons A, B and S. Only
     * onCheckedChanged sets it, onRefresh clears it, and city changes and load-more pass it on
     * unchanged.
     */
    private Integer level = null;
    /**
     * 城市ID=-1表示全国
     */
    private int cityId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_girl;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The top value passed is one and a third status-bar heights with integer division: a 72
        // px bar gives 72 + 72 / 3 = 96.
        CommonUtils.setBack(frameLayoutTop, 0, CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
    }

    @Override
    public GirlListPresenter createPresenter() {
        return new GirlListPresenter(mActivity);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void initData() {
        // Created here and never replaced, so the adapters built later in onActivityResult share
        // the same objects that onSuccess fills.
        list = new LinkedList<>();
        list2 = new LinkedList<>();
        citys = new LinkedList<>();
        // The screen starts in the single-column view; onActivityResult may swap in the two-column
        // grid.
        girlRv.setLayoutManager(new LinearLayoutManager(mActivity));

        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        rgScree.setOnCheckedChangeListener(this);

        adapter = new GirlAdapter(mActivity, list);
        girlRv.setAdapter(adapter);

        adapter.setItemClickListener(new GirlAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                // position indexes list, the same object GirlAdapter shows, so the tapped row and
                // its coachId match.
                GirlListRespone bean = list.get(position);
                Intent intent = new Intent(mActivity, GirlDetailsActivity.class);
                intent.putExtra("GIRLID", bean.coachId);
                startActivity(intent);
            }
        });

        list.clear();
        list2.clear();

        // First request: page 1, cityId -1 for nationwide, and no level filter.
        getPresenter().getList(cityId, pageNum, pageSize, CommonUtils.userId(), null);
    }

    /**
     * MAIN delivery runs the view updates below on the UI thread, whatever thread posts the event.
     * Only the name comes from the event; the id is read from SPUtils key cityid, so the poster
     * must store it there first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CitysEventBus event) {
        btnCity.setText(event.getCityName());
        list.clear();
        list2.clear();
        girlRv.getAdapter().notifyDataSetChanged();
        pageNum = 1;
        // Kept as the picked city, so later pages, refreshes and filters stay on it.
        cityId = SPUtils.getInstance().getInt("cityid");
        // Unlike onRefresh, a city change keeps the current level filter.
        getPresenter().getList(cityId, pageNum, pageSize, CommonUtils.userId(), level);
    }

    @Override
    public void dismissLoading(boolean show) {

    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void onError(ApiException e) {
        // Closes whichever gesture is pending. false marks it as failed. A failed load-more gives
        // back the page that onLoadMore counted.
        if (refresh.getState() == RefreshState.Loading) {
            pageNum--;
        }
        refresh.finishLoadMore(false);
        refresh.finishRefresh(false);
    }

    @Override
    public void onSuccess(Object o) {
        // Both finishes are called because the response does not say whether it came from a
        // refresh or a load-more.
        refresh.finishLoadMore();
        refresh.finishRefresh();
        // o must be a Collection, or this cast throws ClassCastException. Appending is right
        // because every reload cleared both lists before its request.
        list.addAll((Collection<? extends GirlListRespone>) o);
        list2.addAll((Collection<? extends GirlListRespone>) o);
        LogUtils.e("返回数据：", list.size() + "");

        if (adapter != null)
            adapter.setData(list);
        if (adapter2 != null)
            adapter2.setData(list2);

        // A first page starts a new list; a page shorter than pageSize is the last one.
        if (pageNum == 1) {
            refresh.setNoMoreData(false);
        }
        // With pageSize 10, a page of 7 rows ends paging; a full page of 10 leaves load-more on,
        // and an empty next page then ends it.
        if (((Collection<?>) o).size() < pageSize) {
            refresh.finishLoadMoreWithNoMoreData();
        }
        // The empty notice is judged only on page 1, so a later page never shows or hides it; page
        // 1 returning 0 rows shows it.
        if (pageNum == 1) {
            if (list.size() == 0 || list2.size() == 0) {
                nontData.setVisibility(View.VISIBLE);
            } else {
                nontData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onCitySuccess(List<CityRespone> result) {
        // The list is rebuilt on every call. The added entry with id -1 sits at index 0, so dialog
        // index 0 means nationwide, the same as the cityId default.
        citys.clear();
        CityRespone respone = new CityRespone();
        respone.cityName = "全国";
        respone.cityId = -1;
        citys.add(0, respone);
        citys.addAll(result);
        // A new dialog is built on each call over the shared citys list; its index is read when OK
        // is pressed.
        CityDialog cityDialog = new CityDialog(mActivity, citys);
        cityDialog.setCancelButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityDialog.dismiss();
            }
        });

        cityDialog.setOkButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityRespone cityRespone = citys.get(cityDialog.getIndex());
                LogUtils.e("返回：", cityRespone.cityId + cityRespone.cityName);
                btnCity.setText("" + cityRespone.cityName);
                // Here the id comes from the picked entry and nothing is written to SPUtils,
                // unlike the CitysEventBus path, which reads it from there.
                cityId = cityRespone.cityId;
                cityDialog.dismiss();
                list.clear();
                list2.clear();
                girlRv.getAdapter().notifyDataSetChanged();
                pageNum = 1;
                // Reloads page 1 for the new city, keeping the current level filter.
                getPresenter().getList(cityId, pageNum, pageSize, CommonUtils.userId(), level);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against a second register, which EventBus rejects with an exception; pairs with
        // unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code used by the girl_btn_type click; a missing data intent or
        // extras bundle would throw here.
        if (requestCode == 1001 && resultCode == mActivity.RESULT_OK) {
            type = data.getExtras().getInt("RESULT");
            // 1 selects the single-column list, 2 the two-column grid; any other value changes no
            // view but is still kept in type.
            switch (type) {
                case 1:
                    LogUtils.e("onActivityResult：", "" + girlRv.getItemDecorationCount());
                    // This code only ever adds decorations, never removes them. If any exist, one
                    // more SpaceItemDecoration is added with the same 15 dp values negated; with
                    // none, nothing is added.
                    if (girlRv.getItemDecorationCount() > 0) {
                        if (girlRv.getItemDecorationAt(0) != null) {
                            LogUtils.e("onActivityResult：", "=1");
                            if (girlRv.getItemDecorationCount() > 0) {
                                girlRv.addItemDecoration(new SpaceItemDecoration(-CommonUtils.dip2px(mActivity, 15), -CommonUtils.dip2px(mActivity, 15), -CommonUtils.dip2px(mActivity, 15)));
                            }
                        }
                    } else {
                        if (girlRv.getItemDecorationCount() != 0) {
                            girlRv.addItemDecoration(new SpaceItemDecoration(-CommonUtils.dip2px(mActivity, 15), -CommonUtils.dip2px(mActivity, 15), -CommonUtils.dip2px(mActivity, 15)));
                        }
                    }

                    // A new GirlAdapter over the same list shows every loaded row without a
                    // reload; its click listener must be set again because the adapter is new.
                    girlRv.setLayoutManager(new LinearLayoutManager(mActivity));
                    adapter = new GirlAdapter(mActivity, list);
                    girlRv.setAdapter(adapter);
                    adapter.setItemClickListener(new GirlAdapter.ItemClickListener() {
                        @Override
                        public void set(int position) {
                            GirlListRespone bean = list.get(position);
                            Intent intent = new Intent(mActivity, GirlDetailsActivity.class);
                            intent.putExtra("GIRLID", bean.coachId);
                            startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    LogUtils.e("onActivityResult2：", "" + girlRv.getItemDecorationCount());
                    // list2 got every page too, so the grid opens with all rows loaded so far.
                    adapter2 = new Girl2Adapter(mActivity, list2);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
                    girlRv.setLayoutManager(gridLayoutManager);

                    // With no decoration, the positive 15 dp one is added; otherwise it is added
                    // only if the count is above 1, or exactly 1 when index 0 is null. Trace: the
                    // first grid switch goes from 0 to 1, the list switch goes from 1 to 2 via the
                    // negated one, and the grid again goes from 2 to 3. Picking the grid twice in
                    // a row adds nothing the second time, since the count is 1.
                    if (girlRv.getItemDecorationCount() > 0) {
                        if (girlRv.getItemDecorationAt(0) == null) {
                            LogUtils.e("onActivityResult：", "=3");
                            if (girlRv.getItemDecorationCount() == 1) {
                                girlRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 15), CommonUtils.dip2px(mActivity, 15), CommonUtils.dip2px(mActivity, 15)));
                            }
                        } else {
                            LogUtils.e("onActivityResult：", "=6");
                            if (girlRv.getItemDecorationCount() > 1) {
                                girlRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 15), CommonUtils.dip2px(mActivity, 15), CommonUtils.dip2px(mActivity, 15)));
                            }
                        }
                    } else {
                        LogUtils.e("onActivityResult：", "=4");
                        girlRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 15), CommonUtils.dip2px(mActivity, 15), CommonUtils.dip2px(mActivity, 15)));
                    }

                    if (adapter2 != null) {
                        girlRv.setAdapter(adapter2);
                        adapter2.notifyDataSetChanged();
                    }

                    // Positions index list2, the list Girl2Adapter was built over.
                    adapter2.setItemClickListener(new Girl2Adapter.ItemClickListener() {
                        @Override
                        public void set(int position) {
                            GirlListRespone bean = list2.get(position);
                            Intent intent = new Intent(mActivity, GirlDetailsActivity.class);
                            intent.putExtra("GIRLID", bean.coachId);
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * The binding class routes clicks on these six views here through debounced listeners.
     */
    @OnClick({R.id.btn_city, R.id.btn_clanle_left, R.id.girl_btn_search, R.id.girl_btn_type, R.id.btn_open_right, R.id.girl_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_city:
                // Only asks the presenter; the city dialog is built in onCitySuccess.
                getPresenter().city();
                break;
            case R.id.btn_clanle_left:
                layoutOpenRight.setVisibility(View.GONE);
                break;
            case R.id.girl_title:
                break;
            case R.id.girl_btn_search:
                startActivity(new Intent(mActivity, SearchActivity.class));
                break;
            case R.id.girl_btn_type:
                Intent intent = new Intent(mActivity, TypeActivity.class);
                // The current type goes along, 0 before any choice; the result comes back to
                // onActivityResult under 1001.
                intent.putExtra("type", type);
                startActivityForResult(intent, 1001);
                break;
            case R.id.btn_open_right:
                if (layoutOpenRight.getVisibility() == View.VISIBLE) {
                    layoutOpenRight.setVisibility(View.GONE);
                } else {
                    layoutOpenRight.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum rises before the request. level keeps any active filter on later pages.
        pageNum++;
        getPresenter().getList(cityId, pageNum, pageSize, CommonUtils.userId(), level);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh starts over at page 1 in the current city with no filter.
        pageNum = 1;
        list.clear();
        list2.clear();
        girlRv.getAdapter().notifyDataSetChanged();
        // The buttons are cleared without onCheckedChanged, which would send a second reload.
        level = null;
        rgScree.setOnCheckedChangeListener(null);
        rgScree.clearCheck();
        rgScree.setOnCheckedChangeListener(this);
        getPresenter().getList(cityId, pageNum, pageSize, CommonUtils.userId(), null);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every change starts a new list at page 1 and drops the old filter before the new one is
        // set.
        list.clear();
        list2.clear();
        girlRv.getAdapter().notifyDataSetChanged();
        pageNum = 1;
        level = null;
        // checkedId -1, as after clearCheck while the listener is attached, matches no case: the
        // lists are cleared but no request is sent. An unchecked toggle still reloads page 1
        // unfiltered.
        switch (checkedId) {
            case R.id.rt_scree_a:
                LogUtils.e("是否选中A", rtScreeA.isChecked() + "");
                list.clear();
                if (rtScreeA.isChecked()) {
                    level = 1;
                    // The city is the one picked in the dialog (cityId).
                    getPresenter().getList(cityId, pageNum, pageSize, CommonUtils.userId(), level);
                } else {
                    getPresenter().getList(cityId, pageNum, pageSize, CommonUtils.userId(), null);
                }
                break;
            case R.id.rt_scree_b:
                LogUtils.e("是否选中B", rtScreeB.isChecked() + "");
                if (rtScreeB.isChecked()) {
                    level = 2;
                    getPresenter().getList(cityId, pageNum, pageSize, CommonUtils.userId(), level);
                } else {
                    getPresenter().getList(cityId, pageNum, pageSize, CommonUtils.userId(), null);
                }
                break;
            case R.id.rt_scree_s:
                LogUtils.e("是否选中C", rtScreeS.isChecked() + "");
                if (rtScreeS.isChecked()) {
                    level = 3;
                    getPresenter().getList(cityId, pageNum, pageSize, CommonUtils.userId(), level);
                } else {
                    getPresenter().getList(cityId, pageNum, pageSize, CommonUtils.userId(), null);
                }
                break;
        }
    }
}
