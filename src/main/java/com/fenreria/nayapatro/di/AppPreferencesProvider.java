package com.fenreria.nayapatro.di;

import com.fenreria.nayapatro.app.AppPreferences;

/**
 * @see AppModule#provideAppPreferences()
 */
public final class AppPreferencesProvider implements dagger.internal.Factory<AppPreferences> {
  private final AppModule module;

  public AppPreferencesProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    return provide();
  }

  public static dagger.internal.Factory<AppPreferences> create(AppModule module) {
    return new AppPreferencesProvider(module);
  }

  /**
   * MainApplication.instance is read here, at the first request rather than at construction.
   */
  public AppPreferences provide() {
    return dagger.internal.Preconditions.checkNotNull(module.provideAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
