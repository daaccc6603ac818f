/*
 * Supplies NetworkService instances for dependency injection by asking the Retrofit provider for a
 * client and passing it to RetrofitModule.createService. Nothing is kept here, so every get() call
 * repeats both steps.
 */
package com.fenreria.nayapatro.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class NetworkServiceFactory implements Factory<NetworkService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts only check anything when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkService get() {
    return provideService();
  }

  public static Factory<NetworkService> create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceFactory(module, retrofitProvider);
  }

  public NetworkService provideService() {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.createService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
