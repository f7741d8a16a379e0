/*
 * Shows one order and lets the user act on it. initData reads the "orderId" extra and asks
 * OrderDetailsPresenter for the details. onSuccess fills the text views from the reply, keeps it
 * in respone and builds the step buttons from its status list. A step button goes through step,
 * which opens the evaluation or payment screen or calls the presenter's accept; onComplete then
 * reloads, so the buttons follow the order's new state. btn_oder asks the presenter about dinner,
 * and onDinnerSuccess moves on to DinnerActivity.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.bean.OrderStatusBean;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.DinnerRespone;
import com.zentedor.net.respone.OrderDetaisRespone;
import com.zentedor.presenter.OrderDetailsPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.view.OrderDetailsView;
import com.zentedor.widget.CommonDialog;

import java.util.List;

/**
 * One order: status, time, fee, coach and contact, id, place, remark and evaluation. The two
 * action buttons carry the order's next steps (orderBtn) and act like the message list's row
 * buttons; btn_oder checks whether dinner can be added to the order.
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsView, OrderDetailsPresenter> implements OrderDetailsView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.pay_sucess_title)
    TextView paySucessTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id._order_type)
    TextView OrderType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id._order_time)
    TextView OrderTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id._order_money)
    TextView OrderMoney;
    @BindView(R.id.fire_view)
    View fireView;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.order_user)
    TextView orderUser;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.order_phone)
    TextView orderPhone;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.order_id_num)
    TextView orderIdNum;
    @BindView(R.id.two_view)
    View twoView;
    @BindView(R.id.tv_tao)
    TextView tvTao;
    @BindView(R.id.order_tao)
    TextView orderTao;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.order_content)
    TextView orderContent;
    @BindView(R.id.tv_ping)
    TextView tvPing;
    @BindView(R.id.order_ping)
    TextView orderPing;
    @BindView(R.id.btn_oder_accept)
    TextView btnOderAccept;
    @BindView(R.id.btn_oder_refuse)
    TextView btnOderRefuse;
    @BindView(R.id.layout_coach)
    LinearLayout layoutCoach;
    @BindView(R.id.btn_oder)
    TextView btnOder;

    /**
     * Read once from the "orderId" extra in initData and used for every reload, the dinner request
     * and the DinnerActivity extra; it is null if the extra is missing.
     */
    private String orderId;
    /**
     * The last details received; null until the first load succeeds.
     */
    private OrderDetaisRespone respone;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity), 0, 0);
        // The step row and the dinner button stay hidden until the first details arrive, so
        // neither can be tapped before the order is known.
        layoutCoach.setVisibility(View.GONE);
        btnOder.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // CommonUtils.userId() supplies the current user; the reply arrives in onSuccess or
        // onError.
        getPresenter().orderDetails(CommonUtils.userId(), orderId);
    }

    @Override
    public OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(mActivity);
    }

    @Override
    public void showLoading(boolean bool) {
        // Only true shows the shared dialog; false is ignored.
        if (bool) {
            mActivity.showLoaing(mActivity);
        }
    }

    @Override
    public void dismissLoading(boolean bool) {
        // Only true dismisses the dialog; false leaves it as it is.
        if (bool) {
            mActivity.dismissLoaing();
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The cast expects the presenter to deliver an OrderDetaisRespone here. Each reload
        // replaces the stored details, so step reads the status list of the latest reply.
        respone = (OrderDetaisRespone) o;
        // A null status gives an empty title; a status with a null name shows the text "null",
        // because + "" converts it.
        String status = respone.getCurrentStatus() == null ? "" : respone.getCurrentStatus().getName() + "";
        paySucessTitle.setText(status);
        OrderType.setText(status);
        // text() turns a null field into an empty string, so a missing value leaves the view
        // blank.
        OrderTime.setText(text(respone.getOrderTeeTime()));
        OrderMoney.setText(text(respone.getOrderFee()));
        orderUser.setText(text(respone.getCoachNickname()));
        orderPhone.setText(text(respone.getCoachPhone()));
        orderIdNum.setText(text(respone.getOrderId()));
        orderTao.setText(text(respone.getOrderAddress()));
        orderContent.setText(text(respone.getOrderRemark()));
        orderPing.setText(text(respone.getOrderAppraise()));
        // Entry 0 of the next steps goes on the left button, entry 1 on the right one.
        List<OrderStatusBean> steps = respone.getOrderStatusList();
        if (steps != null && steps.size() > 0) {
            layoutCoach.setVisibility(View.VISIBLE);
            btnOderAccept.setVisibility(View.VISIBLE);
            btnOderAccept.setText(steps.get(0).getName());
            // A list with one entry shows only the left button, a list with two shows both, and
            // entries past index 1 get no button.
            if (steps.size() > 1) {
                btnOderRefuse.setVisibility(View.VISIBLE);
                btnOderRefuse.setText(steps.get(1).getName());
            } else {
                btnOderRefuse.setVisibility(View.GONE);
            }
        } else {
            // No next steps means the whole button row is hidden.
            layoutCoach.setVisibility(View.GONE);
        }
        // The dinner button appears after any successful load, whatever the order status.
        btnOder.setVisibility(View.VISIBLE);
    }

    private String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onDinnerSuccess(DinnerRespone dinnerRespone) {
        // Passes the price from the dinner reply and this order's id. finish then takes the
        // details screen off the back stack.
        Intent intent = new Intent(mActivity, DinnerActivity.class);
        intent.putExtra("pay_Num", dinnerRespone.price);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(ApiException e) {
        // + "" passes the text "null" rather than a null message to the toast.
        CommonUtils.toast(mActivity, e.getMessage() + "");
    }

    /**
     * An order step went through: show the order's new state.
     */
    @Override
    public void onComplete() {
        // The new reply goes through onSuccess again, which redraws the buttons from the new
        // status list.
        getPresenter().orderDetails(CommonUtils.userId(), orderId);
    }

    /**
     * Runs the order step at this index of orderBtn after a confirm: "6" opens the evaluation,
     * "1" the payment, any other code is sent to the server.
     */
    private void step(final int index) {
        // The index must fall inside the current status list. A tap before the first load, or on
        // the right button when only one step exists, does nothing.
        if (respone == null || respone.getOrderStatusList() == null || respone.getOrderStatusList().size() <= index) {
            return;
        }
        final CommonDialog commonDialog = new CommonDialog(mActivity);
        commonDialog.setMsg("是否确认");
        commonDialog.setDetermineButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                // The code is read when confirm is pressed, from whatever respone holds at that
                // moment.
                String code = respone.getOrderStatusList().get(index).getCode();
                if ("6".equals(code)) {
                    Intent intent = new Intent(mActivity, EvaluateActivity.class);
                    // + "" turns null fields into the text "null" rather than null extras.
                    intent.putExtra("orderId", respone.getOrderId() + "");
                    intent.putExtra("nickName", respone.getCoachNickname() + "");
                    intent.putExtra("head", respone.getCoachAvatarUrl() + "");
                    intent.putExtra("NEXT_CODE", code);
                    startActivity(intent);
                } else if ("1".equals(code)) {
                    Intent intent = new Intent(mActivity, PayMoneyActivity.class);
                    intent.putExtra("pay_Num", respone.getOrderFee());
                    intent.putExtra("orderId", respone.getOrderId());
                    startActivity(intent);
                } else {
                    // Other codes go to accept with only the user, order and code filled in. When
                    // it completes, onComplete reloads the order.
                    getPresenter().accept(CommonUtils.userId(), respone.getOrderId(), "", "", null, code, null, null, null);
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

    @OnClick({R.id.img_back, R.id.order_phone, R.id.btn_oder_accept, R.id.btn_oder_refuse, R.id.btn_oder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.order_phone:
                // A call is placed only when a phone number is known.
                if (respone != null && !TextUtils.isEmpty(respone.getCoachPhone())) {
                    CommonUtils.callPhone(mActivity, respone.getCoachPhone());
                }
                break;
            case R.id.btn_oder_accept:
                step(0);
                break;
            case R.id.btn_oder_refuse:
                step(1);
                break;
            case R.id.btn_oder:
                // Uses the id from the intent rather than respone, so this does not depend on the
                // details having loaded.
                getPresenter().dinner(CommonUtils.userId(), orderId);
                break;
        }
    }
}
