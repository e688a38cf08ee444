/*
 * Sets the status-description fragment's router for Dagger. injectMembers gets a router from the
 * provider on each call and stores it through injectRouter. That static method writes the field
 * directly and can also be called on its own.
 */
package ru.dalvozo.presentation.eventstatusdescription;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.dalvozo.common.navigation.AppRouter;

public final class EventStatusDescriptionFragment_MembersInjector implements MembersInjector<EventStatusDescriptionFragment> {
  private final Provider<AppRouter> routerProvider;

  public EventStatusDescriptionFragment_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(EventStatusDescriptionFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(EventStatusDescriptionFragment instance, AppRouter router) {
    instance.router = router;
  }
}
