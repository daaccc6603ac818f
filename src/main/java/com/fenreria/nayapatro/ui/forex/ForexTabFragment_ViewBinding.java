/*
 * Connects ForexTabFragment's bottom navigation bar and its ad view to their ids, and clears them
 * on unbind. A second unbind throws.
 */
package com.fenreria.nayapatro.ui.forex;

import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.fenreria.nayapatro.R;

public class ForexTabFragment_ViewBinding implements Unbinder {
    private ForexTabFragment target;

    @UiThread
    public ForexTabFragment_ViewBinding(ForexTabFragment target, View source) {
        this.target = target;
        // Both lookups are required. ButterKnife's Utils fails with the quoted field name if
        // fragment_forex_tab lacks the id or the type differs.
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigationView'", BottomNavigationView.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    }

    @Override
    public void unbind() {
        ForexTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what makes a repeated unbind throw.
        this.target = null;

        target.navigationView = null;
        target.mAdView = null;
    }
}
