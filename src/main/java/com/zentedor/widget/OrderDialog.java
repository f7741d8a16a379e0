/*
 * Shows a bottom-styled dialog as soon as it is constructed and lets the user pick one of three
 * order options through a radio group. Each pick updates the type and price labels and records 1,
 * 2 or 3 in type. Callers attach the order and cancel handlers through the setters after
 * construction, then read getType when the order button fires. The three money and label strings
 * passed in are held by the listener for as long as the dialog lives.
 */
package com.zentedor.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zentedor.R;

public class OrderDialog {
    private Dialog dialog;
    private ImageView btn_clanle_dialog;
    private TextView btn_order_dialog,text_type,text_money;
    private RadioButton rt_order_a,rt_order_b,rt_order_c;
    private RadioGroup dialog_rg;
    /**
     * Starts at 1 to match the first option, whose label and price the constructor shows before
     * any radio change; only the listener changes it afterwards.
     */
    private int type = 1;

    public OrderDialog(Context context,String money_a,String money_b,String money_c,String type_a, String type_b, String type_c){
        dialog = new Dialog(context, R.style.BottomDialog);
        // Showing first makes the window exist; setContentView then sets its layout, and every
        // findViewById below depends on that layout.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_order);

        text_money = window.findViewById(R.id.text_money);
        text_money.setText(money_a + "/G币");

        text_type = window.findViewById(R.id.text_type);

        btn_order_dialog = window.findViewById(R.id.btn_order_dialog);
        btn_clanle_dialog = window.findViewById(R.id.btn_clanle_dialog);
        dialog_rg = window.findViewById(R.id.dialog_rg);
        rt_order_a = window.findViewById(R.id.rt_order_a);
        rt_order_b = window.findViewById(R.id.rt_order_b);
        rt_order_c = window.findViewById(R.id.rt_order_c);

        text_type.setText(type_a);

        // Fires only when the checked button changes, so the first option's text set above stays
        // until another button is picked; an id other than the three leaves type and labels as
        // they were.
        dialog_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch(checkId){
                    case  R.id.rt_order_a:
                        type = 1;
                        text_type.setText(type_a);
                        text_money.setText(money_a+"G币/单");
                        break;
                    case  R.id.rt_order_b:
                        type = 2;
                        text_type.setText(type_b);
                        text_money.setText(money_b+"G币/单");
                        break;
                    case  R.id.rt_order_c:
                        text_type.setText(type_c);
                        text_money.setText(money_c+"G币/单");
                        type = 3;
                        break;
                }
            }
        });
    }

    /**
     * Closes the dialog; no method here shows it again, so another order needs a new OrderDialog.
     */
    public void dismiss(){
        if (dialog!=null){
            dialog.dismiss();
            dialog.cancel();
        }
    }

    public void setCancelButton(View.OnClickListener listener){
        btn_clanle_dialog.setOnClickListener(listener);
    }

    public void setOrderButton(View.OnClickListener listener){
        btn_order_dialog.setOnClickListener(listener);
    }

    /**
     * Returns 1, 2 or 3 for the checked option, or 1 if the user never changed the selection.
     */
    public int getType(){
        return type;
    }
}
