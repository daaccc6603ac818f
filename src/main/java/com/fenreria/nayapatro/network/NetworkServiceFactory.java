package com.fenreria.nayapatro.network;

import a.a.b_2;

import b.l;

import javax.inject.Provider;

/**
 * Each get() asks the provider again, then asks the module for a new service over that result.
 */
public final class NetworkServiceFactory implements b_2<NetworkService> {
  private final RetrofitModule module;

  private final Provider<l> retrofitProvider;

  public NetworkServiceFactory(RetrofitModule module, Provider<l> retrofitProvider) {
    // These checks only run with assertions enabled. A null argument otherwise surfaces on the
    // first get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkService get() {
    return provideService();
  }

  public static b_2<NetworkService> create(
      RetrofitModule module, Provider<l> retrofitProvider) {
    return new NetworkServiceFactory(module, retrofitProvider);
  }

  public NetworkService provideService() {
    return a.a.d.a(
        module.createService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
