/*
 * Withdrawal screen. It shows the balance passed in the intent, loads the user's bank cards on
 * every resume, and submits a withdrawal through the presenter's save call. The chosen card is
 * held in four fields: bankType, cardNumber, cardholderName and specificBank. They are filled from
 * the first card of a fetched list or from a BnakEventBus event, and whichever arrives last
 * decides what is submitted. The add-card button offers AddBankDialog when cards exist, otherwise
 * it opens BinBankActivity directly. EventBus registration in initView is paired with
 * unregistering in onDestroy.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.eventbus.BnakEventBus;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.BankListRespone;
import com.zentedor.net.respone.SaveRespone;
import com.zentedor.presenter.BankPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.view.BankView;
import com.zentedor.widget.AddBankDialog;
import com.zentedor.widget.CommonDialog;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现界面
 */
@SuppressWarnings("all")
public class CashActivity extends BaseActivity<BankView, BankPresenter> implements BankView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_end_num)
    TextView bankEndNum;
    @BindView(R.id.btn_add_bank)
    RelativeLayout btnAddBank;
    @BindView(R.id.cash_money)
    EditText cashMoney;
    @BindView(R.id.cash_all_money)
    TextView cashAllMoney;
    @BindView(R.id.btn_all_money)
    TextView btnAllMoney;
    @BindView(R.id.btn_cash)
    Button btnCash;
    private String balance;  //余额
    private List<BankListRespone> listRespones;
    private String bankType;
    private String cardNumber;
    private String cardholderName;
    private String specificBank;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this guard makes a repeated
        // initView harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9),
                CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3, 0, 0);
    }

    @Override
    protected void initData() {
        // balance arrives as the string extra "balance". It is shown here, copied by the all-money
        // button, and parsed as a double on withdrawal.
        balance = getIntent().getStringExtra("balance");
        cashMoney.setText("");
        // A balance of "100.5" shows as 可用余额100.5G币. A missing extra shows the word null.
        cashAllMoney.setText("可用余额" + "" + balance + "G币");

        // onResume clears this list, so it must exist before the first resume.
        listRespones = new LinkedList<BankListRespone>();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BnakEventBus bus) {
        // An event replaces the whole selection, so the next withdrawal uses this card.
        bankType = bus.getBankType();
        cardNumber = bus.getCardNumber();
        cardholderName = bus.getCardholderName();
        specificBank = bus.getSpecificBank();
        bankName.setText(bus.getBankType());
        // Shows the last four characters, e.g. "6222020000001234" becomes 尾号1234. A number shorter
        // than four characters makes substring throw.
        bankEndNum.setText("尾号" + bus.getCardNumber().substring(bus.getCardNumber().length() - 4));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onListSuccess appends, so clearing first keeps repeated resumes from piling up duplicate
        // cards.
        listRespones.clear();
        getPresenter().bankList(CommonUtils.userId());
    }

    @Override
    public void showLoading(boolean isOk) {
        mActivity.showLoaing(mActivity);
    }

    @Override
    public void dismissLoading(boolean isOk) {
        mActivity.dismissLoaing();
    }

    @Override
    public void onError(ApiException e) {
        CommonUtils.toast(mActivity, "" + e.getMessage());
    }

    @Override
    public void onSuccess(SaveRespone data) {

    }

    @Override
    public void onListSuccess(List<BankListRespone> data) {
        // The first card becomes the selection. An empty list leaves the earlier selection in
        // place, or nulls if none was ever set.
        listRespones.addAll(data);
        if (data.size() > 0) {
            bankType = data.get(0).bankType;
            cardNumber = data.get(0).cardNumber;
            cardholderName = data.get(0).cardholderName;
            specificBank = data.get(0).specificBank;
            bankName.setText("" + data.get(0).bankType);
            bankEndNum.setText("尾号" + data.get(0).cardNumber.substring(data.get(0).cardNumber.length() - 4));

        }
    }

    @Override
    public void onComplete() {
        // The dialog has only a confirm button. Pressing it closes this screen, then dismisses the
        // dialog.
        CommonDialog dialog = new CommonDialog(mActivity);
        dialog.setCancelVisibility(View.GONE);
        dialog.setRightName("确定");
        dialog.setMsg("审核已提交，大约需要3-4个工作日到账");
        dialog.setDetermineButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
    }

    @Override
    public BankPresenter createPresenter() {
        return new BankPresenter(mActivity);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_cash;
    }

    @OnClick({R.id.img_back, R.id.btn_add_bank, R.id.btn_all_money, R.id.btn_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_all_money:           //全部
                // Copies the full balance into the amount field and puts the cursor after the last
                // character.
                cashMoney.setText("" + balance);
                cashMoney.setSelection(balance.length());
                break;
            case R.id.btn_add_bank:            //添加银行卡
                // With saved cards the user picks from a dialog, whose add action also opens
                // BinBankActivity. With none, the binding screen opens at once.
                if (listRespones != null) {
                    if (listRespones.size() > 0) {
                        AddBankDialog addBankDialog = new AddBankDialog(mActivity, listRespones);
                        addBankDialog.setCancelButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addBankDialog.dismiss();
                            }
                        });
                        addBankDialog.setAddBankCilick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mActivity, BinBankActivity.class);
                                startActivity(intent);
                                addBankDialog.dismiss();
                            }
                        });
                    } else {
                        startActivity(new Intent(mActivity, BinBankActivity.class));
                    }
                }
                break;
            case R.id.btn_cash:           //提现
                // parseDouble throws NumberFormatException if the balance extra is not a number.
                Double available = Double.parseDouble(balance);
                Double money = CommonUtils.parseMoney(cashMoney.getText().toString());
                // An empty field, or text that is no number such as a lone ".", gives a prompt. An
                // amount above the balance is refused, e.g. a balance of "100.5" and an input of
                // "100.6" gives 余额不足.
                if (money == null) {
                    CommonUtils.toast(mActivity, "请输入金额");
                } else if (money > available) {
                    CommonUtils.toast(mActivity, "余额不足");
                } else {
                    // The amount goes out as typed text, not the parsed value, so "100.50" is sent
                    // unchanged. The card fields may still be null if no card was ever selected.
                    getPresenter().save(bankType, cardNumber, cardholderName, CommonUtils.userId(), "" + cashMoney.getText().toString(), specificBank);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
