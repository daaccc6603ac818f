/*
 * Fills the presenter field of a NewsFragment from a Provider, so each injection assigns whatever
 * that provider's get() returns.
 */
package com.fenreria.nayapatro.ui.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> presenterProvider;

  public NewsFragment_MembersInjector(Provider<NewsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<NewsPresenter> presenterProvider) {
    return new NewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // A null target fails at once with a NullPointerException carrying a clear message, not later
    // on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this presenter is shared depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
