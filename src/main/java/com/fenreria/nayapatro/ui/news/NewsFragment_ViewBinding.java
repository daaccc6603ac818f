/*
 * Binds fragment_news's message text, list and refresh layout into NewsFragment's fields by id,
 * throwing if any is missing or of another type; unbind nulls the three fields and may run once.
 */
package com.fenreria.nayapatro.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

/**
 * Binds the message text, the list and the swipe-refresh layout of fragment_news.
 */
public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        // The list field rv_news comes from the id rv_home, so the layout must keep that id.
        target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_news'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_message = null;
        target.rv_news = null;
        target.refreshLayout = null;
    }
}
