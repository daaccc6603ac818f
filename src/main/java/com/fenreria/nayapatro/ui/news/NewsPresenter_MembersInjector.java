/*
 * Fills a NewsPresenter's newsApi field with a DataRepository taken from a stored provider; the
 * constructor or create keeps the provider, and injectMembers asks it once per call.
 */
package com.fenreria.nayapatro.ui.news;

import dagger.MembersInjector;

import com.fenreria.nayapatro.network.DataRepository;

import javax.inject.Provider;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter> {
  private final Provider<DataRepository> apiProvider;

  public NewsPresenter_MembersInjector(Provider<DataRepository> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NewsPresenter> create(Provider<DataRepository> apiProvider) {
    return new NewsPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NewsPresenter instance) {
    // A null presenter fails at once with a NullPointerException before the provider is asked or
    // the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newsApi = apiProvider.get();
  }
}
