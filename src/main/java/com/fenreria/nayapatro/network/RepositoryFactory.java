package com.fenreria.nayapatro.network;

import a.a.b_2;

import javax.inject.Provider;

/**
 * Each get() builds a new DataRepository, so nothing is shared between repositories obtained this
 * way.
 */
public final class RepositoryFactory implements b_2<DataRepository> {
  private final RetrofitModule module;

  private final Provider<NetworkService> serviceProvider;

  public RepositoryFactory(RetrofitModule module, Provider<NetworkService> serviceProvider) {
    // These checks only run with assertions enabled. A null argument otherwise surfaces on the
    // first get().
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DataRepository get() {
    return provideRepository();
  }

  public static b_2<DataRepository> create(
      RetrofitModule module, Provider<NetworkService> serviceProvider) {
    return new RepositoryFactory(module, serviceProvider);
  }

  public DataRepository provideRepository() {
    return a.a.d.a(
        module.createRepository(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
