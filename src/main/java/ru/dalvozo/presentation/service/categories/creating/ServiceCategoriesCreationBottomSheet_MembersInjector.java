/*
 * Lets Dagger fill the creation sheet's two injected fields: the message shower declared on its
 * base dialog, and the service interactor. Both are set when the sheet's inject() runs. Both are
 * needed by onSaveClick, which saves through the interactor and reports failures through the
 * shower.
 */
package ru.dalvozo.presentation.service.categories.creating;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.service.ServiceInteractor;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.ui.common.error.MessageShower;

public final class ServiceCategoriesCreationBottomSheet_MembersInjector implements MembersInjector<ServiceCategoriesCreationBottomSheet> {
  private final Provider<MessageShower> messageShowerProvider;

  private final Provider<ServiceInteractor> serviceInteractorProvider;

  public ServiceCategoriesCreationBottomSheet_MembersInjector(
      Provider<MessageShower> messageShowerProvider,
      Provider<ServiceInteractor> serviceInteractorProvider) {
    this.messageShowerProvider = messageShowerProvider;
    this.serviceInteractorProvider = serviceInteractorProvider;
  }

  public static MembersInjector<ServiceCategoriesCreationBottomSheet> create(
      Provider<MessageShower> messageShowerProvider,
      Provider<ServiceInteractor> serviceInteractorProvider) {
    return new ServiceCategoriesCreationBottomSheet_MembersInjector(messageShowerProvider, serviceInteractorProvider);
  }

  @Override
  public void injectMembers(ServiceCategoriesCreationBottomSheet instance) {
    // The base dialog's field is set through that class's own static helper, and then the sheet's
    // own field is set.
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, messageShowerProvider.get());
    injectServiceInteractor(instance, serviceInteractorProvider.get());
  }

  public static void injectServiceInteractor(ServiceCategoriesCreationBottomSheet instance,
      ServiceInteractor serviceInteractor) {
    instance.serviceInteractor = serviceInteractor;
  }
}
