package ru.dalvozo.model.interactor.bill;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.data.store.bill.BillLocalStore;
import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class BillInteractorImpl_Factory implements Provider<BillInteractorImpl> {
  private final Provider<Group101Api> group101ApiProvider;

  private final Provider<BillLocalStore> billLocalStoreProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<CompaniesInteractor> companiesInteractorProvider;

  public BillInteractorImpl_Factory(Provider<Group101Api> group101ApiProvider, Provider<BillLocalStore> billLocalStoreProvider, Provider<SessionInteractor> sessionInteractorProvider, Provider<CompaniesInteractor> companiesInteractorProvider) {
    this.group101ApiProvider = group101ApiProvider;
    this.billLocalStoreProvider = billLocalStoreProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.companiesInteractorProvider = companiesInteractorProvider;
  }

  @Override
  public BillInteractorImpl get() {
    return new BillInteractorImpl(group101ApiProvider.get(), billLocalStoreProvider.get(), sessionInteractorProvider.get(), companiesInteractorProvider.get());
  }

  public static BillInteractorImpl_Factory create(Provider<Group101Api> group101ApiProvider, Provider<BillLocalStore> billLocalStoreProvider, Provider<SessionInteractor> sessionInteractorProvider, Provider<CompaniesInteractor> companiesInteractorProvider) {
    return new BillInteractorImpl_Factory(group101ApiProvider, billLocalStoreProvider, sessionInteractorProvider, companiesInteractorProvider);
  }
}
