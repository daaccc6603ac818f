/*
 * Gives a ViewPager four pages, for daily, weekly, monthly and yearly forecasts. Each page is a
 * RashiFalListFragment built from the matching list in rashiMain. The page count comes from the
 * titles array, so the order of cases in getItem must match the order of titles.
 */
package com.fenreria.nayapatro.ui.rashifal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fenreria.nayapatro.pojo.RashiMain;
import com.fenreria.nayapatro.ui.rashifal.RashiFalListFragment;

public class RashiPagerAdapter extends FragmentStatePagerAdapter {

    RashiMain rashiMain;

    String[] titles={
            "दैनिक",
            "साप्ताहिक",
            "मासिक",
            "वार्षिक"};

    public RashiPagerAdapter(FragmentManager fm, RashiMain rashiMain) {
        super(fm);
        this.rashiMain=rashiMain;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int pos) {
        switch(pos)
        {
            case 0: return RashiFalListFragment.newInstance(rashiMain.getDaily());

            case 1: return RashiFalListFragment.newInstance(rashiMain.getWeekly());

            case 2: return RashiFalListFragment.newInstance(rashiMain.getMonthly());

            case 3: return RashiFalListFragment.newInstance(rashiMain.getYearly());

        }
        // Returned only for positions outside 0 to 3, which lie past getCount while titles has
        // four entries.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
