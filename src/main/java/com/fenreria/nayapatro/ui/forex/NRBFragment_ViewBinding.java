/*
 * ButterKnife binding for NRBFragment. The constructor fills the four view fields from the
 * inflated layout, and unbind sets them back to null.
 */
package com.fenreria.nayapatro.ui.forex;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

/**
 * Assigns each bound field from the inflated view by its id. rv_currencies is found under
 * R.id.rv_home.
 */
public class NRBFragment_ViewBinding implements Unbinder {
    private NRBFragment target;

    @UiThread
    public NRBFragment_ViewBinding(NRBFragment target, View source) {
        this.target = target;

        // A missing view, or one of the wrong class, makes ButterKnife throw, and the message
        // names the quoted field.
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.rv_currencies = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_currencies'", RecyclerView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NRBFragment target = this.target;
        // target is cleared before the fields, so a second unbind is detected and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_message = null;
        target.rv_currencies = null;
        target.date = null;
        target.refreshLayout = null;
    }
}
