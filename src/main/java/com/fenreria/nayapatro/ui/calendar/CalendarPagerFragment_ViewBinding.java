/*
 * Looks up the calendarPager view for CalendarPagerFragment at bind time and clears the field on
 * unbind. Unbinding twice throws IllegalStateException because the target is already null.
 */
package com.fenreria.nayapatro.ui.calendar;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class CalendarPagerFragment_ViewBinding implements Unbinder {
  private CalendarPagerFragment target;

  @UiThread
  public CalendarPagerFragment_ViewBinding(CalendarPagerFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.calendarPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CalendarPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
