/*
 * Fills MainActivity's calendarPresenter from a Provider. injectMembers throws
 * NullPointerException for a null activity; otherwise it assigns whatever the provider returns at
 * the moment of that call.
 */
package com.fenreria.nayapatro.ui;

import dagger.MembersInjector;

import com.fenreria.nayapatro.ui.calendar.CalendarPresenter;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CalendarPresenter> calendarPresenterProvider;

  public MainActivity_MembersInjector(Provider<CalendarPresenter> calendarPresenterProvider) {
    // The assert only checks when assertions are enabled.
    assert calendarPresenterProvider != null;
    this.calendarPresenterProvider = calendarPresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.calendarPresenter = calendarPresenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      Provider<CalendarPresenter> calendarPresenterProvider) {
    return new MainActivity_MembersInjector(calendarPresenterProvider);
  }
}
