/*
 * Shows a bottom dialog holding a CityWheelView filled with the given cities and records the
 * wheel's selection in index. Callers attach cancel and confirm listeners after construction, then
 * read getIndex, typically inside the confirm listener, to get the chosen position.
 */
package com.zentedor.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zentedor.R;
import com.zentedor.net.respone.CityRespone;
import com.zentedor.utils.LogUtils;

import java.util.List;

public class CityDialog {
    private Dialog dialog;
    private TextView cancel, ok;
    private boolean iscancelable;
    private boolean isBackCancelable;
    private CityWheelView city_wheel;
    /**
     * Starts at 1 and is passed to setSelection. getIndex returns this 1 until the wheel reports a
     * selection.
     */
    private int index = 1;

    public CityDialog(Context context,List<CityRespone> list) {
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.pop_hotcity);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();  //获取dialog布局的参数
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        city_wheel = window.findViewById(R.id.city_wheel);
        cancel = window.findViewById(R.id.cancel);
        ok = window.findViewById(R.id.ok);
        // Items are set before the selection and offset.
        city_wheel.setItems(list);
        city_wheel.setSelection(index);
        city_wheel.setOffset(1);
        city_wheel.setOnWheelViewListener(new CityWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.e("city:",""+selectedIndex);
                // Stores one less than the wheel's reported position, so a report of 3 leaves
                // index at 2.
                index = selectedIndex-1;
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setCancelButton(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void setOkButton(View.OnClickListener listener) {
        ok.setOnClickListener(listener);
    }
    /**
     * Returns the last stored value; it changes only through the wheel listener.
     */
    public int getIndex() {
        return index;
    }
}
