/*
 * Fills the presenter field of a RashifalFragment from a Provider, so each injection assigns
 * whatever that provider's get() returns.
 */
package com.fenreria.nayapatro.ui.rashifal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RashifalFragment_MembersInjector
    implements MembersInjector<RashifalFragment> {
  private final Provider<RashifalPresenter> presenterProvider;

  public RashifalFragment_MembersInjector(Provider<RashifalPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RashifalFragment> create(
      Provider<RashifalPresenter> presenterProvider) {
    return new RashifalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RashifalFragment instance) {
    // A null target fails at once with a NullPointerException carrying a clear message, not later
    // on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this presenter is shared or new on each call depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
