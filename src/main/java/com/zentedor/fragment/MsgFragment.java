/*
 * Shows a logged-in user's order messages as a paged list and turns taps on a row's buttons into
 * order actions. Pages of 20 are requested through MsgPresenter.getMsg and come back through the
 * MsgView callbacks: onSuccess appends them to list, which MsgAdapter shares, and onError takes
 * back a failed load-more. Resume, a hidden-state change, pull-to-refresh, a 1001 MsgEventBus
 * event and onComplete each clear the list and start again from page 1, while load-more asks for
 * the next page. Row taps open order details, and the two row buttons confirm in a CommonDialog
 * before opening evaluation or payment or calling the presenter's accept. The reload paths use
 * list and adapter, so initData has to have run first.
 */
package com.zentedor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zentedor.R;
import com.zentedor.activity.EvaluateActivity;
import com.zentedor.activity.OrderDetailsActivity;
import com.zentedor.activity.PayMoneyActivity;
import com.zentedor.adapter.MsgAdapter;
import com.zentedor.base.BaseFragment;
import com.zentedor.bean.OrderStatusBean;
import com.zentedor.eventbus.MsgEventBus;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.MsgListRespone;
import com.zentedor.presenter.MsgPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.view.MsgView;
import com.zentedor.widget.CommonDialog;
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

