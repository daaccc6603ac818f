package com.fenreria.nayapatro.network;

import a.a.b_2;

import b.l;

/**
 * Each get() delegates to the module, so every call builds a fresh instance with its own cache
 * handle.
 */
public final class RetrofitFactory implements b_2<l> {
  private final RetrofitModule module;

  public RetrofitFactory(RetrofitModule module) {
    // Asserts only run with assertions enabled. Otherwise a null module fails later, inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public l get() {
    return provideRetrofit();
  }

  public static b_2<l> create(RetrofitModule module) {
    return new RetrofitFactory(module);
  }

  public l provideRetrofit() {
    return a.a.d.a(
        module.createRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
