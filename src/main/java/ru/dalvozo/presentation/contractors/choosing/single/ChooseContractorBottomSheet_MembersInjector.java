/*
 * Fills five dependency fields of a ChooseContractorBottomSheet: contractor and company
 * interactors, a session interactor, a view item fabric and a router. The constructor keeps one
 * provider per field. injectMembers pulls one value from each provider in a fixed order and passes
 * it to the matching static setter. Each setter assigns its value to the sheet's field without any
 * check. The static setters can also be called on their own to set a single field to a chosen
 * value.
 */
package ru.dalvozo.presentation.contractors.choosing.single;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.common.navigation.AppRouter;
import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.contractor.ContractorInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.presentation.transactions.income.choosecontractorlist.ChooseContractorsViewItemFabric;

public final class ChooseContractorBottomSheet_MembersInjector implements MembersInjector<ChooseContractorBottomSheet> {
  private final Provider<ContractorInteractor> contractorInteractorProvider;

  private final Provider<ChooseContractorsViewItemFabric> contractorsViewItemFabricProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<CompaniesInteractor> companyInteractorProvider;

  private final Provider<AppRouter> routerProvider;

  /**
   * Providers are only stored here, and nothing is fetched yet. Each later injectMembers call asks
   * every provider again.
   */
  public ChooseContractorBottomSheet_MembersInjector(
      Provider<ContractorInteractor> contractorInteractorProvider,
      Provider<ChooseContractorsViewItemFabric> contractorsViewItemFabricProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<CompaniesInteractor> companyInteractorProvider,
      Provider<AppRouter> routerProvider) {
    this.contractorInteractorProvider = contractorInteractorProvider;
    this.contractorsViewItemFabricProvider = contractorsViewItemFabricProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.companyInteractorProvider = companyInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ChooseContractorBottomSheet instance) {
    // Fields are set in this order. If a provider's get throws, the earlier fields keep their new
    // values and the later ones stay unassigned.
    injectContractorInteractor(instance, contractorInteractorProvider.get());
    injectContractorsViewItemFabric(instance, contractorsViewItemFabricProvider.get());
    injectSessionInteractor(instance, sessionInteractorProvider.get());
    injectCompanyInteractor(instance, companyInteractorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectContractorInteractor(ChooseContractorBottomSheet instance,
      ContractorInteractor contractorInteractor) {
    instance.contractorInteractor = contractorInteractor;
  }

  public static void injectContractorsViewItemFabric(ChooseContractorBottomSheet instance,
      ChooseContractorsViewItemFabric contractorsViewItemFabric) {
    instance.contractorsViewItemFabric = contractorsViewItemFabric;
  }

  public static void injectSessionInteractor(ChooseContractorBottomSheet instance,
      SessionInteractor sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }

  public static void injectCompanyInteractor(ChooseContractorBottomSheet instance,
      CompaniesInteractor companyInteractor) {
    instance.companyInteractor = companyInteractor;
  }

  /**
   * Assigns the value as given, so a null router replaces any earlier router.
   */
  public static void injectRouter(ChooseContractorBottomSheet instance, AppRouter router) {
    instance.router = router;
  }
}
