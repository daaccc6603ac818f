package com.fenreria.nayapatro.di;

import com.fenreria.nayapatro.ui.rashifal.RashifalPresenter;

/**
 * @see AppModule#provideRashifalPresenter()
 */
public final class RashifalPresenterProvider implements dagger.internal.Factory<RashifalPresenter> {
  private final AppModule module;

  public RashifalPresenterProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RashifalPresenter get() {
    return provide();
  }

  public static dagger.internal.Factory<RashifalPresenter> create(AppModule module) {
    return new RashifalPresenterProvider(module);
  }

  /**
   * AppModule is invoked on every call, so repeated gets yield distinct RashifalPresenter objects.
   */
  public RashifalPresenter provide() {
    return dagger.internal.Preconditions.checkNotNull(module.provideRashifalPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
