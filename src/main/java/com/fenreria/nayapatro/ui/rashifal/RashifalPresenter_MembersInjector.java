/*
 * Fills the repository field of a RashifalPresenter from a Provider, so each injection assigns
 * whatever that provider's get() returns.
 */
package com.fenreria.nayapatro.ui.rashifal;

import dagger.MembersInjector;

import com.fenreria.nayapatro.network.DataRepository;

import javax.inject.Provider;

public final class RashifalPresenter_MembersInjector
    implements MembersInjector<RashifalPresenter> {
  private final Provider<DataRepository> apiProvider;

  public RashifalPresenter_MembersInjector(Provider<DataRepository> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RashifalPresenter> create(Provider<DataRepository> apiProvider) {
    return new RashifalPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RashifalPresenter instance) {
    // A null target fails at once with a NullPointerException carrying a clear message, not later
    // on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this repository is shared depends on how the provider is scoped.
    instance.api = apiProvider.get();
  }
}
