/*
 * Fills a CreateCompanyFragment's presenter field from a Dagger provider: injectMembers fetches
 * one presenter and passes it to the static injectPresenter, which just assigns it.
 */
package ru.dalvozo.presentation.registration.createcompany;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCompanyFragment_MembersInjector implements MembersInjector<CreateCompanyFragment> {
  private final Provider<CreateCompanyPresenter> presenterProvider;

  public CreateCompanyFragment_MembersInjector(Provider<CreateCompanyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreateCompanyFragment instance) {
    // get() runs on every call, so whether fragments share a presenter depends on how the provider
    // is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateCompanyFragment instance,
      CreateCompanyPresenter presenter) {
    instance.presenter = presenter;
  }
}
