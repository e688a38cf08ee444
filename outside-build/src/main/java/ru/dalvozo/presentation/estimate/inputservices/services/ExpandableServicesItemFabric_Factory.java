/*
 * Builds ExpandableServicesItemFabric objects on demand from a provider of ResourcesManager that
 * is given once, through the constructor or through create.
 */
package ru.dalvozo.presentation.estimate.inputservices.services;

import javax.inject.Provider;

import ru.dalvozo.common.manager.ResourcesManager;

public final class ExpandableServicesItemFabric_Factory
    implements Provider {
  public final Provider<ResourcesManager> resourcesManagerProvider;

  public ExpandableServicesItemFabric_Factory(
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  /**
   * Asks the provider on every call and returns a new fabric each time. Nothing is cached here.
   */
  @Override
  public ExpandableServicesItemFabric get() {
    return new ExpandableServicesItemFabric(resourcesManagerProvider.get());
  }

  public static ExpandableServicesItemFabric_Factory create(
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new ExpandableServicesItemFabric_Factory(resourcesManagerProvider);
  }
}
