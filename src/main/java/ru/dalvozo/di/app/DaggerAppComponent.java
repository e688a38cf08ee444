package ru.dalvozo.di.app;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import ru.dalvozo.TheApp;
import ru.dalvozo.TheApp_MembersInjector;
import ru.dalvozo.common.AppAnalyticInitializer;
import ru.dalvozo.common.AppAnalyticInitializer_Factory;
import ru.dalvozo.common.notification.AppNotificationChannels;
import ru.dalvozo.common.notification.AppNotificationChannels_Factory;

/**
 * Application-level component. The @Singleton classes are held by DoubleCheck, one instance each
 * for the life of the component; the Realm is asked of AppModule on each injection.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<Context> provideContextProvider;

  public Provider<Realm> provideRealmProvider;

  public Provider<AppAnalyticInitializer> appAnalyticInitializerProvider;

  public Provider<AppNotificationChannels> appNotificationChannelsProvider;

  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppModule appModuleParam) {
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam);
    this.provideRealmProvider = AppModule_ProvideRealmFactory.create(appModuleParam);
    this.appAnalyticInitializerProvider = DoubleCheck.provider(AppAnalyticInitializer_Factory.create(provideContextProvider));
    this.appNotificationChannelsProvider = DoubleCheck.provider(AppNotificationChannels_Factory.create(provideContextProvider));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public void inject(TheApp app) {
    injectTheApp(app);
  }

  public final TheApp injectTheApp(TheApp instance) {
    TheApp_MembersInjector.injectRealm(instance, provideRealmProvider.get());
    TheApp_MembersInjector.injectAppFlavorSpecificAnalyticsInitializer(instance, appAnalyticInitializerProvider.get());
    TheApp_MembersInjector.injectAppNotificationChannels(instance, appNotificationChannelsProvider.get());
    return instance;
  }

  public static final class Builder {
    public AppModule appModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
