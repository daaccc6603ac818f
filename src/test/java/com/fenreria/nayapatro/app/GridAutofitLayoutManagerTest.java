/*
 * Checks how GridAutofitLayoutManager picks its span count from the list's width. spans builds a
 * RecyclerView with five blank items, measures and lays it out at exactly 1000px square with the
 * given column width and side padding, and then reads the manager's span count.
 */
package com.fenreria.nayapatro.app;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.fenreria.nayapatro.AppRun;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GridAutofitLayoutManagerTest extends AppRun {

    /**
     * Lays out a 1000px square list with the given side padding and returns the span count.
     */
    private static int spans(int columnWidth, int padding) {
        RecyclerView list = new RecyclerView(MainApplication.instance);
        GridAutofitLayoutManager manager = new GridAutofitLayoutManager(MainApplication.instance, columnWidth);
        list.setLayoutManager(manager);
        list.setPadding(padding, 0, padding, 0);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        int exact = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        list.measure(exact, exact);
        list.layout(0, 0, 1000, 1000);
        return manager.getSpanCount();
    }

    @Test
    public void spanCountFitsTheUsableWidth() {
        // Padding of 100 on each side leaves 800px. 800 / 300 rounds down to 2 spans.
        assertEquals(2, spans(300, 100));
        // A column wider than the whole list still gives one span, not zero.
        assertEquals(1, spans(2000, 0));
        int dp48 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, MainApplication.instance.getResources().getDisplayMetrics());
        // A column width of 0 falls back to 48dp, converted to pixels with the current display
        // metrics. The count is then 1000 divided by that pixel size.
        assertEquals(1000 / dp48, spans(0, 0));
    }
}