public class MsgFragment extends BaseFragment<MsgView, MsgPresenter> implements MsgView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Title view; initView places it using the status bar height.
     */
    @BindView(R.id.msg_title)
    TextView msgTitle;
    @BindView(R.id.msg_rv)
    RecyclerView msgRv;
    /**
     * Background switches in onSuccess between white and the icon_null_msg image, depending on
     * whether any rows are held.
     */
    @BindView(R.id.layout_msg)
    RelativeLayout layoutMsg;
    /**
     * Hosts pull-to-refresh and load-more; onError reads its state to tell whether a load-more
     * failed, and onSuccess marks the end of data on it.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Built in initData over the same list object, so changes to list show once the adapter is
     * notified.
     */
    private MsgAdapter adapter;
    /**
     * Rows asked for per page, and also the cut-off below which onSuccess treats a page as the
     * last one.
     */
    private int pageSize = 20;
    /**
     * Pages start at 1. Load-more increments this (a failed one takes it back); pull-to-refresh,
     * the 1001 event, onResume, onHiddenChanged and onComplete set it back to 1.
     */
    private int pageNum = 1;
    /**
     * Rows shown so far, appended to by onSuccess; adapter positions index straight into it, so
     * every change to it is followed by a notify on the adapter.
     */
    private List<MsgListRespone> list;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Passes the title, 30dp in pixels, and the status bar height plus a third of it to
        // CommonUtils.setBack; with a 72 px bar that value is 72 + 72 / 3 = 96, and integer
        // division drops remainders, so a 64 px bar gives 64 + 21 = 85.
        CommonUtils.setBack(msgTitle, CommonUtils.dip2px(mActivity, 30), CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
    }

    @Override
    public MsgPresenter createPresenter() {
        return new MsgPresenter(mActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only when logged in. The list is cleared first because onSuccess appends; the
        // adapter is told at once, so no row of the old list stays to be tapped.
        if (CommonUtils.isLogin()) {
            list.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
            getPresenter().getMsg(CommonUtils.userId(), pageSize, pageNum);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws when the same subscriber registers twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread because the handler touches the list and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEventBus msgEventBus) {
        LogUtils.e("onEvent：", "消息推送MsgFragment" + msgEventBus.getIsMsg());
        // Only the value 1001 triggers a reload from page 1, and unlike onResume it makes no login
        // check; other values are only logged. The adapter is null-checked here but list is not,
        // so list must already exist.
        if (msgEventBus.getIsMsg() == 1001) {
            list.clear();
            pageNum=1;
            getPresenter().getMsg(CommonUtils.userId(), pageSize, pageNum);
            if (adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden flag is not consulted, so the list reloads both when the fragment is hidden
        // and when it is shown again.
        if (CommonUtils.isLogin()) {
            list.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
            getPresenter().getMsg(CommonUtils.userId(), pageSize, pageNum);
        }
    }

    @Override
    protected void initData() {
        // A LinkedList shared with the adapter; the click listeners below read rows from it by
        // position.
        list = new LinkedList<>();
        adapter = new MsgAdapter(mActivity, list);
        msgRv.setLayoutManager(new LinearLayoutManager(mActivity));
        msgRv.setAdapter(adapter);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        // A row tap opens the order details, with the orderId turned into a string.
        adapter.setItemClickListener(new MsgAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                MsgListRespone respone = list.get(position);
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                intent.putExtra("orderId", respone.getOrderId() + "");
                startActivity(intent);
            }
        });
        // The left button acts on the row's first status option, and only when the row has at
        // least one.
        adapter.setCancelClickListener(new MsgAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                LogUtils.e("点击：", "左边");
                MsgListRespone respone = list.get(position);
                if (respone.getOrderStatusList() != null && respone.getOrderStatusList().size() > 0) {
                    CommonDialog commonDialog = new CommonDialog(mActivity);
                    commonDialog.setMsg("是否确认");
                    // The row is looked up again when confirm is pressed, so it reflects the list
                    // as it is at that moment.
                    commonDialog.setDetermineButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismiss();
                            MsgListRespone respone = list.get(position);

                            if (respone.getOrderStatusList() != null && respone.getOrderStatusList().size() > 0) {
                                // Code 6 opens evaluation with the order id, the coach's nickname
                                // and avatar and the code itself; any other code goes to the
                                // presenter's accept, with empty strings and nulls for the
                                // remaining arguments.
                                switch (respone.getOrderStatusList().get(0).getCode()) {
                                    //评价
                                    case "6":
                                        Intent intent = new Intent(mActivity, EvaluateActivity.class);
                                        intent.putExtra("orderId", respone.getOrderId() + "");
                                        intent.putExtra("nickName", respone.getCoachNickname() + "");
                                        intent.putExtra("head", respone.getCoachAvatarUrl() + "");
                                        intent.putExtra("NEXT_CODE", respone.getOrderStatusList().get(0).getCode());
                                        startActivity(intent);
                                        break;
                                    //其他
                                    default:
                                        getPresenter().accept(CommonUtils.userId(), respone.getOrderId(), "", "", null, respone.getOrderStatusList().get(0).getCode(), null, null, null);
                                }
                            }
                        }
                    });
                    commonDialog.setCancelButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismiss();
                        }
                    });
                }
            }
        });
        // The right button uses the row's second status option, so it needs at least two; the
        // current status code is only logged.
        adapter.setSureClickListener(new MsgAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                LogUtils.e("点击：", "右边");
                MsgListRespone respone = list.get(position);
                if (respone.getOrderStatusList() != null && respone.getOrderStatusList().size() > 1) {
                    CommonDialog commonDialog = new CommonDialog(mActivity);
                    commonDialog.setMsg("是否确认");
                    LogUtils.e("返回：", respone.getCurrentStatus().getCode() + "");
                    commonDialog.setDetermineButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MsgListRespone respone = list.get(position);
                            LogUtils.e("返回：", respone.getCurrentStatus().getCode() + "");
                            // Code 1 opens payment with the fee and the order id; orderId is put
                            // here with its own type rather than as a string, so the receiver must
                            // read it that way. Other codes go to accept as with the left button,
                            // and the dialog is dismissed after either branch.
                            switch (respone.getOrderStatusList().get(1).getCode()) {
                                //支付1
                                case "1":
                                    Intent intent = new Intent(mActivity, PayMoneyActivity.class);
                                    intent.putExtra("pay_Num", respone.getOrderFee());
                                    intent.putExtra("orderId", respone.getOrderId());
                                    startActivity(intent);
                                    break;
                                //其他
                                default:
                                    getPresenter().accept(CommonUtils.userId(), respone.getOrderId(), "", "", null, respone.getOrderStatusList().get(1).getCode(), null, null, null);
                            }
                            commonDialog.dismiss();
                        }
                    });
                    commonDialog.setCancelButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismiss();
                        }
                    });

                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void showLoading(boolean show) {
        // Only a true flag shows the host activity's loading view; false does nothing.
        if (show) {
            mActivity.showLoaing(mActivity);
        }
    }

    @Override
    public void dismissLoading(boolean show) {
        // False leaves the loading view as it is.
        if (show) {
            mActivity.dismissLoaing();
        }
    }

    @Override
    public void onError(ApiException e) {
        CommonUtils.toast(mActivity, e.getMessage() + "");
        // A failed load-more gives back the page that onLoadMore counted.
        if (refresh.getState() == RefreshState.Loading) {
            pageNum--;
        }
        // Both finishers are called because the failed request may have come from either gesture;
        // false marks the attempt as failed.
        refresh.finishLoadMore(false);
        refresh.finishRefresh(false);
    }

    @Override
    public void onSuccess(Object result) {
        // Both indicators are stopped, whichever gesture started the request.
        refresh.finishLoadMore();
        refresh.finishRefresh();
        // The result is cast unchecked to a collection of MsgListRespone and appended, not swapped
        // in, so earlier pages stay.
        list.addAll((Collection<? extends MsgListRespone>) result);
        if (adapter != null) {
            // setData receives the same list object the adapter was built with.
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
        // A first page starts a new list; a page shorter than pageSize is the last one.
        if (pageNum == 1) {
            refresh.setNoMoreData(false);
        }
        // After two full pages, a third page of 7 rows brings list to 47 and closes load-more; a
        // full page of 20 leaves it open.
        if (((Collection<?>) result).size() < pageSize) {
            refresh.finishLoadMoreWithNoMoreData();
        }
        // When no rows are held at all, the empty image is shown and load-more is closed as well.
        if (list.size() >0) {
            layoutMsg.setBackgroundColor(mActivity.getResources().getColor(R.color.colorWhite));
        } else {
            refresh.finishLoadMoreWithNoMoreData();
            layoutMsg.setBackgroundResource(R.mipmap.icon_null_msg);
        }

    }

    @Override
    public void onComplete() {
        // After an action completes, the list is rebuilt from page 1.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        getPresenter().getMsg(CommonUtils.userId(), pageSize, pageNum);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Counted before the request is sent; if this load fails, onError takes it back.
        pageNum++;
        getPresenter().getMsg(CommonUtils.userId(), pageSize, pageNum);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts again from page 1; clearing first matters because onSuccess appends.
        pageNum = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        getPresenter().getMsg(CommonUtils.userId(), pageSize, pageNum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
