/*
 * Lets the user confirm a payment in one of three modes chosen by the "enabled" intent extra. In
 * mode 10002 the user types an amount that is checked against the balance and sent as sang; in
 * mode 10003 a dinnerPay request is sent; any other value sends pay for the order. On start, the
 * user's record is requested so that onBalanleSuccescc can fill the balance used by that check. A
 * coupon picked in CardActivity returns through onActivityResult and is forwarded when the payment
 * response asks for another payment step.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.common.Commonconst;
import com.zentedor.net.BaseRespone;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.MineRespone;
import com.zentedor.net.respone.PayRespone;
import com.zentedor.net.respone.SangRespone;
import com.zentedor.presenter.PayMoneyPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.view.PayMoneyView;

public class PayMoneyActivity extends BaseActivity<PayMoneyView, PayMoneyPresenter> implements PayMoneyView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.follows_title)
    TextView followsTitle;
    @BindView(R.id.pay_money)
    EditText payMoney;
    @BindView(R.id.btn_card)
    TextView btnCard;
    @BindView(R.id.text_blanane)
    TextView textBlanane;
    @BindView(R.id.btn_book)
    TextView btnBook;
    private String orderNo;
    private String mtId;
    private int isNetPay;
    /**
     * Starts empty and is replaced only by a coupon result, so the PayActivity hand-off sends an
     * empty string when no coupon was chosen.
     */
    private String couponId = "";
    /**
     * Kept as the string the server sent. It stays null until onBalanleSuccescc runs, and the
     * amount check skips the comparison while it is null.
     */
    private String balance;//余额
    private String modey;//优惠劵减免的金额
    private int isType = 3;
    /**
     * Read once in initView and compared again in onViewClicked, so both places agree on the mode.
     */
    private int payMode;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra gives -1, which takes the locked, prefilled branch below and the plain
        // pay path on click.
        payMode = getIntent().getIntExtra("enabled", -1);
        if (payMode == 10002) {
            payMoney.setEnabled(true);
            btnCard.setVisibility(View.GONE);
        } else {
            // Outside mode 10002 the amount is fixed to the "pay_Num" extra and cannot be edited.
            payMoney.setEnabled(false);
            payMoney.setText(getIntent().getStringExtra("pay_Num") + "");
            btnCard.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        isNetPay = intent.getIntExtra("ISALIPAY", -1);
        mtId = intent.getStringExtra("mtId");
        // The third argument is the status bar height plus a third of it, in integer division; for
        // example, 72 px gives 72 + 24 = 96.
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
        // The response arrives in onBalanleSuccescc, so the balance check works only after this
        // request returns.
        getPresenter().getUser(CommonUtils.userId());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pay_money;
    }

    @Override
    protected void initData() {

    }


    @Override
    public PayMoneyPresenter createPresenter() {
        return new PayMoneyPresenter(mActivity);
    }

    @Override
    public void showLoading(boolean layoutRetry) {
        // Only requests flagged with layoutRetry show the loading dialog; dismissLoading mirrors
        // this rule so that the dialog opens and closes in pairs.
        if (layoutRetry) {
            mActivity.showLoaing(mActivity);
        }
    }

    @Override
    public void dismissLoading(boolean layoutRetry) {
        if (layoutRetry) {
            mActivity.dismissLoaing();
        }
    }

    @Override
    public void onError(ApiException e) {
        LogUtils.e("走这款了吗", "onError：" + e.getMessage());
        CommonUtils.toast(mActivity, e.getMessage() + "");
    }

    @Override
    public void onPaySuccescc(BaseRespone<PayRespone> data) {
        LogUtils.e("走这款了吗", "onPaySuccescc：" + data.getCode());


        // This response code means the order still needs another payment step. The order id, its
        // fee as "pay_Num" and the chosen coupon go to PayActivity, and this screen closes.
        if (data.getCode().equals(Commonconst.NET_CODE_BANLAN)) {
            Intent intent = new Intent(mActivity, PayActivity.class);
            intent.putExtra("ISALIPAY", Commonconst.IS_NETPAY);
            intent.putExtra("orderId", data.getData().orderId);
            intent.putExtra("pay_Num", data.getData().orderFee);
            intent.putExtra("couponId", couponId);
            intent.putExtra("code", Commonconst.NET_CODE_BANLAN);
            startActivity(intent);
            CommonUtils.toast(mActivity, data.getMsg() + "");
            finish();
        } else {

            // Any other code counts as completed. PaySuccessActivity reads "orderId" for its
            // details button.
            Intent intent = new Intent(mActivity, PaySuccessActivity.class);
            intent.putExtra("orderId", data.getData().orderId);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onDinnerSuccescc() {
        CommonUtils.toast(mActivity, "支付成功");
        finish();
    }

    @Override
    public void onBalanleSuccescc(MineRespone data) {
        textBlanane.setText("余额：" + data.balance);
        // Stored for the amount check when the book button is tapped.
        balance = data.balance;

    }

    @Override
    public void onComplete() {
        CommonUtils.toast(mActivity, "打赏成功");
        finish();
    }

    @Override
    public void onSangSuccescc(SangRespone data) {


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result from the card picker with RESULT_OK changes the coupon; a cancel keeps the
        // earlier couponId and label.
        if (requestCode == Commonconst.CARD_CODE && resultCode == RESULT_OK) {
            couponId = data.getStringExtra("result");
            modey = data.getStringExtra("modey");
            btnCard.setText("- " + modey);
            LogUtils.e("result", "" + data.getStringExtra("result"));
        }
    }

    @OnClick({R.id.img_back, R.id.btn_book, R.id.btn_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_book:

                // The mode picks the request: 10002 is a user-entered amount, 10003 is dinnerPay
                // by user and order, and anything else is pay by order id alone.
                if (payMode == 10002) {
                    Double money = CommonUtils.parseMoney(payMoney.getText().toString());
                    // Both values are parsed as doubles. An empty or non-numeric amount gives a
                    // prompt. An amount above the balance sends the user to VipActivity instead of
                    // paying. An amount equal to the balance proceeds. While no balance has
                    // arrived, the server checks the amount against it.
                    if (money == null) {
                        CommonUtils.toast(mActivity, "请输入金额");
                    } else if (balance != null && money > Double.parseDouble(balance)) {
                        CommonUtils.toast(mActivity, "余额不足,请充值");
                        startActivity(new Intent(mActivity, VipActivity.class));
                    } else {
                        // The raw text is sent, not the parsed Double, so the server receives
                        // exactly what was typed.
                        getPresenter().sang(payMoney.getText().toString(), getIntent().getStringExtra("orderId"), CommonUtils.userId());
                    }
                } else if (payMode == 10003) {
                    getPresenter().dinnerPay(CommonUtils.userId(), getIntent().getStringExtra("orderId"));
                } else {
                    getPresenter().pay(getIntent().getStringExtra("orderId") + "");
                }


                break;
            case R.id.btn_card:
                Intent intent = new Intent(mActivity, CardActivity.class);
                intent.putExtra("isBtn", Commonconst.ISBTN);
                intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
                // The result comes back in onActivityResult under the same CARD_CODE request code.
                startActivityForResult(intent, Commonconst.CARD_CODE);


                break;
        }
    }

}
