/*
 * Declares what CalendarPresenter may call on its screen: sync notifications, access to the
 * injection component, and a request to build the month pager.
 */
package com.fenreria.nayapatro.ui.calendar;

import com.fenreria.nayapatro.di.AppComponent;

public interface CalendarPagerContract {

    interface View {
        void onSyncStarted();

        void onSyncSuccess();

        AppComponent getComponent();

        void setupPager();
    }


}
