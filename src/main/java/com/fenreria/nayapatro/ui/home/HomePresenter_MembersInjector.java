/*
 * Sets HomePresenter's homeService field by asking the DataRepository provider once per
 * injectMembers call; whether calls share one repository depends on that provider.
 */
package com.fenreria.nayapatro.ui.home;

import dagger.MembersInjector;

import com.fenreria.nayapatro.network.DataRepository;

import javax.inject.Provider;

/**
 * Fills HomePresenter's homeService from the provider at injection time.
 */
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<DataRepository> homeServiceProvider;

  public HomePresenter_MembersInjector(Provider<DataRepository> homeServiceProvider) {
    assert homeServiceProvider != null;
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<DataRepository> homeServiceProvider) {
    return new HomePresenter_MembersInjector(homeServiceProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // A null target fails at once with this message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homeService = homeServiceProvider.get();
  }
}
