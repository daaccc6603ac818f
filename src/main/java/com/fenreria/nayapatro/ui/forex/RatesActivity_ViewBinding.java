package com.fenreria.nayapatro.ui.forex;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenreria.nayapatro.R;

/**
 * Assigns the toolbar, message and list fields from the view by id. rv_rates is found under
 * R.id.rv_home.
 */
public class RatesActivity_ViewBinding implements Unbinder {
    private RatesActivity target;

    @UiThread
    public RatesActivity_ViewBinding(RatesActivity target, View source) {
        this.target = target;

        target.toolbar = butterknife.a.b_2.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_message = butterknife.a.b_2.a(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.rv_rates = butterknife.a.b_2.a(source, R.id.rv_home, "field 'rv_rates'", RecyclerView.class);
    }
}
