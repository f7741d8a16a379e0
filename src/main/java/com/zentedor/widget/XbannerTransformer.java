/*
 * Page transformer for XBanner that sets each page's vertical scale from its swipe position.
 */
package com.zentedor.widget;

import android.view.View;

import com.stx.xhb.xbanner.transformers.BasePageTransformer;

public class XbannerTransformer extends BasePageTransformer {
    private static final float MIN_SCALE = 1f;

    @Override
    public void handleInvisiblePage(View pageView, float position) {
        pageView.setScaleY(MIN_SCALE);

    }

    @Override
    public void handleLeftPage(View pageView, float position) {

        // With MIN_SCALE at 1 the max always yields 1: at position -0.3, 1 - 0.3 gives 0.7 and
        // max(1, 0.7) is 1, so pages keep full height.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        pageView.setScaleY(scaleFactor);
    }

    @Override
    public void handleRightPage(View pageView, float position) {
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        pageView.setScaleY(scaleFactor);
    }
}
