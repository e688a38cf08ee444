/*
 * Fills four fields of a ChooseInvoiceBillBottomSheetDialog (the router and the companies, session
 * and project interactors) from four providers held since construction. injectMembers asks each
 * provider once, in constructor order, and passes each value to the matching static setter.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.common.navigation.AppRouter;
import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.objects.ProjectInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class ChooseInvoiceBillBottomSheetDialog_MembersInjector implements MembersInjector<ChooseInvoiceBillBottomSheetDialog> {
  private final Provider<AppRouter> routerProvider;
  private final Provider<CompaniesInteractor> companiesInteractorProvider;
  private final Provider<SessionInteractor> sessionInteractorProvider;
  private final Provider<ProjectInteractor> projectInteractorProvider;

  /**
   * The four providers are stored as given, and none is called until injectMembers runs.
   */
  public ChooseInvoiceBillBottomSheetDialog_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<CompaniesInteractor> companiesInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<ProjectInteractor> projectInteractorProvider) {
    this.routerProvider = routerProvider;
    this.companiesInteractorProvider = companiesInteractorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.projectInteractorProvider = projectInteractorProvider;
  }

  @Override
  public void injectMembers(ChooseInvoiceBillBottomSheetDialog instance) {
    // Each get() runs just before its assignment, so if one provider throws, fields set earlier in
    // this sequence keep their values and the later ones stay untouched.
    injectRouter(instance, routerProvider.get());
    injectCompaniesInteractor(instance, companiesInteractorProvider.get());
    injectSessionInteractor(instance, sessionInteractorProvider.get());
    injectProjectInteractor(instance, projectInteractorProvider.get());
  }

  /**
   * Each static setter writes one field directly, so a caller can replace a single dependency
   * without the providers; values are stored without null checks.
   */
  public static void injectRouter(ChooseInvoiceBillBottomSheetDialog instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectCompaniesInteractor(ChooseInvoiceBillBottomSheetDialog instance,
      CompaniesInteractor companiesInteractor) {
    instance.companiesInteractor = companiesInteractor;
  }

  public static void injectSessionInteractor(ChooseInvoiceBillBottomSheetDialog instance,
      SessionInteractor sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }

  public static void injectProjectInteractor(ChooseInvoiceBillBottomSheetDialog instance,
      ProjectInteractor projectInteractor) {
    instance.projectInteractor = projectInteractor;
  }
}
