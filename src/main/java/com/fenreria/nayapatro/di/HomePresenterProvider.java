package com.fenreria.nayapatro.di;

import com.fenreria.nayapatro.ui.home.HomePresenter;

/**
 * @see AppModule#provideHomePresenter()
 */
public final class HomePresenterProvider implements a.a.b_2<HomePresenter> {
  private final AppModule module;

  public HomePresenterProvider(AppModule module) {
    // Assertions are usually disabled, so a null module gets through and fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomePresenter get() {
    return provide();
  }

  public static a.a.b_2<HomePresenter> create(AppModule module) {
    return new HomePresenterProvider(module);
  }

  /**
   * No instance is cached, so every get builds a new HomePresenter through AppModule.
   */
  public HomePresenter provide() {
    return a.a.d.a(module.provideHomePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
