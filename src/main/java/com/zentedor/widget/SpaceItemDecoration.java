package com.zentedor.widget;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing between RecyclerView items.
 * (space, edge): space between neighbouring items along the list's orientation, and edge before
 * the first and after the last item.
 * (left, right, bottom): in a grid, left/right spacing split between the columns and a bottom
 * spacing under each row; in a list, the same left, right and bottom margins on every item.
 * Negative values pull items together (used to undo an earlier decoration).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int edge;
    private int left;
    private int right;
    private int bottom;
    private boolean grid;

    public SpaceItemDecoration(int space, int edge) {
        this.space = space;
        this.edge = edge;
        this.grid = false;
    }

    public SpaceItemDecoration(int left, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.grid = true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (grid) {
            if (manager instanceof GridLayoutManager) {
                int spanCount = ((GridLayoutManager) manager).getSpanCount();
                int column = position % spanCount;
                outRect.left = left - column * left / spanCount;
                outRect.right = (column + 1) * right / spanCount;
                outRect.bottom = bottom;
            } else {
                outRect.left = left;
                outRect.right = right;
                outRect.bottom = bottom;
            }
            return;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        int start = position == 0 ? edge : space / 2;
        int end = position == count - 1 ? edge : space - space / 2;
        if (horizontal) {
            outRect.left = start;
            outRect.right = end;
        } else {
            outRect.top = start;
            outRect.bottom = end;
        }
    }
}
