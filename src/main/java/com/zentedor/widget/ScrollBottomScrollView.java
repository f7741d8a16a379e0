/*
 * ScrollView that tells a listener when the scroll position reaches the bottom or the top of its
 * first child.
 */
package com.zentedor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports when its content has been scrolled to the end or back to the start.
 */
public class ScrollBottomScrollView extends ScrollView {

    public interface OnScrollChangeListener {
        void onScrollToEnd();

        void onScrollToStart();
    }

    private OnScrollChangeListener onScrollChangeListener;

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // There is nothing to report without a listener, or without a child to measure.
        if (onScrollChangeListener == null || getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        // The end check comes first, so content no taller than the view reports only end, never
        // start. Either call repeats on every scroll change that meets it.
        if (t + getHeight() >= child.getMeasuredHeight()) {
            onScrollChangeListener.onScrollToEnd();
        } else if (t == 0) {
            onScrollChangeListener.onScrollToStart();
        }
    }
}
