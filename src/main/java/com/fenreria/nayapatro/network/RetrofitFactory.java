/*
 * Supplies the Retrofit client by calling RetrofitModule.createRetrofit on every get(), which
 * builds a new HTTP client and cache object each time. A null result raises a NullPointerException
 * with the given message.
 */
package com.fenreria.nayapatro.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  public RetrofitFactory(RetrofitModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static Factory<Retrofit> create(RetrofitModule module) {
    return new RetrofitFactory(module);
  }

  public Retrofit provideRetrofit() {
    return Preconditions.checkNotNull(
        module.createRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
