/*
 * Fills CalendarPresenter.dataRepository through Dagger's MembersInjector contract. Both the
 * create factory and the constructor take the provider, and a null presenter throws
 * NullPointerException rather than being skipped.
 */
package com.fenreria.nayapatro.ui.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenreria.nayapatro.network.DataRepository;

/**
 * Sets CalendarPresenter.dataRepository from the provider, calling get() once per injection.
 */
public final class CalendarPresenter_MembersInjector implements MembersInjector<CalendarPresenter> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public CalendarPresenter_MembersInjector(Provider<DataRepository> dataRepositoryProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<CalendarPresenter> create(Provider<DataRepository> dataRepositoryProvider) {  
      return new CalendarPresenter_MembersInjector(dataRepositoryProvider);
  }

  @Override
  public void injectMembers(CalendarPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a new or a shared repository depends on the provider's binding.
    instance.dataRepository = dataRepositoryProvider.get();
  }
}
