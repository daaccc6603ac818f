/*
 * ButterKnife binding for RatesActivity. The constructor fills the toolbar, message and list
 * fields from the given view, finding the list under R.id.rv_home; each view is required. unbind
 * clears them.
 */
package com.fenreria.nayapatro.ui.forex;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class RatesActivity_ViewBinding implements Unbinder {
    private RatesActivity target;

    @UiThread
    public RatesActivity_ViewBinding(RatesActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.rv_rates = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_rates'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RatesActivity target = this.target;
        // target is cleared before the fields, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_message = null;
        target.rv_rates = null;
    }
}
