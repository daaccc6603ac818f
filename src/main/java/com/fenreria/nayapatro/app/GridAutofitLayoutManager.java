/*
 * A grid layout manager that sets its span count from how many columns of a fixed pixel width fit
 * the available space. Both constructors start with one span and store a column width, falling
 * back to 48dp. onLayoutChildren recomputes the spans on the first layout after the width changes,
 * then leaves placement to GridLayoutManager.
 */
package com.fenreria.nayapatro.app;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;

public class GridAutofitLayoutManager extends GridLayoutManager {
    /**
     * Set whenever the column width changes so the next layout recomputes the span count, and
     * cleared once that is done.
     */
    private boolean pendingLayout = true;
    private int columnWidth;

    public GridAutofitLayoutManager(Context context, int columnWidth) {
        super(context, 1);
        setColumnWidth(computeColumnWidth(context, columnWidth));
    }

    public GridAutofitLayoutManager(Context context, int columnWidth, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);
        setColumnWidth(computeColumnWidth(context, columnWidth));
    }

    // Falls back to 48dp when no positive column width is given
    private int computeColumnWidth(Context context, int columnWidth) {
        if (columnWidth <= 0) {
            columnWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48.0f,
                context.getResources().getDisplayMetrics());
        }
        return columnWidth;
    }

    public void setColumnWidth(int width) {
        // Non-positive or unchanged widths are ignored, so no extra span recomputation is forced.
        if (width > 0 && width != columnWidth) {
            columnWidth = width;
            pendingLayout=true;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth();
        int height = getHeight();
        // Before the view has a size this is skipped and pendingLayout stays set, so a later pass
        // computes the spans.
        if (pendingLayout && columnWidth > 0 && width > 0 && height > 0) {
            int totalSpace;
            if (getOrientation() == GridLayoutManager.VERTICAL) {
                totalSpace = width - getPaddingRight() - getPaddingLeft();
            } else {
                totalSpace = height - getPaddingTop() - getPaddingBottom();
            }
            // Example: width 1080 with 16px padding on each side leaves 1048, and 1048 / 300 gives
            // 3 spans; Math.max keeps one span when a column is wider than the space.
            int spanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(spanCount);
            pendingLayout = false;
        }
        super.onLayoutChildren(recycler, state);
    }
}
