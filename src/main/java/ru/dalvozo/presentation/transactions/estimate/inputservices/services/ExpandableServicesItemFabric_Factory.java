/*
 * Builds a new ExpandableServicesItemFabric on every get() call, passing it the ResourcesManager
 * that the held provider returns at that moment.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices.services;

import javax.inject.Provider;

import ru.dalvozo.common.manager.ResourcesManager;

public final class ExpandableServicesItemFabric_Factory implements Provider<ExpandableServicesItemFabric> {
  public final Provider<ResourcesManager> resourcesManagerProvider;

  public ExpandableServicesItemFabric_Factory(
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public ExpandableServicesItemFabric get() {
    return new ExpandableServicesItemFabric(resourcesManagerProvider.get());
  }

  /**
   * This static helper does the same as the constructor: it only wraps the provider and resolves
   * nothing until get() is called.
   */
  public static ExpandableServicesItemFabric_Factory create(
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new ExpandableServicesItemFabric_Factory(resourcesManagerProvider);
  }
}
