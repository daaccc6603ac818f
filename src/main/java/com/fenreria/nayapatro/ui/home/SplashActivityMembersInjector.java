package com.fenreria.nayapatro.ui.home;

import dagger.MembersInjector;

import com.fenreria.nayapatro.app.AppPreferences;
import com.fenreria.nayapatro.ui.calendar.CalendarPresenter;

import javax.inject.Provider;

/**
 * Fills SplashActivity's presenter and preferences from their providers at injection time.
 */
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CalendarPresenter> calendarPresenterProvider;
  private final Provider<AppPreferences> appContextProvider;

  public SplashActivityMembersInjector(
      Provider<CalendarPresenter> calendarPresenterProvider,
      Provider<AppPreferences> appContextProvider) {
    assert calendarPresenterProvider != null;
    this.calendarPresenterProvider = calendarPresenterProvider;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<CalendarPresenter> calendarPresenterProvider,
      Provider<AppPreferences> appContextProvider) {
    return new SplashActivityMembersInjector(calendarPresenterProvider, appContextProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = calendarPresenterProvider.get();
    instance.preferences = appContextProvider.get();
  }
}
