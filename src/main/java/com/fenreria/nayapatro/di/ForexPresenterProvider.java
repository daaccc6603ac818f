package com.fenreria.nayapatro.di;

import com.fenreria.nayapatro.ui.forex.ForexPresenter;

/**
 * @see AppModule#provideForexPresenter()
 */
public final class ForexPresenterProvider implements a.a.b_2<ForexPresenter> {
  private final AppModule module;

  public ForexPresenterProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ForexPresenter get() {
    return provide();
  }

  public static a.a.b_2<ForexPresenter> create(AppModule module) {
    return new ForexPresenterProvider(module);
  }

  /**
   * AppModule must not return null here; the message passed along states that rule.
   */
  public ForexPresenter provide() {
    return a.a.d.a(module.provideForexPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
