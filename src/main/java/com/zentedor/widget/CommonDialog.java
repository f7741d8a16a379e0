package com.zentedor.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zentedor.R;

/**
 * Confirm dialog with a message and a left (cancel) and right (confirm) button. It shows itself
 * as soon as it is constructed.
 */
public class CommonDialog {
    private Dialog dialog;
    private TextView msg;
    private TextView cancel;
    private TextView ok;

    public CommonDialog(Context context) {
        dialog = create(context, R.layout.dialog_common);
        msg = dialog.findViewById(R.id.common_dialog_msg);
        cancel = dialog.findViewById(R.id.common_dialog_cancel);
        ok = dialog.findViewById(R.id.common_dialog_ok);
        dialog.show();
    }

    /** A centred dialog, 80% of the screen wide, with no title and a see-through window. */
    static Dialog create(Context context, int layoutId) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    public void setMsg(String text) {
        msg.setText(text);
    }

    public void setRightName(String name) {
        ok.setText(name);
    }

    /**
     * Sets the visibility of the left (cancel) button, e.g. View.GONE for a one-button dialog.
     */
    public void setCancelVisibility(int visibility) {
        cancel.setVisibility(visibility);
    }

    public void setDetermineButton(View.OnClickListener listener) {
        ok.setOnClickListener(listener);
    }

    public void setCancelButton(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
