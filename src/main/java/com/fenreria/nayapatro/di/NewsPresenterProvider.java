/*
 * Adapts AppModule.provideNewsPresenter to Dagger's Factory interface; get() goes through
 * provide(), which calls the module every time and rejects null. Left uncached by
 * DaggerAppComponent, it gives NewsFragment and NewsDetailActivity separate presenter instances.
 */
package com.fenreria.nayapatro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenreria.nayapatro.ui.news.NewsPresenter;

/**
 * @see AppModule#provideNewsPresenter()
 */
public final class NewsPresenterProvider implements Factory<NewsPresenter> {
  private final AppModule module;

  public NewsPresenterProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NewsPresenter get() {
    return provide();
  }

  public static Factory<NewsPresenter> create(AppModule module) {
    return new NewsPresenterProvider(module);
  }

  public NewsPresenter provide() {
    return Preconditions.checkNotNull(module.provideNewsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
