/*
 * Looks up each view of a news row by id and stores it in the matching ViewHolderNews field,
 * throwing when an id is missing or has another view type; unbind clears those fields and may run
 * only once.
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
 * Fills ViewHolderNews's fields from row_news_home. name is bound from R.id.title.
 */
public class AdapterNews$ViewHolderNews_ViewBinding implements Unbinder {
    private AdapterNews.ViewHolderNews target;

    @UiThread
    public AdapterNews$ViewHolderNews_ViewBinding(AdapterNews.ViewHolderNews target, View source) {
        this.target = target;
        // Field name and id differ here: name gets the view whose id is title, so renaming either
        // side means updating this lookup.
        target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
        target.views = Utils.findRequiredViewAsType(source, R.id.views, "field 'views'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        // viewAllNews is required as well, so every layout used for this holder must contain a
        // view_all_news button even where it stays hidden.
        target.viewAllNews = Utils.findRequiredViewAsType(source, R.id.view_all_news, "field 'viewAllNews'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdapterNews.ViewHolderNews target = this.target;
        // A second unbind throws rather than doing nothing, because target was cleared by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.date = null;
        target.source = null;
        target.views = null;
        target.desc = null;
        target.image = null;
        target.viewAllNews = null;
    }
}
