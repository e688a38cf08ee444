/*
 * Builds RevenueManager for the injection graph from four providers: the session and company
 * interactors, the Group101Api client and a Context. The factory only holds the providers; each
 * get reads all four and builds a new RevenueManager, so keeping one instance is left to the
 * provider that wraps this factory.
 */
package ru.dalvozo.common.revenue;

import javax.inject.Provider;

import android.content.Context;
import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class RevenueManager_Factory implements Provider<RevenueManager> {
  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<CompaniesInteractor> companiesInteractorProvider;

  private final Provider<Group101Api> group101ApiProvider;

  private final Provider<Context> contextProvider;

  public RevenueManager_Factory(Provider<SessionInteractor> sessionInteractorProvider, Provider<CompaniesInteractor> companiesInteractorProvider, Provider<Group101Api> group101ApiProvider, Provider<Context> contextProvider) {
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.companiesInteractorProvider = companiesInteractorProvider;
    this.group101ApiProvider = group101ApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RevenueManager get() {
    // Argument order must match RevenueManager's constructor: session, companies, API, context.
    // The four types differ, so a swap fails to compile instead of passing the wrong values.
    return new RevenueManager(sessionInteractorProvider.get(), companiesInteractorProvider.get(), group101ApiProvider.get(), contextProvider.get());
  }

  public static RevenueManager_Factory create(Provider<SessionInteractor> sessionInteractorProvider, Provider<CompaniesInteractor> companiesInteractorProvider, Provider<Group101Api> group101ApiProvider, Provider<Context> contextProvider) {
    return new RevenueManager_Factory(sessionInteractorProvider, companiesInteractorProvider, group101ApiProvider, contextProvider);
  }
}
