/*
 * Fills the three injected fields of a ContractorProfileInfoFragment from providers held since
 * construction. injectMembers takes one value from each provider per call, in the order router,
 * contractor interactor, session interactor. It passes each value to a static setter that assigns
 * the field directly, so those fields cannot be private. Each static setter can also be called on
 * its own to set one field without touching the others.
 */
package ru.dalvozo.presentation.contractors.profileinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.common.navigation.AppRouter;
import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class ContractorProfileInfoFragment_MembersInjector implements MembersInjector<ContractorProfileInfoFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<ContractorInteractor> contractorInteractorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public ContractorProfileInfoFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.routerProvider = routerProvider;
    this.contractorInteractorProvider = contractorInteractorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public void injectMembers(ContractorProfileInfoFragment instance) {
    // Each injection calls get() again, so whether two fragments share an object depends only on
    // how the provider was bound.
    injectRouter(instance, routerProvider.get());
    injectContractorInteractor(instance, contractorInteractorProvider.get());
    injectSessionInteractor(instance, sessionInteractorProvider.get());
  }

  public static void injectRouter(ContractorProfileInfoFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectContractorInteractor(ContractorProfileInfoFragment instance,
      ContractorInteractor contractorInteractor) {
    instance.contractorInteractor = contractorInteractor;
  }

  public static void injectSessionInteractor(ContractorProfileInfoFragment instance,
      SessionInteractor sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }
}
