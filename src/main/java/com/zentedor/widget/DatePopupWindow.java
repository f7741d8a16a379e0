package com.zentedor.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zentedor.R;
import com.zentedor.utils.CommonUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom popup to pick an appointment day and time; shows itself when constructed.
 * getToday() gives the picked day in the form CommonUtils.getDateStr2 uses for the coach's days
 * off, getDate() the picked day and time as "yyyy-MM-dd HH:mm".
 */
public class DatePopupWindow {
    private PopupWindow popupWindow;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private TextView cancel;
    private TextView ok;

    public DatePopupWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_book_date, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        datePicker = view.findViewById(R.id.book_date_picker);
        timePicker = view.findViewById(R.id.book_time_picker);
        cancel = view.findViewById(R.id.book_date_cancel);
        ok = view.findViewById(R.id.book_date_ok);
        timePicker.setIs24HourView(true);
        if (context instanceof Activity) {
            View parent = ((Activity) context).getWindow().getDecorView();
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public void setCancelButton(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void setOkButton(View.OnClickListener listener) {
        ok.setOnClickListener(listener);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private Calendar picked() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        return calendar;
    }

    /**
     * The picked day, formatted like the dates in the coach's days-off list.
     */
    public String getToday() {
        return CommonUtils.getDateStr2(picked().getTime(), "");
    }

    /**
     * The picked day and time as "yyyy-MM-dd HH:mm".
     */
    public String getDate() {
        Calendar c = picked();
        return String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }
}
