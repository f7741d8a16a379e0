/*
 * A full-width popup that wraps its content's height, inflated from pop_video over a translucent
 * black background. Its only hook is the cancel button's listener, and callers show and dismiss it
 * themselves.
 */
package com.zentedor.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentedor.R;

public class CityPopupWindow extends PopupWindow {
    private Context mContext;
    private TextView btn_cancel;


    public CityPopupWindow(Context context) {
        super(context);
        mContext = context;
        //在构造函数中，实例化布局视图
        View view = View.inflate(context, R.layout.pop_video, null);
        setContentView(view);

        btn_cancel = view.findViewById(R.id.btn_cancel);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes key and touch input while it is open.
        setFocusable(true);
        // Alpha B0 in the ARGB value makes the black backdrop partly see-through.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    public void setCancelButton(View.OnClickListener listener) {
        btn_cancel.setOnClickListener(listener);
    }
}
