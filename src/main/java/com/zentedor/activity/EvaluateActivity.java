/*
 * Screen where the user rates an order. It shows the other party's name and avatar from intent
 * extras, then collects a star rating and three 0/1 choices. Listeners installed in initData keep
 * attitude, onTime, satisfied and mRating current. The submit button passes these values to the
 * presenter's accept call, along with the orderId and NEXT_CODE extras. Results come back through
 * the OrderDetailsView callbacks: a toast and close, a jump to DinnerActivity with a returned
 * price, or an error toast. A separate image button hands the order to PayMoneyActivity instead of
 * submitting.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.DinnerRespone;
import com.zentedor.presenter.OrderDetailsPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.view.OrderDetailsView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 评价
 */
public class EvaluateActivity extends BaseActivity<OrderDetailsView, OrderDetailsPresenter> implements OrderDetailsView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.evaluate_title)
    TextView evaluateTitle;
    @BindView(R.id.evaluate_img)
    CircleImageView evaluateImg;
    @BindView(R.id.evaluate_name)
    TextView evaluateName;
    @BindView(R.id.evaluate_money)
    CircleImageView evaluateMoney; //报价按钮
    @BindView(R.id.evaluate_line)
    View evaluateLine;
    @BindView(R.id.evaluate_ratingbar)
    MaterialRatingBar evaluateRatingbar; //评分
    @BindView(R.id.attitude_rd_1)
    RadioButton attitudeRd1;
    @BindView(R.id.attitude_rd_2)
    RadioButton attitudeRd2;
    @BindView(R.id.attitude_rg)
    RadioGroup attitudeRg;
    @BindView(R.id.time_rg_rd_1)
    RadioButton timeRgRd1;
    @BindView(R.id.time_rg_rd_2)
    RadioButton timeRgRd2;
    @BindView(R.id.time_rg)
    RadioGroup timeRg;
    @BindView(R.id.task_rg_rd_1)
    RadioButton taskRgRd1;
    @BindView(R.id.task_rg_rd_2)
    RadioButton taskRgRd2;
    @BindView(R.id.task_rg)
    RadioGroup taskRg;
    @BindView(R.id.btn_set)
    TextView btnSet;

    /**
     * These defaults of 1 are sent if the user submits without touching the matching radio group.
     * The listeners in initRadioGroup overwrite them.
     */
    private Integer attitude = 1; //态度好为1
    private Integer onTime = 1; // 准时为1
    private Integer satisfied = 1; // 完成任务情况，1代表满意，0代表不满意

    /**
     * Kept as text and passed to accept unchanged, so an untouched rating bar submits "5".
     */
    private String mRating = "5"; // 评分

    @Override
    protected int getContentViewId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Passes dp_9 and the status-bar height plus a third of it to setBack to position the back
        // icon. With integer division, a 24 px bar gives 24 + 8 = 32.
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
    }

    @Override
    protected void initData() {
        // Appending "" turns a missing nickName extra into the text "null" rather than passing
        // null to setText.
        evaluateName.setText(getIntent().getStringExtra("nickName") + "");
        // Loads the avatar from the head extra into the circular image.
        Glide.with(mActivity).load(getIntent().getStringExtra("head")).into(evaluateImg);
        initRadioGroup();
    }

    /**
     * Each group listener maps the checked id to a number: the _1 button stores 0 and the _2
     * button stores 1. The value sent is whichever was selected last.
     */
    private void initRadioGroup() {
        attitudeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.attitude_rd_1:
                        attitude = 0;
                        break;
                    case R.id.attitude_rd_2:
                        attitude = 1;
                        break;
                }
            }
        });

        timeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.time_rg_rd_1:
                        onTime = 0;
                        break;
                    case R.id.time_rg_rd_2:
                        onTime = 1;
                        break;
                }
            }
        });

        taskRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.task_rg_rd_1:
                        satisfied = 0;
                        break;
                    case R.id.task_rg_rd_2:
                        satisfied = 1;
                        break;
                }
            }
        });

        evaluateRatingbar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // The float is turned into text, so picking 4 stars sends "4.0", not "4".
                mRating = rating + "";
                LogUtils.e("评分 ：",mRating + "");
            }
        });
    }

    @Override
    public OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(mActivity);
    }

    @Override
    public void showLoading(boolean bool) {
        // Shows the dialog only when the presenter passes true; false does nothing.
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
    public void onError(ApiException e) {
        CommonUtils.toast(mActivity, e.getMessage() + "");
    }

    @Override
    public void onDinnerSuccess(DinnerRespone dinnerRespone) {
        // Forwards the returned price and the incoming orderId to DinnerActivity. It then
        // finishes, so Back does not return to this form.
        Intent intent = new Intent(mActivity, DinnerActivity.class);
        intent.putExtra("pay_Num", dinnerRespone.price);
        intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onComplete() {
        // Toasts, then closes the screen.
        CommonUtils.toast(mActivity, "评价成功");
        finish();
    }

    /**
     * The ids listed here are the ones whose clicks EvaluateActivity_ViewBinding routes to this
     * method.
     */
    @OnClick({R.id.img_back, R.id.evaluate_money, R.id.btn_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.evaluate_money:
                Intent intent = new Intent(mActivity, PayMoneyActivity.class);
                // Sends 10002 under "enabled" together with the order id, then finishes so this
                // screen is not left in the back stack.
                intent.putExtra("enabled", 10002);
                intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
                startActivity(intent);
                finish();
                break;
            case R.id.btn_set:
                // Submits an empty third argument and the fixed text 好评, along with the current
                // rating and the three 0/1 choices. orderId and NEXT_CODE come straight from the
                // launching intent and are null if absent.
                getPresenter().accept(CommonUtils.userId(), getIntent().getStringExtra("orderId"), "", "好评", mRating, getIntent().getStringExtra("NEXT_CODE"), attitude, onTime, satisfied);
                break;
        }
    }
}
