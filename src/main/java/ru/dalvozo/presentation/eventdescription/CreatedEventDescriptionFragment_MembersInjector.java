/*
 * Writes the created-event fragment's presenter field for Dagger. injectMembers takes a value from
 * the provider on each call and stores it through injectPresenter. That static method writes the
 * field directly and can also be called with a presenter obtained elsewhere.
 */
package ru.dalvozo.presentation.eventdescription;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreatedEventDescriptionFragment_MembersInjector implements MembersInjector<CreatedEventDescriptionFragment> {
  private final Provider<CreatedEventDescriptionPresenter> presenterProvider;

  public CreatedEventDescriptionFragment_MembersInjector(
      Provider<CreatedEventDescriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreatedEventDescriptionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreatedEventDescriptionFragment instance,
      CreatedEventDescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
