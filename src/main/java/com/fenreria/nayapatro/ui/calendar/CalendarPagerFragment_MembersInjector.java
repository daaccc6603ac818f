/*
 * Sets CalendarPagerFragment.presenter from a provider, taking a fresh get() on each injection; a
 * null target throws NullPointerException.
 */
package com.fenreria.nayapatro.ui.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarPagerFragment_MembersInjector implements MembersInjector<CalendarPagerFragment> {
  private final Provider<CalendarPresenter> presenterProvider;

  public CalendarPagerFragment_MembersInjector(Provider<CalendarPresenter> presenterProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider fails at
    // the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalendarPagerFragment> create(Provider<CalendarPresenter> presenterProvider) {  
      return new CalendarPagerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CalendarPagerFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
