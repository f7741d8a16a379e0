/*
 * Spaces list or grid items: every item gets itemSpace below it, and items whose adapter position
 * is a multiple of itemNum get no left gap, so the first column stays flush.
 */
package com.zentedor.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private int itemSpace;
    private int itemNum;

    public RecyclerItemDecoration(int itemSpace, int itemNum) {
        this.itemSpace = itemSpace;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = itemSpace;
        // With itemNum 3, positions 0, 3 and 6 get left 0 and the rest get itemSpace; an itemNum
        // of 0 would throw ArithmeticException here.
        if (parent.getChildLayoutPosition(view)%itemNum == 0){
            outRect.left = 0;
        }else {
            outRect.left = itemSpace;
        }
    }
}
