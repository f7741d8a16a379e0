/*
 * ScrollView that, at either end, moves its single child by a translation instead of scrolling and
 * animates it back on release. startY and isMoved carry the drag between touch events.
 */
package com.zentedor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView whose content can be pulled past the top or bottom edge and springs back on
 * release.
 */
public class ReboundScrollView extends ScrollView {
    /**
     * The child moves half the finger's distance: a 200 px pull shifts it 100 px.
     */
    private static final float MOVE_FACTOR = 0.5f;
    private static final int ANIM_TIME = 300;

    private View contentView;
    private float startY;
    private boolean isMoved;

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is tracked; with no child contentView stays null and touches
            // pass straight through.
            contentView = getChildAt(0);
        }
    }

    private boolean isAtTop() {
        return getScrollY() == 0;
    }

    private boolean isAtBottom() {
        return contentView == null || contentView.getHeight() <= getHeight() + getScrollY();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getY() - startY;
                // deltaY counts from the press point. Pulling down at the top, or up at the
                // bottom, over-scrolls; once the finger turns back, the offset resets and startY
                // moves here, so the next over-scroll starts from zero.
                if ((isAtTop() && deltaY > 0) || (isAtBottom() && deltaY < 0)) {
                    contentView.setTranslationY(deltaY * MOVE_FACTOR);
                    isMoved = true;
                } else if (isMoved) {
                    contentView.setTranslationY(0);
                    isMoved = false;
                    startY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isMoved) {
                    contentView.animate().translationY(0).setDuration(ANIM_TIME).start();
                    isMoved = false;
                }
                break;
        }
        // Every event still reaches ScrollView, so normal scrolling goes on alongside the
        // translation.
        return super.dispatchTouchEvent(ev);
    }
}
