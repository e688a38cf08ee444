/*
 * Supplies CompaniesInteractor by taking a CompanyRepository and a SessionInteractor from their
 * providers and passing them to AppModule.provideCompaniesInteractor. The dependencies are read on
 * each get() and not when the factory is built, so at construction only the provider objects have
 * to exist.
 */
package ru.dalvozo.di.app;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.company.CompaniesInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.repository.company.CompanyRepository;

public final class AppModule_ProvideCompaniesInteractorFactory implements Provider<CompaniesInteractor> {
  public final AppModule module;

  public final Provider<CompanyRepository> companyRepositoryProvider;

  public final Provider<SessionInteractor> sessionInteractorProvider;

  public AppModule_ProvideCompaniesInteractorFactory(AppModule module, Provider<CompanyRepository> companyRepositoryProvider, Provider<SessionInteractor> sessionInteractorProvider) {
    this.module = module;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public CompaniesInteractor get() {
    // Repository first, then session, matching the module method's parameters; DaggerAppComponent
    // caches the result through DoubleCheck, so this runs once per component.
    return provideCompaniesInteractor(module, companyRepositoryProvider.get(), sessionInteractorProvider.get());
  }

  public static AppModule_ProvideCompaniesInteractorFactory create(AppModule module, Provider<CompanyRepository> companyRepositoryProvider, Provider<SessionInteractor> sessionInteractorProvider) {
    return new AppModule_ProvideCompaniesInteractorFactory(module, companyRepositoryProvider, sessionInteractorProvider);
  }

  /**
   * A null result from the module is rejected with a NullPointerException.
   */
  public static CompaniesInteractor provideCompaniesInteractor(AppModule instance, CompanyRepository companyRepository, SessionInteractor sessionInteractor) {
    return Preconditions.checkNotNull(instance.provideCompaniesInteractor(companyRepository, sessionInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
