/*
 * Gives a ContractorProfileFragment its ContractorProfilePresenter. injectMembers fetches one
 * presenter from the stored provider per call and passes it to injectPresenter, which assigns the
 * fragment's field.
 */
package ru.dalvozo.presentation.contractors.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractorProfileFragment_MembersInjector implements MembersInjector<ContractorProfileFragment> {
  private final Provider<ContractorProfilePresenter> presenterProvider;

  public ContractorProfileFragment_MembersInjector(
      Provider<ContractorProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContractorProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can be called directly to set a chosen presenter without going through the provider.
   */
  public static void injectPresenter(ContractorProfileFragment instance,
      ContractorProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
