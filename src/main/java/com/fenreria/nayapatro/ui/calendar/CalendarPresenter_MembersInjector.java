package com.fenreria.nayapatro.ui.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenreria.nayapatro.network.DataRepository;

/**
 * Sets CalendarPresenter.networkService from the provider, calling get() once per injection.
 */
public final class CalendarPresenter_MembersInjector implements MembersInjector<CalendarPresenter> {
  private final Provider<DataRepository> networkServiceProvider;

  public CalendarPresenter_MembersInjector(Provider<DataRepository> networkServiceProvider) {  
    assert networkServiceProvider != null;
    this.networkServiceProvider = networkServiceProvider;
  }

  public static MembersInjector<CalendarPresenter> create(Provider<DataRepository> networkServiceProvider) {  
      return new CalendarPresenter_MembersInjector(networkServiceProvider);
  }

  @Override
  public void injectMembers(CalendarPresenter instance) {  
    // A null instance always throws here; the assert above runs only when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkService = networkServiceProvider.get();
  }
}
