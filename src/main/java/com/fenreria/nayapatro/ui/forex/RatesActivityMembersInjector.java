/*
 * Dagger member injection for RatesActivity sets its presenter field from the provider, calling
 * get() once per injection, and throws NullPointerException for a null activity. The static create
 * method only wraps the constructor.
 */
package com.fenreria.nayapatro.ui.forex;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatesActivityMembersInjector implements MembersInjector<RatesActivity> {
  private final Provider<ForexPresenter> presenterProvider;

  public RatesActivityMembersInjector(Provider<ForexPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RatesActivity> create(Provider<ForexPresenter> presenterProvider) {
    return new RatesActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RatesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
