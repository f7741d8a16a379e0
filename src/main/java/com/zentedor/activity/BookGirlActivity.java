/*
 * A booking form for a coach: it pre-fills the user's name and phone, lets the user pick a time,
 * checks the required fields, and then asks BookPresenter to create an order. initData reads three
 * intent extras: the unavailable dates ("model"), "coachId" and "type". The date popup's OK
 * handler turns down a day that matches any unavailable date, and only otherwise writes the chosen
 * time into bookTime. A successful order comes back through onSuccess as an OrderRespone. Its fee
 * and id go to PayMoneyActivity, and this screen then closes.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.bean.DateBean2;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.OrderRespone;
import com.zentedor.presenter.BookPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.zentedor.utils.SPUtils;
import com.zentedor.view.BookView;
import com.zentedor.widget.DatePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class BookGirlActivity extends BaseActivity<BookView, BookPresenter> implements BookView {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.follows_title)
    TextView followsTitle;
    private int type;
    @BindView(R.id.book_time)
    TextView bookTime;
    @BindView(R.id.et_book_name)
    EditText etBookName;
    @BindView(R.id.et_book_phone)
    EditText etBookPhone;
    @BindView(R.id.et_book_ads)
    EditText etBookAds;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.btn_book)
    TextView btnBook;
    /**
     * Coach identifier from the "coachId" extra, passed unchanged as an argument of the order
     * request.
     */
    private String coachId;
    /**
     * Dates on which the coach cannot be booked, copied from the "model" extra; the picker's OK
     * handler turns down a day that equals the date of any entry.
     */
    private List<DateBean2> noList;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_book_girl;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The top offset is the status bar height plus a third of it, using integer division: a 72
        // px bar gives 72 + 24 = 96.
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
    }

    @Override
    protected void initData() {
        noList = new ArrayList<>();
        // The "model" extra must be present: getParcelableArrayListExtra returns null when it is
        // absent, and addAll(null) throws NullPointerException.
        noList.addAll(getIntent().getParcelableArrayListExtra("model"));

        LogUtils.e("不可预约List：", noList.size() + "");
        coachId = getIntent().getStringExtra("coachId");
        type = getIntent().getIntExtra("type", -1);
        // Name and phone come from saved preferences, so focus goes to the address field, the
        // first required field that is not pre-filled.
        etBookName.setText(SPUtils.getInstance().getString("userName"));
        etBookPhone.setText(SPUtils.getInstance().getString("phone"));
        etBookAds.requestFocus();

    }

    @Override
    public BookPresenter createPresenter() {
        return new BookPresenter(mActivity);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        mActivity.showLoaing(mActivity);
    }

    @Override
    public void dismissLoading(boolean pullToRefresh) {
        mActivity.dismissLoaing();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(ApiException e) {
        // Concatenating with "" means the toast never gets a null reference; a null message is
        // shown as the text "null".
        CommonUtils.toast(mActivity, e.getMessage() + "");
    }

    @Override
    public void onSuccess(Object data) {
        // The presenter's result must be an OrderRespone; any other type throws ClassCastException
        // here.
        OrderRespone respone = (OrderRespone) data;

        Intent intent = new Intent(mActivity, PayMoneyActivity.class);
        intent.putExtra("pay_Num", respone.orderFee);
        intent.putExtra("orderId", respone.orderId);
        startActivity(intent);
        // Finishing removes the booking form, so backing out of the payment screen does not return
        // to it.
        finish();

    }

    @OnClick({R.id.img_back, R.id.book_time, R.id.btn_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.book_time:
                DatePopupWindow popupWindow = new DatePopupWindow(mActivity);
                popupWindow.setCancelButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                popupWindow.setOkButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < noList.size(); i++) {
                            LogUtils.e("今天是否可约 ：", popupWindow.getToday() + "noList:" + i + noList.get(i).date);
                            // The first entry whose date equals the popup's getToday() value shows
                            // a toast and returns, which leaves the popup open and bookTime
                            // unchanged.
                            if (popupWindow.getToday().equals(noList.get(i).date)) {
                                CommonUtils.toast(mActivity, "该助教今天休息，看看其他时间吧");
                                return;
                            }
                        }
                        // Only a day that matched no entry gets here; the chosen value replaces
                        // the placeholder and takes the normal text colour.
                        bookTime.setText(popupWindow.getDate() + "");
                        bookTime.setTextColor(mActivity.getResources().getColor(R.color.colorText));
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.id.btn_book:
                // If the placeholder is still shown, no time was chosen; this relies on the
                // literal matching the view's initial text exactly. The checks run in order and
                // only the first failure is shown, and the message field is optional.
                if (bookTime.getText().toString().equals("点击选择预约时间")) {
                    CommonUtils.toast(mActivity, "请选择预约时间");
                } else if (TextUtils.isEmpty(etBookName.getText().toString())) {
                    CommonUtils.toast(mActivity, "请输入您的称呼");
                } else if (TextUtils.isEmpty(etBookPhone.getText().toString())) {
                    CommonUtils.toast(mActivity, "请输入您的联系方式");
                } else if (TextUtils.isEmpty(etBookAds.getText().toString())) {
                    CommonUtils.toast(mActivity, "请输入预约地址");
                } else {

                    // Seconds are appended before the dashes are swapped, so a value shaped
                    // "yyyy-MM-dd HH:mm" is sent as "yyyy/MM/dd HH:mm:00".
                    getPresenter().order(dashesToSlashes(bookTime.getText().toString() + ":00"), coachId, CommonUtils.userId(), etBookName.getText().toString(), etBookPhone.getText().toString(), etMessage.getText().toString(), etBookAds.getText().toString());
                }
                break;
        }
    }

    /**
     * Replaces every '-' with '/' and leaves all other characters as they are; a null argument
     * throws NullPointerException.
     */
    public static String dashesToSlashes(String datestr) {
        datestr = datestr.replace("-", "/");
        return datestr;
    }
}
