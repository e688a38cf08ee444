/*
 * Gives a CountryCodesBottomSheet its CountryCodeInteractor. Each injectMembers call takes one
 * interactor from the stored provider and passes it to injectCountryCodeInteractor, which assigns
 * the sheet's field.
 */
package ru.dalvozo.presentation.countrycode;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractor;

public final class CountryCodesBottomSheet_MembersInjector implements MembersInjector<CountryCodesBottomSheet> {
  private final Provider<CountryCodeInteractor> countryCodeInteractorProvider;

  public CountryCodesBottomSheet_MembersInjector(
      Provider<CountryCodeInteractor> countryCodeInteractorProvider) {
    this.countryCodeInteractorProvider = countryCodeInteractorProvider;
  }

  @Override
  public void injectMembers(CountryCodesBottomSheet instance) {
    injectCountryCodeInteractor(instance, countryCodeInteractorProvider.get());
  }

  /**
   * Assigns the value as given, so a null value clears the field.
   */
  public static void injectCountryCodeInteractor(CountryCodesBottomSheet instance,
      CountryCodeInteractor countryCodeInteractor) {
    instance.countryCodeInteractor = countryCodeInteractor;
  }
}
