/*
 * Connects NewsTabFragment to its layout by finding the tab strip and the pager in the given root
 * view and storing them in the fragment's fields. unbind releases both fields and the fragment,
 * and can run only once.
 */
package com.fenreria.nayapatro.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

/**
 * Binds the tabs and the pager of fragment_news_tab.
 */
public class NewsTabFragment_ViewBinding implements Unbinder {
    private NewsTabFragment target;

    @UiThread
    public NewsTabFragment_ViewBinding(NewsTabFragment target, View source) {
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsTabFragment target = this.target;
        // A second unbind finds the reference already null and throws, so callers must unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
