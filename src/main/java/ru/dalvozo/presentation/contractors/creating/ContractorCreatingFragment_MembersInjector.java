/*
 * Fills a contractor form's contact retriever and presenter, taking a new value from each provider
 * on every injectMembers call, contact retriever first. The static methods assign the fields
 * directly, so a component can use them on their own with ready values.
 */
package ru.dalvozo.presentation.contractors.creating;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.common.phone.ContactRetriever;

public final class ContractorCreatingFragment_MembersInjector implements MembersInjector<ContractorCreatingFragment> {
  private final Provider<ContactRetriever> contactMapperProvider;

  private final Provider<ContractorCreatingPresenter> presenterProvider;

  public ContractorCreatingFragment_MembersInjector(Provider<ContactRetriever> contactMapperProvider,
      Provider<ContractorCreatingPresenter> presenterProvider) {
    this.contactMapperProvider = contactMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContractorCreatingFragment instance) {
    injectContactMapper(instance, contactMapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package.
   */
  public static void injectContactMapper(ContractorCreatingFragment instance, ContactRetriever contactMapper) {
    instance.contactMapper = contactMapper;
  }

  public static void injectPresenter(ContractorCreatingFragment instance, ContractorCreatingPresenter presenter) {
    instance.presenter = presenter;
  }
}
