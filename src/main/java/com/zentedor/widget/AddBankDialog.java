/*
 * Shows a bottom-anchored dialog listing bank cards as soon as it is constructed. Tapping a row
 * records the card's type and number, posts a sticky BnakEventBus carrying that card's fields from
 * a new thread, and closes the dialog. Because the dialog is already visible, callers attach the
 * cancel and add-card listeners after construction. getName and getNum stay null until a row has
 * been tapped.
 */
package com.zentedor.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentedor.R;
import com.zentedor.adapter.BankCardAdapter;
import com.zentedor.eventbus.BnakEventBus;
import com.zentedor.net.respone.BankListRespone;
import com.zentedor.utils.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddBankDialog {
    private ImageView btn_clanle;
    private Dialog dialog;
    private RecyclerView pop_bank_rv;
    private BankCardAdapter adapter;
    private boolean iscancelable;
    private boolean isBackCancelable;
    private FrameLayout layout_add_bank;
    private String name,num;

    /**
     * The list is shared with BankCardAdapter and read again on click, so positions must match
     * what the adapter shows.
     */
    public AddBankDialog(Context context, List<BankListRespone> list) {
        dialog = new Dialog(context, R.style.BottomDialog);
        // The dialog is shown before its window gets content, size and gravity, so all of them are
        // applied to an already visible window.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.pop_bank);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();  //获取dialog布局的参数
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height of 318 dp, turned into pixels for this device's density.
        params.height = CommonUtils.dip2px(context,318);
        window.setAttributes(params);
        btn_clanle = window.findViewById(R.id.btn_clanle);
        pop_bank_rv = window.findViewById(R.id.pop_bank_rv);
        layout_add_bank = window.findViewById(R.id.layout_add_bank);
        adapter = new BankCardAdapter(context, list);
        pop_bank_rv.setLayoutManager(new LinearLayoutManager(context));
        pop_bank_rv.setAdapter(adapter);
        adapter.setItemClickListener(new BankCardAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                // Reads the tapped entry from the same list the adapter was built with.
                BankListRespone bean = list.get(position);
                // Concatenating with an empty string turns a null field into the text "null"
                // rather than null.
                name = list.get(position).bankType+"";
                num = list.get(position).cardNumber+"";
                postCard(bean.bankType, bean.cardNumber, bean.cardholderName, bean.specificBank);
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setCancelButton(View.OnClickListener listener) {
        btn_clanle.setOnClickListener(listener);
    }

    /**
     * The card fields are passed as separate strings and wrapped in a fresh event object.
     */
    private void postCard(String bankType, String cardNumber, String cardholderName, String specificBank) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Because the event is sticky, EventBus keeps it, so a subscriber that registers
                // after this post still receives it.
                EventBus.getDefault().postSticky(new BnakEventBus(bankType, cardNumber, cardholderName, specificBank));
            }
        }).start();
        // The dialog closes at once, without waiting for the background post to run.
        dismiss();
    }

    public void setAddBankCilick(View.OnClickListener listener) {
        layout_add_bank.setOnClickListener(listener);
    }

    /**
     * Returns the type of the last tapped card as a string, or null if no row was tapped.
     */
    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
