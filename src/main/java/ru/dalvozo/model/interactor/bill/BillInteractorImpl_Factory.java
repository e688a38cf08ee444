/*
 * Supplies BillInteractorImpl under the javax.inject Provider contract. It keeps one Provider for
 * each of the nine constructor arguments. On each get() it takes an instance from every one and
 * passes them, in BillInteractorImpl's parameter order, to a new object. create is a static route
 * to the same constructor.
 */
package ru.dalvozo.model.interactor.bill;

import android.content.Context;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.data.network.ReportsApi;
import ru.dalvozo.model.data.store.bill.BillLocalStore;
import ru.dalvozo.model.data.store.project.ProjectLocalStore;
import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.usecase.requisites.RequisitesUseCase;
import ru.dalvozo.utils.file.PdfHelper;

public final class BillInteractorImpl_Factory implements Provider<BillInteractorImpl> {
  /**
   * The fields are final and set once in the constructor; they hold providers, not the
   * dependencies themselves, so no dependency exists until get() runs.
   */
  private final Provider<Group101Api> group101ApiProvider;

  private final Provider<BillLocalStore> billLocalStoreProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<CompaniesInteractor> companiesInteractorProvider;

  private final Provider<ProjectLocalStore> projectLocalStoreProvider;

  private final Provider<ReportsApi> reportsApiProvider;

  private final Provider<PdfHelper> pdfHelperProvider;

  private final Provider<RequisitesUseCase> requisitesUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers, without calling any of them.
   */
  public BillInteractorImpl_Factory(Provider<Group101Api> group101ApiProvider, Provider<BillLocalStore> billLocalStoreProvider, Provider<SessionInteractor> sessionInteractorProvider, Provider<CompaniesInteractor> companiesInteractorProvider, Provider<ProjectLocalStore> projectLocalStoreProvider, Provider<ReportsApi> reportsApiProvider, Provider<PdfHelper> pdfHelperProvider, Provider<RequisitesUseCase> requisitesUseCaseProvider, Provider<Context> contextProvider) {
    this.group101ApiProvider = group101ApiProvider;
    this.billLocalStoreProvider = billLocalStoreProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.companiesInteractorProvider = companiesInteractorProvider;
    this.projectLocalStoreProvider = projectLocalStoreProvider;
    this.reportsApiProvider = reportsApiProvider;
    this.pdfHelperProvider = pdfHelperProvider;
    this.requisitesUseCaseProvider = requisitesUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillInteractorImpl get() {
    // Every get() builds a new BillInteractorImpl; whether its dependencies are shared between
    // calls depends only on what each provider returns.
    return new BillInteractorImpl(group101ApiProvider.get(), billLocalStoreProvider.get(), sessionInteractorProvider.get(), companiesInteractorProvider.get(), projectLocalStoreProvider.get(), reportsApiProvider.get(), pdfHelperProvider.get(), requisitesUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on each call; it does not reuse an earlier one.
   */
  public static BillInteractorImpl_Factory create(Provider<Group101Api> group101ApiProvider, Provider<BillLocalStore> billLocalStoreProvider, Provider<SessionInteractor> sessionInteractorProvider, Provider<CompaniesInteractor> companiesInteractorProvider, Provider<ProjectLocalStore> projectLocalStoreProvider, Provider<ReportsApi> reportsApiProvider, Provider<PdfHelper> pdfHelperProvider, Provider<RequisitesUseCase> requisitesUseCaseProvider, Provider<Context> contextProvider) {
    return new BillInteractorImpl_Factory(group101ApiProvider, billLocalStoreProvider, sessionInteractorProvider, companiesInteractorProvider, projectLocalStoreProvider, reportsApiProvider, pdfHelperProvider, requisitesUseCaseProvider, contextProvider);
  }
}
