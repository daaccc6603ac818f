/*
 * Adapts AppModule.provideRashifalPresenter to Dagger's Factory interface: get() delegates to
 * provide(), which calls the module on each request and throws if it returned null.
 * DaggerAppComponent uses it unwrapped, so each RashifalFragment injection draws a new
 * RashifalPresenter.
 */
package com.fenreria.nayapatro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenreria.nayapatro.ui.rashifal.RashifalPresenter;

/**
 * @see AppModule#provideRashifalPresenter()
 */
public final class RashifalPresenterProvider implements Factory<RashifalPresenter> {
  private final AppModule module;

  public RashifalPresenterProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RashifalPresenter get() {
    return provide();
  }

  public static Factory<RashifalPresenter> create(AppModule module) {
    return new RashifalPresenterProvider(module);
  }

  public RashifalPresenter provide() {
    return Preconditions.checkNotNull(module.provideRashifalPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
