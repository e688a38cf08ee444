/*
 * Sets the contractor and session interactors on a SelectWalletTypeBottomDialog. Each provider is
 * held from construction. On every injectMembers call, each provider is asked once and its value
 * is handed to a static setter that writes the dialog's field with no check. The setters also work
 * alone to set one field.
 */
package ru.dalvozo.presentation.contractors.wallet.selecttype;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class SelectWalletTypeBottomDialog_MembersInjector implements MembersInjector<SelectWalletTypeBottomDialog> {
  private final Provider<ContractorInteractor> contractorInteractorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public SelectWalletTypeBottomDialog_MembersInjector(
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.contractorInteractorProvider = contractorInteractorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public void injectMembers(SelectWalletTypeBottomDialog instance) {
    // Order matters only on failure. If the session provider throws, the contractor interactor has
    // already been replaced.
    injectContractorInteractor(instance, contractorInteractorProvider.get());
    injectSessionInteractor(instance, sessionInteractorProvider.get());
  }

  public static void injectContractorInteractor(SelectWalletTypeBottomDialog instance,
      ContractorInteractor contractorInteractor) {
    instance.contractorInteractor = contractorInteractor;
  }

  public static void injectSessionInteractor(SelectWalletTypeBottomDialog instance,
      SessionInteractor sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }
}
