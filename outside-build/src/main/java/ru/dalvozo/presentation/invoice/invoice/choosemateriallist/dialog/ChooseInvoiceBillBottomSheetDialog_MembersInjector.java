/*
 * Fills four dependency fields of a ChooseInvoiceBillBottomSheetDialog: a router and interactors
 * for companies, the session and projects. Its injectMembers always throws, so each field has its
 * own static setter. Each setter writes a separate field, so they can run in any order, but a
 * field that is never set stays unset on the dialog.
 */
package ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog;

import dagger.MembersInjector;

import ru.dalvozo.common.navigation.AppRouter;
import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.objects.ProjectInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class ChooseInvoiceBillBottomSheetDialog_MembersInjector
    implements MembersInjector<ChooseInvoiceBillBottomSheetDialog> {
  @Override
  public void injectMembers(ChooseInvoiceBillBottomSheetDialog instance) {
    // Injection goes through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the field directly and does not check it for null, as the other three setters do.
   */
  public static void injectRouter(ChooseInvoiceBillBottomSheetDialog instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectCompaniesInteractor(
      ChooseInvoiceBillBottomSheetDialog instance, CompaniesInteractor companiesInteractor) {
    instance.companiesInteractor = companiesInteractor;
  }

  public static void injectSessionInteractor(
      ChooseInvoiceBillBottomSheetDialog instance, SessionInteractor sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }

  public static void injectProjectInteractor(
      ChooseInvoiceBillBottomSheetDialog instance, ProjectInteractor projectInteractor) {
    instance.projectInteractor = projectInteractor;
  }
}
