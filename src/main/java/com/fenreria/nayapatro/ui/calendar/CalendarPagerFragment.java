/*
 * Hosts the month pager. On view creation it binds the ViewPager, gets its presenter injected and
 * attaches to it. Attaching makes the presenter call setupPager, which installs the adapter and
 * jumps to the current Nepali month. Each month page reports left and right taps back through
 * onResult, which moves the pager by one.
 */
package com.fenreria.nayapatro.ui.calendar;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.base.BaseFragment;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.utils.IntCallback;
import com.fenreria.nayapatro.utils.NepaliDate;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public class CalendarPagerFragment extends BaseFragment implements IntCallback, CalendarPagerContract.View {



    @BindView(R.id.calendarPager)
    ViewPager mViewPager;

    @Inject
    CalendarPresenter presenter;

    @Override
    public void onResult(int result) {
        // 0 means previous and any other value means next; the previous move is skipped on the
        // first page.
        if (result == 0) {
            if (mViewPager.getCurrentItem() > 0)
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        } else {
            if (mViewPager.getCurrentItem() < mViewPager.getAdapter().getCount())
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void onSyncStarted() {

    }

    @Override
    public void onSyncSuccess() {
        AppUtils.showToast(getActivity(),"Data Sync successfully");
    }

    @Override
    public void setupPager() {
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(new CalendarPagerAdapter(getChildFragmentManager(), CalendarPagerFragment.this));
        Calendar today = Calendar.getInstance();
        // Today is read in Nepal's time zone, so the chosen month follows the local date in
        // Kathmandu rather than the device's zone.
        today.setTimeZone(TimeZone.getTimeZone("Asia/Kathmandu"));
        NepaliDate date = new NepaliDate(today).toNepali();
        // Inverse of the adapter's position mapping: Nepali 2075 month 3 gives 75 * 12 + 2 = 902.
        mViewPager.setCurrentItem((date.year - 2000) * 12 + (date.month - 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_pager, container, false);
        // Binding comes before attachView because attachView ends in setupPager, which uses
        // mViewPager.
        ButterKnife.bind(this, view);
        getComponent().injectCalendarPagerFragment(this);
        presenter.attachView(this);

        return view;
    }


}
