/*
 * Binds the image, the title, date, source and description texts and the read-more button of the
 * news detail layout into NewsDetailActivity's fields by id; unbind sets them all back to null and
 * may run once.
 */
package com.fenreria.nayapatro.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

/**
 * Binds the views of activity_news_detail.
 */
public class NewsDetailActivity_ViewBinding implements Unbinder {
    private NewsDetailActivity target;

    @UiThread
    public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from the inflated view or has another type, so
        // the layout must keep all six ids.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.readMore = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMore'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailActivity target = this.target;
        // Guards a second unbind, after which target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.date = null;
        target.source = null;
        target.desc = null;
        target.readMore = null;
    }
}
