/*
 * Supplies one CalendarFragment per month to a ViewPager, mapping a page position to a Nepali year
 * and month and giving each page the same navigation listener.
 */
package com.fenreria.nayapatro.ui.calendar;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fenreria.nayapatro.utils.IntCallback;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter {

    private IntCallback listener;

    public CalendarPagerAdapter(FragmentManager fm, IntCallback listener) {
        super(fm);
        this.listener = listener;
    }

    // One page per month, starting from year 2000
    @Override
    public int getCount() {
        // 1092 pages are 91 years of 12 months, so the last page is month 12 of 2090.
        return 1092;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 13 gives year 2000 + 1 = 2001 and month 1 + 1 = 2.
        // CalendarPagerFragment.setupPager uses the inverse formula to find today's page.
        int year = 2000 + position / 12;
        int month = 1 + position % 12;

        CalendarFragment calendar = new CalendarFragment();
        calendar.setListener(listener);
        calendar.setYearMonth(year, month);
        return calendar;
    }
}
