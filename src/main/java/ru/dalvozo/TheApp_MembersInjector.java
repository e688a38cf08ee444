/*
 * Fills three fields of a TheApp instance from providers. The constructor keeps one provider per
 * field. injectMembers asks each provider for a value and hands it to the matching static setter,
 * and those setters can also be called alone with a ready value. The setters write the fields
 * directly, so those fields must be visible from package ru.dalvozo.
 */
package ru.dalvozo;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import ru.dalvozo.common.analytic.AppFlavorSpecificAnalyticsInitializer;
import ru.dalvozo.common.notification.AppNotificationChannels;

public final class TheApp_MembersInjector implements MembersInjector<TheApp> {
  private final Provider<Realm> realmProvider;

  private final Provider<AppFlavorSpecificAnalyticsInitializer> appFlavorSpecificAnalyticsInitializerProvider;

  private final Provider<AppNotificationChannels> appNotificationChannelsProvider;

  public TheApp_MembersInjector(Provider<Realm> realmProvider,
      Provider<AppFlavorSpecificAnalyticsInitializer> appFlavorSpecificAnalyticsInitializerProvider,
      Provider<AppNotificationChannels> appNotificationChannelsProvider) {
    this.realmProvider = realmProvider;
    this.appFlavorSpecificAnalyticsInitializerProvider = appFlavorSpecificAnalyticsInitializerProvider;
    this.appNotificationChannelsProvider = appNotificationChannelsProvider;
  }

  @Override
  public void injectMembers(TheApp instance) {
    // Asks each provider once per call, in the order realm, analytics initializer, notification
    // channels; whether a call gives a new object or a shared one is up to the provider.
    injectRealm(instance, realmProvider.get());
    injectAppFlavorSpecificAnalyticsInitializer(instance, appFlavorSpecificAnalyticsInitializerProvider.get());
    injectAppNotificationChannels(instance, appNotificationChannelsProvider.get());
  }

  public static void injectRealm(TheApp instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectAppFlavorSpecificAnalyticsInitializer(TheApp instance,
      AppFlavorSpecificAnalyticsInitializer appFlavorSpecificAnalyticsInitializer) {
    instance.appFlavorSpecificAnalyticsInitializer = appFlavorSpecificAnalyticsInitializer;
  }

  public static void injectAppNotificationChannels(TheApp instance,
      AppNotificationChannels appNotificationChannels) {
    instance.appNotificationChannels = appNotificationChannels;
  }
}
