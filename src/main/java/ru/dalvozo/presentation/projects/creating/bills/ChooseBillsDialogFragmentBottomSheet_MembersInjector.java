/*
 * Sets the bill and project interactors and the router on a ChooseBillsDialogFragmentBottomSheet.
 * The constructor stores one provider per field. injectMembers asks each provider once, in a fixed
 * order, and hands the value to the matching static setter, which assigns the sheet's field with
 * no check. Each setter can also be called alone to set one field to a chosen value.
 */
package ru.dalvozo.presentation.projects.creating.bills;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.common.navigation.AppRouter;
import ru.dalvozo.model.interactor.bill.BillInteractor;
import ru.dalvozo.model.interactor.objects.ProjectInteractor;

public final class ChooseBillsDialogFragmentBottomSheet_MembersInjector implements MembersInjector<ChooseBillsDialogFragmentBottomSheet> {
  private final Provider<BillInteractor> billInteractorProvider;

  private final Provider<ProjectInteractor> projectInteractorProvider;

  private final Provider<AppRouter> routerProvider;

  public ChooseBillsDialogFragmentBottomSheet_MembersInjector(
      Provider<BillInteractor> billInteractorProvider,
      Provider<ProjectInteractor> projectInteractorProvider,
      Provider<AppRouter> routerProvider) {
    this.billInteractorProvider = billInteractorProvider;
    this.projectInteractorProvider = projectInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ChooseBillsDialogFragmentBottomSheet instance) {
    // Bill interactor, then project interactor, then router. If a provider's get throws, the
    // fields before it are already replaced and those after it are untouched.
    injectBillInteractor(instance, billInteractorProvider.get());
    injectProjectInteractor(instance, projectInteractorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectBillInteractor(ChooseBillsDialogFragmentBottomSheet instance,
      BillInteractor billInteractor) {
    instance.billInteractor = billInteractor;
  }

  public static void injectProjectInteractor(ChooseBillsDialogFragmentBottomSheet instance,
      ProjectInteractor projectInteractor) {
    instance.projectInteractor = projectInteractor;
  }

  /**
   * Assigns the router as given, so null overwrites an earlier router.
   */
  public static void injectRouter(ChooseBillsDialogFragmentBottomSheet instance, AppRouter router) {
    instance.router = router;
  }
}
