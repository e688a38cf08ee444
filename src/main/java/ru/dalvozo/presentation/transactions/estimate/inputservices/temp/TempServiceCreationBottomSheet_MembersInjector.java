/*
 * Assigns a ServiceInteractor to a TempServiceCreationBottomSheet, taking a new value from the
 * held provider on each injectMembers call.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices.temp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.service.ServiceInteractor;

public final class TempServiceCreationBottomSheet_MembersInjector implements MembersInjector<TempServiceCreationBottomSheet> {
  private final Provider<ServiceInteractor> serviceInteractorProvider;

  public TempServiceCreationBottomSheet_MembersInjector(
      Provider<ServiceInteractor> serviceInteractorProvider) {
    this.serviceInteractorProvider = serviceInteractorProvider;
  }

  @Override
  public void injectMembers(TempServiceCreationBottomSheet instance) {
    injectServiceInteractor(instance, serviceInteractorProvider.get());
  }

  /**
   * This method is static, so the field can be set without a provider instance; any existing value
   * is overwritten and null is not checked.
   */
  public static void injectServiceInteractor(TempServiceCreationBottomSheet instance,
      ServiceInteractor serviceInteractor) {
    instance.serviceInteractor = serviceInteractor;
  }
}
