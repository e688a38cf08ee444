/*
 * Fills the two injectable fields of an AppNotificationService from providers. injectMembers asks
 * each provider for an instance on every call and writes the token interactor first, then the
 * notification manager. The static helpers do the same single field write with an instance the
 * caller already holds. The direct writes need both fields to be visible from this package.
 */
package ru.dalvozo.common.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.token.TokenInteractor;

public final class AppNotificationService_MembersInjector implements MembersInjector<AppNotificationService> {
  private final Provider<TokenInteractor> tokenInteractorProvider;

  private final Provider<AppNotificationManager> appNotificationManagerProvider;

  public AppNotificationService_MembersInjector(Provider<TokenInteractor> tokenInteractorProvider,
      Provider<AppNotificationManager> appNotificationManagerProvider) {
    this.tokenInteractorProvider = tokenInteractorProvider;
    this.appNotificationManagerProvider = appNotificationManagerProvider;
  }

  @Override
  public void injectMembers(AppNotificationService instance) {
    // Each call fetches anew from the provider, so whether instances are shared across services
    // depends on the provider's own scoping.
    injectTokenInteractor(instance, tokenInteractorProvider.get());
    injectAppNotificationManager(instance, appNotificationManagerProvider.get());
  }

  public static void injectTokenInteractor(AppNotificationService instance,
      TokenInteractor tokenInteractor) {
    instance.tokenInteractor = tokenInteractor;
  }

  public static void injectAppNotificationManager(AppNotificationService instance,
      AppNotificationManager appNotificationManager) {
    instance.appNotificationManager = appNotificationManager;
  }
}
