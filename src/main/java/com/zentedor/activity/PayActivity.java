/*
 * Collects an amount and a payment method, then starts the payment. initView reads the intent to
 * choose online mode (Alipay or WeChat, balance hidden) or balance mode. initData attaches the
 * radio listener and fills the amount, either from an extra or from a vip_card request. The book
 * button dispatches on payType to PayPresenter, and results come back through the PayView methods.
 * A WeChat order becomes a PayReq sent through IWXAPI, an Alipay order runs PayTask on a worker
 * thread and posts its result to mHandler, and a balance payment opens PaySuccessActivity.
 */
package com.zentedor.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.bean.AuthResult;
import com.zentedor.common.Commonconst;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.OrderDetaisRespone;
import com.zentedor.net.respone.PayRespone;
import com.zentedor.net.respone.PayTypeRespone;
import com.zentedor.net.respone.SangRespone;
import com.zentedor.net.respone.VipCardRespone;
import com.zentedor.net.respone.VipRespone;
import com.zentedor.net.respone.WChatPayRespone;
import com.zentedor.presenter.PayPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.utils.PayResult;
import com.zentedor.utils.SPUtils;
import com.zentedor.view.PayView;
import com.zentedor.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import me.shihao.library.XRadioGroup;

/**
 * 支付
 */

