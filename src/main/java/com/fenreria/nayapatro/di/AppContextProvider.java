package com.fenreria.nayapatro.di;

import com.fenreria.nayapatro.app.AppPreferences;

/**
 * @see AppModule#provideAppContext()
 */
public final class AppContextProvider implements a.a.b_2<AppPreferences> {
  private final AppModule module;

  public AppContextProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    return provide();
  }

  public static a.a.b_2<AppPreferences> create(AppModule module) {
    return new AppContextProvider(module);
  }

  /**
   * MainApplication.instance is read here, at the first request rather than at construction.
   */
  public AppPreferences provide() {
    return a.a.d.a(module.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
