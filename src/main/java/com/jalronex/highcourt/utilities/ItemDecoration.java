/*
 * Adds equal spacing around RecyclerView items: every item gets spaceHeight on its left, right and
 * bottom, and only adapter position 0 also gets it on top.
 */
package com.jalronex.highcourt.utilities;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration is used for drawing of space between cell.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private int spaceHeight;

    public ItemDecoration(int space) {
        this.spaceHeight = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Each item's bottom space already separates it from the next item, so giving top space
        // only to position 0 keeps each gap between rows at one spaceHeight rather than two. A
        // view being removed reports NO_POSITION, -1, and gets no top space.
        if (parent.getChildAdapterPosition(view) == 0)
            outRect.top = spaceHeight;
        outRect.left = spaceHeight;
        outRect.right = spaceHeight;
        outRect.bottom = spaceHeight;
    }
}
