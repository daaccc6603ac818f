/*
 * Supplies DataRepository instances by taking a NetworkService from its provider and handing it to
 * RetrofitModule.createRepository, which builds a new repository on each call. get() and
 * provideRepository() do the same work, and a null result raises a NullPointerException instead of
 * being returned.
 */
package com.fenreria.nayapatro.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<DataRepository> {
  private final RetrofitModule module;

  private final Provider<NetworkService> serviceProvider;

  public RepositoryFactory(RetrofitModule module, Provider<NetworkService> serviceProvider) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DataRepository get() {
    return provideRepository();
  }

  public static Factory<DataRepository> create(
      RetrofitModule module, Provider<NetworkService> serviceProvider) {
    return new RepositoryFactory(module, serviceProvider);
  }

  public DataRepository provideRepository() {
    return Preconditions.checkNotNull(
        module.createRepository(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
