/*
 * Hands AppPreferences to the dependency graph: create or the constructor wraps an AppModule, and
 * each get call goes through provide to the module's provideAppPreferences, which turns a null
 * result into a NullPointerException before any caller sees it.
 */
package com.fenreria.nayapatro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenreria.nayapatro.app.AppPreferences;

/**
 * @see AppModule#provideAppPreferences()
 */
public final class AppPreferencesProvider implements Factory<AppPreferences> {
  private final AppModule module;

  public AppPreferencesProvider(AppModule module) {
    // The assert checks only when assertions are enabled; otherwise a null module shows up later
    // as a NullPointerException at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    return provide();
  }

  public static Factory<AppPreferences> create(AppModule module) {
    return new AppPreferencesProvider(module);
  }

  /**
   * MainApplication.instance is read here, at the first request rather than at construction.
   */
  public AppPreferences provide() {
    return Preconditions.checkNotNull(module.provideAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
