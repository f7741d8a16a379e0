/*
 * Shows the outcome of a payment on the pay_result layout, and reaches it in two ways. If the
 * screen is started with ISALIPAY equal to Commonconst.ALI_PAY, initView queries the presenter at
 * once. Otherwise WeChat result intents go through IWXAPI.handleIntent into onResp, which queries
 * the presenter only on ERR_OK. The stored "ISORDERPAY" value picks the query: orderDetails with
 * the stored ORDERID, or isPay with an order number. The presenter answers in
 * onOrderSuccescc(OrderDetaisRespone) or onIsSuccescc, which fill the pay_text_a and
 * pay_sucess_img views that initView looked up.
 */
package com.zentedor.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentedor.R;
import com.zentedor.activity.PayActivity;
import com.zentedor.base.BaseActivity;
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
import com.zentedor.utils.SPUtils;
import com.zentedor.view.PayView;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity<PayView, PayPresenter> implements PayView, IWXAPIEventHandler {

    private TextView pay_text_a;
    private ImageView pay_sucess_img;
    public String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    private IWXAPI api;
    private ImageView img_back;

    @Override
    protected int getContentViewId() {
        // Android needs requestWindowFeature before any content is added, so the title bar is
        // removed and the fullscreen flags are set here, before the returned layout is used.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//其中LayoutParams.FLAG_FULLSCREEN为选择全屏的类型
        return R.layout.pay_result;
    }

    @Override
    protected void initData() {

    }

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter(mActivity);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {


    }

    @Override
    public void dismissLoading(boolean pullToRefresh) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        pay_text_a = findViewById(R.id.pay_text_a);
        // An intent without ISALIPAY yields the default -1, so it skips this direct query and
        // relies on the WeChat callback below.
        if (getIntent().getIntExtra("ISALIPAY", -1) == Commonconst.ALI_PAY) {
            // The order flag chooses the query: an order payment uses orderDetails with the stored
            // ORDERID, and anything else uses isPay with the PAY_ORDERID extra.
            if (SPUtils.getInstance().getString("ISORDERPAY").equals(Commonconst.isOrderPay)) {
                getPresenter().orderDetails(CommonUtils.userId(), SPUtils.getInstance().getString("ORDERID"));
            } else {
                getPresenter().isPay(CommonUtils.userId(), getIntent().getStringExtra("PAY_ORDERID"));
            }
        }

        // The launching intent is passed to the WeChat API so that a payment result in it is
        // delivered to onResp on this object.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);

        pay_sucess_img = findViewById(R.id.pay_sucess_img);
        img_back = findViewById(R.id.img_back);
        // The vertical value is the status-bar height plus a third of it, using integer division,
        // so 60 px gives 80 and 61 px gives 81.
        CommonUtils.setBack(img_back, getResources().getDimensionPixelSize(R.dimen.dp_9),
                CommonUtils.getStatusBarHigh(this) + CommonUtils.getStatusBarHigh(this) / 3, 0, 0);


        // Closes this screen and also the PayActivity held in PayActivity.instance, if one is set.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                if (PayActivity.instance != null) {
                    PayActivity.instance.finish();
                }

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent keeps later getIntent calls on the newest intent, and handleIntent runs again
        // so a result delivered to this existing instance still reaches onResp. This uses the api
        // created in initView.
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + resp.errStr + resp.transaction);
        // The text view is looked up again here, so the ERR_COMM branch does not depend on the
        // field assigned in initView.
        pay_text_a = findViewById(R.id.pay_text_a);
        // Only three codes are handled. Any other errCode leaves the screen unchanged.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (SPUtils.getInstance().getString("ISORDERPAY").equals(Commonconst.isOrderPay)) {
                    getPresenter().orderDetails(CommonUtils.userId(), SPUtils.getInstance().getString("ORDERID"));
                } else {
                    // This branch reads the "orderNo" preference rather than an intent extra, and
                    // onIsSuccescc later sets that key back to "".
                    getPresenter().isPay(CommonUtils.userId(), SPUtils.getInstance().getString("orderNo"));
                }
                break;
            case BaseResp.ErrCode.ERR_COMM:
                // The text update is posted to the UI thread, so it works even if the callback
                // arrives on another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pay_text_a.setText("\u652f\u4ed8\u5931\u8d25\uff0c\u672a\u77e5\u9519\u8bef");
                    }
                });
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LogUtils.e("onResp", "-2");
                // A cancelled payment closes the screen with no query and no message.
                finish();
                break;
        }
    }

    @Override
    public void onError(ApiException e) {
        CommonUtils.toast(mActivity, "" + e.getMessage());

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onVIPSuccescc(VipCardRespone respone) {

    }

    @Override
    public void onWChatSuccescc(WChatPayRespone respone) {

    }

    @Override
    public void onPaySuccescc(PayRespone respone) {

    }

    @Override
    public void onIsSuccescc(PayTypeRespone respone) {
        // "orderNo" is cleared once an isPay answer arrives, so the next WeChat success does not
        // read the same number again.
        SPUtils.getInstance().put("orderNo", "");
        // Only isSuccess == 1 shows the icon_pay_sucess image. Any other value shows the
        // icon_pay_err image with the failure text.
        if (respone.isSuccess == 1) {
            pay_text_a.setText("\u652f\u4ed8\u6210\u529f");
            pay_sucess_img.setImageResource(R.mipmap.icon_pay_sucess);
        } else {
            pay_text_a.setText("\u8ba2\u5355\u652f\u4ed8\u5931\u8d25\uff0c\u5982\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d");
            pay_sucess_img.setImageResource(R.mipmap.icon_pay_err);
        }

    }

    @Override
    public void onSangSuccescc(SangRespone respone) {

    }

    @Override
    public void onOrderSuccescc(VipRespone respone) {

    }

    @Override
    public void onOrderSuccescc(OrderDetaisRespone respone) {
        // Only the status string "1" counts as paid. Every other status shows the error image.
        if (respone.getOrderStatus().equals("1")) {
            pay_text_a.setText("\u652f\u4ed8\u6210\u529f");
            pay_sucess_img.setImageResource(R.mipmap.icon_pay_sucess);
        } else {
            pay_text_a.setText("\u8ba2\u5355\u652f\u4ed8\u5931\u8d25\uff0c\u5982\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d");
            pay_sucess_img.setImageResource(R.mipmap.icon_pay_err);
        }
    }
}
