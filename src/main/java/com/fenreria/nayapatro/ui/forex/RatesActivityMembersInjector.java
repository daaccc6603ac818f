package com.fenreria.nayapatro.ui.forex;

import a.a_2;

import javax.inject.Provider;

/**
 * Sets a RatesActivity's presenter field from the provider. A null instance throws
 * NullPointerException.
 */
public final class RatesActivityMembersInjector implements a_2<RatesActivity> {
  private final Provider<ForexPresenter> presenterProvider;

  public RatesActivityMembersInjector(Provider<ForexPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<RatesActivity> create(Provider<ForexPresenter> presenterProvider) {
    return new RatesActivityMembersInjector(presenterProvider);
  }

  @Override
  public void a(RatesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
