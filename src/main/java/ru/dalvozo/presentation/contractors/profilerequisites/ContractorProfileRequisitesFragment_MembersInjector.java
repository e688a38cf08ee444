/*
 * Fills the router, requisites use case and FNS API fields of a
 * ContractorProfileRequisitesFragment from providers. injectMembers takes one value from each
 * provider on every call and writes it through the matching static setter. These are the lateinit
 * fields the fragment reads in onViewCreated and onSaveClick, so injection must finish before the
 * view is created.
 */
package ru.dalvozo.presentation.contractors.profilerequisites;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.common.navigation.AppRouter;
import ru.dalvozo.model.data.network.FNSApi;
import ru.dalvozo.model.usecase.requisites.RequisitesUseCase;

public final class ContractorProfileRequisitesFragment_MembersInjector implements MembersInjector<ContractorProfileRequisitesFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<RequisitesUseCase> requisitesUseCaseProvider;

  private final Provider<FNSApi> fnsApiProvider;

  public ContractorProfileRequisitesFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<RequisitesUseCase> requisitesUseCaseProvider, Provider<FNSApi> fnsApiProvider) {
    this.routerProvider = routerProvider;
    this.requisitesUseCaseProvider = requisitesUseCaseProvider;
    this.fnsApiProvider = fnsApiProvider;
  }

  @Override
  public void injectMembers(ContractorProfileRequisitesFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectRequisitesUseCase(instance, requisitesUseCaseProvider.get());
    // A provider's get() runs on each injection, so this fragment gets whatever that binding
    // yields at that moment.
    injectFnsApi(instance, fnsApiProvider.get());
  }

  public static void injectRouter(ContractorProfileRequisitesFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectRequisitesUseCase(ContractorProfileRequisitesFragment instance,
      RequisitesUseCase requisitesUseCase) {
    instance.requisitesUseCase = requisitesUseCase;
  }

  public static void injectFnsApi(ContractorProfileRequisitesFragment instance, FNSApi fnsApi) {
    instance.fnsApi = fnsApi;
  }
}
