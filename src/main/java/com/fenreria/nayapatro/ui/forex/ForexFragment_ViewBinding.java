/*
 * Connects ForexFragment's message view, list and refresh layout to their ids when bound, and
 * nulls them on unbind. unbind works once; a second call throws.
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

public class ForexFragment_ViewBinding implements Unbinder {
    private ForexFragment target;

    @UiThread
    public ForexFragment_ViewBinding(ForexFragment target, View source) {
        this.target = target;
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        // The list field rv_countries is bound to R.id.rv_home. Each lookup fails with the quoted
        // field name if the id is absent or the view type differs.
        target.rv_countries = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_countries'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ForexFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped first, so a repeated unbind hits the check above.
        this.target = null;

        target.tv_message = null;
        target.rv_countries = null;
        target.refreshLayout = null;
    }
}
