/*
 * Fills the presenter field of a NewsDetailActivity from a Provider, so each injection assigns
 * whatever that provider's get() returns.
 */
package com.fenreria.nayapatro.ui.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<NewsPresenter> presenterProvider;

  public NewsDetailActivity_MembersInjector(Provider<NewsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsDetailActivity> create(
      Provider<NewsPresenter> presenterProvider) {
    return new NewsDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // A null target fails at once with a NullPointerException carrying a clear message, not later
    // on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this presenter is shared with other screens depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
