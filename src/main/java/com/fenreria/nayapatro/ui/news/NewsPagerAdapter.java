/*
 * Supplies a two-page pager of NewsFragment instances, each with its own arguments bundle, where
 * only the second page is flagged as popular and each page gets a fixed tab title.
 */
package com.fenreria.nayapatro.ui.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class NewsPagerAdapter extends FragmentStatePagerAdapter {

    public NewsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // getItem and getPageTitle only tell position 0 apart from any other position, so raising
        // this count would repeat the second page's setup and title.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        NewsFragment newsFragment = new NewsFragment();
        Bundle bundle = new Bundle();

        // Position 0 gets an empty bundle, so that fragment finds no isPopular key at all.
        if (position == 1){
            bundle.putBoolean("isPopular", true);
        }

        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "नयाँ समाचार" : "धेरै हेरिएको";
    }
}
