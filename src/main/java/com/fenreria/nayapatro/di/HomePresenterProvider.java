/*
 * Adapts AppModule.provideHomePresenter to Dagger's Factory interface: get() calls provide(),
 * which calls the module and throws NullPointerException on a null result. DaggerAppComponent uses
 * it without a cache, so each get() yields a new HomePresenter.
 */
package com.fenreria.nayapatro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenreria.nayapatro.ui.home.HomePresenter;

/**
 * @see AppModule#provideHomePresenter()
 */
public final class HomePresenterProvider implements Factory<HomePresenter> {
  private final AppModule module;

  public HomePresenterProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomePresenter get() {
    return provide();
  }

  public static Factory<HomePresenter> create(AppModule module) {
    return new HomePresenterProvider(module);
  }

  public HomePresenter provide() {
    return Preconditions.checkNotNull(module.provideHomePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
