/*
 * Produces PriceStoreRepositoryImpl objects around a Group101Api taken from a provider. The API is
 * resolved again on each get call.
 */
package ru.dalvozo.model.repository.pricestore;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;

public final class PriceStoreRepositoryImpl_Factory implements Provider {
  private final Provider<Group101Api> group101ApiProvider;

  public PriceStoreRepositoryImpl_Factory(Provider<Group101Api> group101ApiProvider) {
    this.group101ApiProvider = group101ApiProvider;
  }

  @Override
  public PriceStoreRepositoryImpl get() {
    // The API is fetched at call time, so each repository receives whatever instance the provider
    // returns at that moment.
    return newInstance(group101ApiProvider.get());
  }

  public static PriceStoreRepositoryImpl_Factory create(Provider<Group101Api> group101ApiProvider) {
    return new PriceStoreRepositoryImpl_Factory(group101ApiProvider);
  }

  /**
   * Builds a repository directly from an API object the caller already holds.
   */
  public static PriceStoreRepositoryImpl newInstance(Group101Api group101Api) {
    return new PriceStoreRepositoryImpl(group101Api);
  }
}
