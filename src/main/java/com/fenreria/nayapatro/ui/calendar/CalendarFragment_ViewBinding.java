/*
 * Connects CalendarFragment to its inflated layout. The constructor finds each required view by
 * id, stores it in the fragment's matching field, and wires the left and right views to the
 * fragment's left() and right() methods. unbind reverses this, clearing the fragment's fields and
 * the click listeners so neither side keeps the views once they are gone. An instance can be
 * unbound only once.
 */
package com.fenreria.nayapatro.ui.calendar;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class CalendarFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind; a second unbind sees null and throws.
     */
    private CalendarFragment target;

    /**
     * Kept so that unbind can remove the click listeners set here.
     */
    private View rightButtonView;
    private View leftButtonView;

    @UiThread
    public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing from the layout
        // or the view has another type.
        target.mCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'mCalendar'", RecyclerView.class);
        target.mCalendarHeaders = Utils.findRequiredViewAsType(source, R.id.rv_calendar_header, "field 'mCalendarHeaders'", RecyclerView.class);

        target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rv_events, "field 'rvEvents'", RecyclerView.class);
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);

        target.llContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'llContent'", LinearLayout.class);
        target.pbar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'pbar'", ProgressBar.class);

        View view;
        view = Utils.findRequiredView(source, R.id.right, "method 'right'");
        rightButtonView = view;
        // The debouncing listener filters rapid repeat taps before calling doClick, which forwards
        // to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.right();
            }
        });

        view = Utils.findRequiredView(source, R.id.left, "method 'left'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.left();
            }
        });
    }

    @Override
    public void unbind() {
        CalendarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCalendar = null;
        target.mCalendarHeaders = null;
        target.rvEvents = null;
        target.nodata = null;
        target.llContent = null;
        target.pbar = null;

        // Listeners are detached before the references are dropped, so a click after unbind cannot
        // reach the fragment.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
