/*
 * Sets the contractor and session interactors on a
 * ChooseContractorCategoryDialogFragmentBottomSheet. injectMembers takes one value from each
 * stored provider and routes it through the two static setters, which write the sheet's fields
 * directly. The setters can also be used alone to place a specific instance.
 */
package ru.dalvozo.presentation.contractors.creating;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class ChooseContractorCategoryDialogFragmentBottomSheet_MembersInjector implements MembersInjector<ChooseContractorCategoryDialogFragmentBottomSheet> {
  private final Provider<ContractorInteractor> contractorInteractorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public ChooseContractorCategoryDialogFragmentBottomSheet_MembersInjector(
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.contractorInteractorProvider = contractorInteractorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public void injectMembers(ChooseContractorCategoryDialogFragmentBottomSheet instance) {
    // The contractor interactor is fetched and assigned first. If the session provider then
    // throws, the sheet is left with only the contractor interactor set.
    injectContractorInteractor(instance, contractorInteractorProvider.get());
    injectSessionInteractor(instance, sessionInteractorProvider.get());
  }

  public static void injectContractorInteractor(
      ChooseContractorCategoryDialogFragmentBottomSheet instance,
      ContractorInteractor contractorInteractor) {
    instance.contractorInteractor = contractorInteractor;
  }

  public static void injectSessionInteractor(ChooseContractorCategoryDialogFragmentBottomSheet instance,
      SessionInteractor sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }
}
