/*
 * Builds one fixed-height TextView per padded row inside a vertical LinearLayout and recolours the
 * row nearest the centre as scrolling changes. After a touch ends, a task polls the scroll
 * position every 50 ms. Once two polls agree, it snaps to the nearest row and reports the choice,
 * clamped to the real cities. setItems and setOffset rebuild the rows and keep selectedIndex as it
 * was.
 */
package com.zentedor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zentedor.net.respone.CityRespone;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of city names. `offset` blank rows pad the top and bottom so the first and last
 * city can reach the centre row; the wheel shows offset*2+1 rows and snaps to whole rows.
 * setSelection takes a position in the city list; the listener reports the selected row's index
 * in the padded list (list position + offset) and its text.
 */
public class CityWheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int TEXT_NORMAL = Color.parseColor("#bbbbbb");
    private static final int TEXT_SELECTED = Color.parseColor("#333333");

    private LinearLayout views;
    private List<String> items = new ArrayList<>();
    /**
     * Number of blank rows above and below the cities; onMeasure also uses it to set the visible
     * height.
     */
    private int offset = 1;
    /**
     * 40dp converted to px in init; every row height and every snap step uses it.
     */
    private int itemHeight;
    /**
     * Index in the padded list of the row in the centre.
     */
    private int selectedIndex = 1;
    private OnWheelViewListener onWheelViewListener;
    /**
     * Scroll position at the previous poll; when it equals the current one, the motion has
     * stopped.
     */
    private int initialY;
    private Runnable scrollerTask;

    public CityWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
        scrollerTask = new Runnable() {
            @Override
            public void run() {
                int newY = getScrollY();
                // Two polls 50 ms apart at the same scrollY count as stopped; otherwise the
                // position is stored and the check is posted again.
                if (initialY - newY == 0) {
                    // The fling has stopped: snap to the nearest row.
                    int remainder = newY % itemHeight;
                    int divided = newY / itemHeight;
                    if (remainder == 0) {
                        selectedIndex = divided + offset;
                        onSelectedCallBack();
                    } else if (remainder > itemHeight / 2) {
                        // Past half a row it moves forward. E.g. itemHeight 120, offset 1 and
                        // scrollY 190 give divided 1 and remainder 70 > 60, so it scrolls to 240
                        // and selects padded row 3.
                        selectedIndex = divided + offset + 1;
                        smoothScrollTo(0, newY - remainder + itemHeight);
                        onSelectedCallBack();
                    } else {
                        // At or under half a row, including exactly half, it snaps back to the
                        // start of the current row.
                        selectedIndex = divided + offset;
                        smoothScrollTo(0, newY - remainder);
                        onSelectedCallBack();
                    }
                } else {
                    initialY = getScrollY();
                    postDelayed(scrollerTask, 50);
                }
            }
        };
    }

    public void setItems(List<CityRespone> list) {
        items.clear();
        if (list != null) {
            for (CityRespone respone : list) {
                // Appending "" shows a null city name as the text "null".
                items.add(respone.cityName + "");
            }
        }
        build();
    }

    public void setOffset(int offset) {
        this.offset = offset;
        build();
    }

    /**
     * Puts the city at this list position in the centre row.
     */
    public void setSelection(int position) {
        // scrollTo is posted so it runs after the pending layout; this path never calls the
        // listener, only scrollerTask does.
        selectedIndex = position + offset;
        post(new Runnable() {
            @Override
            public void run() {
                // Scroll offset is the list position in whole rows, e.g. position 3 with 40dp rows
                // scrolls by 120dp.
                scrollTo(0, (selectedIndex - offset) * itemHeight);
                refreshItemView();
            }
        });
        refreshItemView();
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private List<String> paddedItems() {
        List<String> padded = new ArrayList<>();
        for (int i = 0; i < offset; i++) {
            padded.add("");
        }
        padded.addAll(items);
        for (int i = 0; i < offset; i++) {
            padded.add("");
        }
        return padded;
    }

    private void build() {
        // The padded index survives the rebuild unchanged, so after setOffset it can point at a
        // different city.
        int position = selectedIndex;
        views.removeAllViews();
        for (String item : paddedItems()) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setText(item);
            tv.setGravity(Gravity.CENTER);
            views.addView(tv);
        }
        selectedIndex = position;
        refreshItemView();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly offset*2+1 rows whatever the parent asks, e.g. offset 1
        // gives 3 rows of 40dp.
        int height = itemHeight * (offset * 2 + 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView();
    }

    private void refreshItemView() {
        // The centre row is the scroll position rounded to whole rows, plus offset; when
        // itemHeight is 0 it falls back to selectedIndex.
        int centre = itemHeight == 0 ? selectedIndex : Math.round(getScrollY() / (float) itemHeight) + offset;
        for (int i = 0; i < views.getChildCount(); i++) {
            View child = views.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == centre ? TEXT_SELECTED : TEXT_NORMAL);
            }
        }
    }

    private void onSelectedCallBack() {
        List<String> padded = paddedItems();
        // Clamps to the first and last city rows. With no cities both bounds collapse to offset, a
        // blank row that is still reported. When offset is also 0, nothing is reported.
        if (selectedIndex < offset) {
            selectedIndex = offset;
        }
        if (selectedIndex > padded.size() - offset - 1) {
            selectedIndex = Math.max(offset, padded.size() - offset - 1);
        }
        if (onWheelViewListener != null && selectedIndex < padded.size()) {
            onWheelViewListener.onSelected(selectedIndex, padded.get(selectedIndex));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Only a finger lift starts the stop polling; any fling that follows is tracked by the
            // repeated 50 ms checks.
            initialY = getScrollY();
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }
}
