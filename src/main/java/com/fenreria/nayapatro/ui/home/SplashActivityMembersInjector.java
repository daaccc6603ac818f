/*
 * Sets SplashActivity's presenter and preferences fields from a CalendarPresenter provider and an
 * AppPreferences provider, each asked once per injectMembers call.
 */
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
  private final Provider<AppPreferences> appPreferencesProvider;

  public SplashActivityMembersInjector(
      Provider<CalendarPresenter> calendarPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider surfaces as
    // a NullPointerException inside injectMembers.
    assert calendarPresenterProvider != null;
    this.calendarPresenterProvider = calendarPresenterProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<CalendarPresenter> calendarPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SplashActivityMembersInjector(calendarPresenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenter is assigned before preferences, so if the preferences provider throws, the
    // activity is left with a presenter but no preferences.
    instance.presenter = calendarPresenterProvider.get();
    instance.preferences = appPreferencesProvider.get();
  }
}
