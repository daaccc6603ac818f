/*
 * Dagger member injection for NRBFragment sets its presenter field from the provider, calling
 * get() once per injection, and throws NullPointerException for a null fragment. The static create
 * method only wraps the constructor.
 */
package com.fenreria.nayapatro.ui.forex;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NRBFragmentMembersInjector implements MembersInjector<NRBFragment> {
  private final Provider<ForexPresenter> presenterProvider;

  public NRBFragmentMembersInjector(Provider<ForexPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NRBFragment> create(Provider<ForexPresenter> presenterProvider) {
    return new NRBFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NRBFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
