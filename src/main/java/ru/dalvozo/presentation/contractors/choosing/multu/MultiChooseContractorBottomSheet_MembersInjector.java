/*
 * Assigns the chooser's three injected fields from its providers, drawing a new value from each on
 * every injectMembers call. The message shower is written through the base dialog's static
 * injector. The contractor and session interactors are then set, in that order, by this class's
 * own static methods, which a component can also call directly with ready values.
 */
package ru.dalvozo.presentation.contractors.choosing.multu;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.ui.common.error.MessageShower;

/**
 * Fills the chooser's message shower, contractor and session interactors.
 */
public final class MultiChooseContractorBottomSheet_MembersInjector implements MembersInjector<MultiChooseContractorBottomSheet> {
  private final Provider<MessageShower> messageShowerProvider;

  private final Provider<ContractorInteractor> contractorInteractorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public MultiChooseContractorBottomSheet_MembersInjector(Provider<MessageShower> messageShowerProvider,
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.messageShowerProvider = messageShowerProvider;
    this.contractorInteractorProvider = contractorInteractorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public void injectMembers(MultiChooseContractorBottomSheet instance) {
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, messageShowerProvider.get());
    injectContractorInteractor(instance, contractorInteractorProvider.get());
    injectSessionInteractor(instance, sessionInteractorProvider.get());
  }

  /**
   * The Kotlin lateinit property exposes its backing field, so this assignment skips the setter.
   * Until it runs, reading the property throws.
   */
  public static void injectContractorInteractor(MultiChooseContractorBottomSheet instance,
      ContractorInteractor contractorInteractor) {
    instance.contractorInteractor = contractorInteractor;
  }

  public static void injectSessionInteractor(MultiChooseContractorBottomSheet instance,
      SessionInteractor sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }
}
