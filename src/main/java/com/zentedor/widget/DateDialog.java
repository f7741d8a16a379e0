/*
 * Bottom dialog for picking a birth date. The constructor builds, sizes and shows it at once, so
 * callers attach the button listeners afterwards. getAge and getBirthday read the DatePicker
 * afresh on each call, typically from the ok listener.
 */
package com.zentedor.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zentedor.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom dialog to pick a birth date; shows itself when constructed. getAge() gives the age in
 * whole years for the picked date and getBirthday() the date itself as "yyyy-MM-dd".
 */
public class DateDialog {
    private Dialog dialog;
    private DatePicker datePicker;
    private TextView cancel;
    private TextView ok;

    public DateDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date);
        // Unlike CommonDialog, a tap outside the window closes this one.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Bottom gravity with MATCH_PARENT width pins the window to the bottom edge at full
            // width, as tall as its layout.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        datePicker = dialog.findViewById(R.id.date_dialog_picker);
        cancel = dialog.findViewById(R.id.date_dialog_cancel);
        ok = dialog.findViewById(R.id.date_dialog_ok);
        dialog.show();
    }

    public void setCancelButton(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void setOkButton(View.OnClickListener listener) {
        ok.setOnClickListener(listener);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Age in whole years on today's date for the picked birth date.
     */
    public int getAge() {
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH and DatePicker.getMonth are both zero-based, so they compare directly.
        // Example: today is the 10th of month 2, 24 years after a birth on the 15th of month 2; 24
        // drops to 23 because 10 < 15. A picked date in the future gives zero or a negative age.
        int age = today.get(Calendar.YEAR) - datePicker.getYear();
        int month = today.get(Calendar.MONTH);
        if (month < datePicker.getMonth()
                || (month == datePicker.getMonth() && today.get(Calendar.DAY_OF_MONTH) < datePicker.getDayOfMonth())) {
            age--;
        }
        return age;
    }

    /**
     * The picked birth date as "yyyy-MM-dd".
     */
    public String getBirthday() {
        // getMonth is zero-based, hence the +1; Locale.CHINA keeps the digits ASCII. Year 1999,
        // month 0, day 5 gives "1999-01-05".
        return String.format(Locale.CHINA, "%04d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
    }
}