public class PayActivity extends BaseActivity<PayView, PayPresenter> implements PayView, XRadioGroup.OnCheckedChangeListener {
    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.follows_title)
    TextView followsTitle;
    /**
     * Touch editing is enabled only when the "enabled" extra matches the check in initView;
     * otherwise the text is set only in code.
     */
    @BindView(R.id.pay_money)
    EditText payMoney;
    /**
     * Its text is sent with the new-order requests when code is empty; its row is hidden when code
     * is non-empty.
     */
    @BindView(R.id.pay_code)
    EditText payCode;

    @BindView(R.id.line_code)
    View lineCode;
    @BindView(R.id.layout_code)
    RelativeLayout layoutCode;
    /**
     * Opens CardActivity; after a returned selection it shows the chosen discount text.
     */
    @BindView(R.id.btn_card)
    TextView btnCard;

    @BindView(R.id.btn_wchat)
    RelativeLayout btnWchat;
    @BindView(R.id.btn_ali)
    RelativeLayout btnAli;
    @BindView(R.id.btn_banlance)
    RelativeLayout btnBanlance;

    /**
     * Its checked id drives payType through onCheckedChanged once initData has attached the
     * listener.
     */
    @BindView(R.id.xr_radiogroup)
    XRadioGroup xrRadiogroup;
    @BindView(R.id.rd_wchat)
    RadioButton rdWchat;
    @BindView(R.id.rd_ali)
    RadioButton rdAli;
    @BindView(R.id.rd_banlance)
    RadioButton rdBanlance;

    @BindView(R.id.btn_book)
    TextView btnBook;


    /**
     * 1：支付宝    2:微信    3.余额
     */
    private int payType = Commonconst.MONEY_PAY;
    /**
     * 4：支付宝/微信在线支付，其他：余额支付
     */
    private int isNetPay;
    /**
     * 优惠卷
     */
    private String couponId;
    /**
     * Set from the WeChat or Alipay order response. On Alipay success it is passed on as
     * PAY_ORDERID, and the WeChat path also saves it in SPUtils under "orderNo".
     */
    private String orderNo;//获取后台订单
    /**
     * Created in initView and used only to send the WeChat PayReq.
     */
    private IWXAPI api;
    /**
     * Read only in online mode; in balance mode it stays null, which the btn_book branches treat
     * as empty.
     */
    private String code;
    /**
     * Taken from the intent and sent with vip_card and with both new-order requests.
     */
    private String mtId;
    public static PayActivity instance;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Holds the most recently created instance. It is reassigned on every initView and
        // cleared in onDestroy.
        instance=this;
        // Any other value, including the -1 default when the extra is absent, leaves the amount
        // read-only to touch.
        if (getIntent().getIntExtra("enabled",-1)==10002){
            payMoney.setFocusableInTouchMode(true);
        }else{
            payMoney.setFocusableInTouchMode(false);
        }
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        Intent intent = getIntent();
        isNetPay = intent.getIntExtra("ISALIPAY", -1);
        mtId = intent.getStringExtra("mtId");
        // Online mode hides balance and preselects Alipay. payType is set by hand because
        // onCheckedChanged only tracks the group once initData attaches the listener.
        if (isNetPay == Commonconst.IS_NETPAY) {
            btnBanlance.setVisibility(View.GONE);
            xrRadiogroup.check(rdAli.getId());
            payType = Commonconst.ALI_PAY;
            code = intent.getStringExtra("code");
            // Hiding the code row matches the btn_book branches, which ignore payCode when code is
            // non-empty.
            if (!TextUtils.isEmpty(code)) {
                lineCode.setVisibility(View.GONE);
                layoutCode.setVisibility(View.GONE);
            } else {
                lineCode.setVisibility(View.VISIBLE);
                layoutCode.setVisibility(View.VISIBLE);
            }

        } else {
            // With both online rows hidden, balance is the only choice the user can see.
            btnWchat.setVisibility(View.GONE);
            btnAli.setVisibility(View.GONE);
            xrRadiogroup.check(rdBanlance.getId());
            payType = Commonconst.MONEY_PAY;
        }

        // Passes dp_9 and the status bar height plus a third of it; a 72px status bar gives 72 +
        // 72/3 = 96 in integer math.
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);

    }

    @Override
    protected void initData() {
        // From here on every check() call, including those in onViewClicked, updates payType.
        xrRadiogroup.setOnCheckedChangeListener(this);
        // With vipCard equal to 1 the amount comes from the server and onVIPSuccescc writes it
        // into payMoney; otherwise the pay_Num extra is shown.
        if (getIntent().getIntExtra("vipCard", -1) == 1) {
            getPresenter().vip_card(CommonUtils.userId(), mtId);
        } else {
            payMoney.setText("" + getIntent().getStringExtra("pay_Num"));
        }

    }

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter(mActivity);
    }


    /**
     * Only true shows the dialog; false does nothing here, and dismissLoading likewise ignores
     * false.
     */
    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            mActivity.showLoaing(mActivity);
        }
    }

    @Override
    public void dismissLoading(boolean isShow) {
        if (isShow) {
            mActivity.dismissLoaing();
        }

    }

    /**
     * Every API error is shown as a toast with the exception message, and the screen stays open.
     */
    @Override
    public void onError(ApiException e) {
        CommonUtils.toast(mActivity, "" + e.getMessage());

    }

    /**
     * Opens the success screen with the returned orderId and finishes this one, so Back does not
     * return to the payment form.
     */
    @Override
    public void onPaySuccescc(PayRespone payRespone) {
        Intent intent = new Intent(mActivity, PaySuccessActivity.class);
        intent.putExtra("orderId", payRespone.orderId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onIsSuccescc(PayTypeRespone payRespone) {
    }

    @Override
    public void onOrderSuccescc(OrderDetaisRespone orderDetaisRespone) {

    }

    @Override
    public void onVIPSuccescc(VipCardRespone vipRespone) {
        payMoney.setText("" + vipRespone.amount);
    }

    /**
     * Copies the server-supplied fields into a PayReq and sends it through the WeChat API. extData
     * carries the order number with the request, and no result is delivered back to this method.
     */
    @Override
    public void onWChatSuccescc(WChatPayRespone wChatPayRespone) {
        LogUtils.e("走到这了吗", "1234567");
        orderNo = wChatPayRespone.getOrderNo();
        SPUtils.getInstance().put("orderNo", orderNo);
        PayReq req = new PayReq();
        req.appId = wChatPayRespone.getAppId();
        req.partnerId = wChatPayRespone.getPartnerId();
        req.prepayId = wChatPayRespone.getPrepayId();
        req.nonceStr = wChatPayRespone.getNonceStr();
        req.timeStamp = wChatPayRespone.getTimestamp();
        req.packageValue = wChatPayRespone.getPackageStr();
        req.sign = wChatPayRespone.getSign();
        req.extData = wChatPayRespone.getOrderNo();
        api.sendReq(req);
    }

    @Override
    public void onSangSuccescc(SangRespone sangRespone) {

    }

    /**
     * payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread; the true
     * flag asks the SDK to show its loading indicator.
     */
    @Override
    public void onOrderSuccescc(VipRespone vipRespone) {
        LogUtils.e("onOrderSuccescc：", vipRespone.toString() + "=======>1234567890-=");
        // Assigned on the main thread before the worker starts, so the handler reads the number
        // from this response.
        orderNo = vipRespone.getOrderNo();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(vipRespone.str + "", true);
                Log.i("msp", result.toString());
                // The message carries SDK_PAY_FLAG and the raw result map. mHandler was created on
                // the main thread, so handleMessage runs there and can start activities.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Shows a toast and closes the screen.
     */
    @Override
    public void onComplete() {
        CommonUtils.toast(mActivity, "打赏成功");
        finish();
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();
                    LogUtils.e("支付宝回调：", "" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // Any other status does nothing: no message is shown and the screen stays
                    // open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        Intent intent = new Intent(mActivity, WXPayEntryActivity.class);
                        intent.putExtra("PAY_ORDERID", orderNo);
                        intent.putExtra("ISALIPAY", Commonconst.ALI_PAY);

                        startActivity(intent);
                        // These keys are written after the result screen is started but before
                        // finish. The WeChat branch in btn_book writes the same two keys when it
                        // pays an existing order.
                        SPUtils.getInstance().put("ISORDERPAY",Commonconst.isOrderPay);
                        SPUtils.getInstance().put("ORDERID",getIntent().getStringExtra("orderId"));
                        finish();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PayActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PayActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * The outer rows and the radio buttons both route here, and each only calls check(), so
     * payType changes through onCheckedChanged and not in this method.
     */
    @OnClick({R.id.img_back, R.id.btn_wchat, R.id.btn_ali, R.id.btn_banlance, R.id.rd_wchat, R.id.rd_ali, R.id.btn_card, R.id.btn_book
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_wchat:
                xrRadiogroup.check(rdWchat.getId());
                break;
            case R.id.btn_ali:
                xrRadiogroup.check(rdAli.getId());
                break;

            case R.id.btn_card:
                Intent intent = new Intent(mActivity, CardActivity.class);
                intent.putExtra("isBtn", Commonconst.ISBTN);
                intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
                // The selected coupon comes back through onActivityResult under CARD_CODE.
                startActivityForResult(intent, Commonconst.CARD_CODE);
                break;
            case R.id.btn_banlance:
                xrRadiogroup.check(rdBanlance.getId());
                break;
            case R.id.rd_wchat:
                xrRadiogroup.check(rdWchat.getId());
                break;
            case R.id.rd_ali:
                xrRadiogroup.check(rdAli.getId());
                break;
            case R.id.btn_book:
                // payType is 1 for Alipay, 2 for WeChat and 3 for balance. The online branches use
                // code to pick between paying orderId and creating an order from mtId and the
                // typed payCode.
                switch (payType) {
                    case Commonconst.ALI_PAY:
                        if (!TextUtils.isEmpty(code)) {
                            getPresenter().getAliOrder(getIntent().getStringExtra("orderId"), CommonUtils.userId());
                        } else {
                            getPresenter().getOrder(CommonUtils.userId(), mtId, payCode.getText().toString());
                        }
                        break;
                    case Commonconst.WCHAT_PAY:
                        if (!TextUtils.isEmpty(code)) {
                            getPresenter().getWChatOrder(getIntent().getStringExtra("orderId"), CommonUtils.userId());
                            // Unlike the Alipay path, which writes these keys only after a
                            // successful result, this branch writes them as soon as the order is
                            // requested.
                            SPUtils.getInstance().put("ISORDERPAY",Commonconst.isOrderPay);
                            SPUtils.getInstance().put("ORDERID",getIntent().getStringExtra("orderId"));
                        } else {
                            getPresenter().getWChat(CommonUtils.userId(), mtId, payCode.getText().toString());
                        }

                        break;


                    case Commonconst.MONEY_PAY:
                        // Balance payment sends only the orderId extra; payMoney and payCode are
                        // not read.
                        getPresenter().pay(getIntent().getStringExtra("orderId") + "");
                        break;
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        LogUtils.e("XRadioGroup：", group.isClickable() + "-======" + checkedId);
        // Ids other than the three radio buttons leave payType unchanged.
        switch (checkedId) {
            case R.id.rd_wchat:
                LogUtils.e("XRadioGroup：", "微信");
                payType = Commonconst.WCHAT_PAY;
                break;
            case R.id.rd_ali:
                LogUtils.e("XRadioGroup：", "支付宝");
                payType = Commonconst.ALI_PAY;
                break;
            case R.id.rd_banlance:
                LogUtils.e("XRadioGroup：", "余额");
                payType = Commonconst.MONEY_PAY;
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onDestroy() {
        // Clears the static only while it still points here, so destroying an older instance does
        // not wipe a newer one.
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only CARD_CODE with RESULT_OK is handled; a cancelled return leaves couponId and the
        // button text unchanged.
        if (requestCode == Commonconst.CARD_CODE && resultCode == Activity.RESULT_OK) {
            couponId = data.getStringExtra("result");//选择的优惠卷
            // Shows the "modey" extra after a minus sign, so a returned "5" appears as "- 5".
            btnCard.setText("- " + data.getStringExtra("modey"));
            LogUtils.e("result", "" + data.getStringExtra("result"));
        }
    }
}
