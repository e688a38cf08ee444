/*
 * Sets the serviceInteractor field of a TempServiceCreationBottomSheet from outside it. Its
 * injectMembers always throws, so the static injectServiceInteractor is the only path offered
 * here.
 */
package ru.dalvozo.presentation.estimate.inputservices.temp;

import dagger.MembersInjector;

import ru.dalvozo.model.interactor.service.ServiceInteractor;

public final class TempServiceCreationBottomSheet_MembersInjector
    implements MembersInjector<TempServiceCreationBottomSheet> {
  @Override
  public void injectMembers(TempServiceCreationBottomSheet instance) {
    // Injection goes through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the field directly and does not check it for null.
   */
  public static void injectServiceInteractor(
      TempServiceCreationBottomSheet instance, ServiceInteractor serviceInteractor) {
    instance.serviceInteractor = serviceInteractor;
  }
}
