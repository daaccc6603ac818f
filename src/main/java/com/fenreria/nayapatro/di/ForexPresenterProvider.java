/*
 * Adapts AppModule.provideForexPresenter to Dagger's Factory interface; get() goes through
 * provide(), which rejects a null result. DaggerAppComponent uses it without a cache, so
 * ForexFragment, NRBFragment and RatesActivity each receive their own ForexPresenter.
 */
package com.fenreria.nayapatro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenreria.nayapatro.ui.forex.ForexPresenter;

/**
 * @see AppModule#provideForexPresenter()
 */
public final class ForexPresenterProvider implements Factory<ForexPresenter> {
  private final AppModule module;

  public ForexPresenterProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ForexPresenter get() {
    return provide();
  }

  public static Factory<ForexPresenter> create(AppModule module) {
    return new ForexPresenterProvider(module);
  }

  public ForexPresenter provide() {
    return Preconditions.checkNotNull(module.provideForexPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
