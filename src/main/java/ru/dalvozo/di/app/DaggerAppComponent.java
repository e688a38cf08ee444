package ru.dalvozo.di.app;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import ru.dalvozo.TheApp;
import ru.dalvozo.TheApp_MembersInjector;
import ru.dalvozo.common.AppAnalyticInitializer;
import ru.dalvozo.common.AppAnalyticInitializer_Factory;
import ru.dalvozo.common.notification.AppNotificationChannels;
import ru.dalvozo.common.notification.AppNotificationChannels_Factory;
import ru.dalvozo.common.session.AuthHolder;
import ru.dalvozo.di.common.module.NetworkModule;
import ru.dalvozo.di.common.module.NetworkModule_Provide101GroupApi$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideAuthHolder$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideFNSApi$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideGson$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideLoggingInterceptor$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideOkHttpBuilder$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideRegistrationApi$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideRetrofitBuilder$app_group101_prodReleaseFactory;
import ru.dalvozo.di.common.module.NetworkModule_ProvideUpdateTokenApi$app_group101_prodReleaseFactory;
import ru.dalvozo.model.data.network.AuthApi;
import ru.dalvozo.model.data.network.FNSApi;
import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.data.network.UpdateTokenApi;
import ru.dalvozo.model.data.prefs.Prefs;
import ru.dalvozo.model.data.prefs.Prefs_Factory;

/**
 * Application-level component. The @Singleton classes are held by DoubleCheck, one instance each
 * for the life of the component; the Realm is asked of AppModule on each injection.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<Context> provideContextProvider;

  public Provider<Realm> provideRealmProvider;

  public Provider<AppAnalyticInitializer> appAnalyticInitializerProvider;

  public Provider<AppNotificationChannels> appNotificationChannelsProvider;

  public Provider<Gson> provideGsonProvider;

  public Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  public Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  public Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  public Provider<UpdateTokenApi> provideUpdateTokenApiProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AuthHolder> provideAuthHolderProvider;

  public Provider<AuthApi> provideRegistrationApiProvider;

  public Provider<Group101Api> provide101GroupApiProvider;

  public Provider<FNSApi> provideFNSApiProvider;

  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam) {
    initialize(appModuleParam, networkModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppModule appModuleParam,
      final NetworkModule networkModuleParam) {
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam);
    this.provideRealmProvider = AppModule_ProvideRealmFactory.create(appModuleParam);
    this.appAnalyticInitializerProvider = DoubleCheck.provider(AppAnalyticInitializer_Factory.create(provideContextProvider));
    this.appNotificationChannelsProvider = DoubleCheck.provider(AppNotificationChannels_Factory.create(provideContextProvider));
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGson$app_group101_prodReleaseFactory.create(networkModuleParam));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptor$app_group101_prodReleaseFactory.create(networkModuleParam));
    this.provideOkHttpBuilderProvider = NetworkModule_ProvideOkHttpBuilder$app_group101_prodReleaseFactory.create(networkModuleParam, provideContextProvider, provideLoggingInterceptorProvider);
    this.provideRetrofitBuilderProvider = NetworkModule_ProvideRetrofitBuilder$app_group101_prodReleaseFactory.create(networkModuleParam, provideGsonProvider);
    this.provideUpdateTokenApiProvider = DoubleCheck.provider(NetworkModule_ProvideUpdateTokenApi$app_group101_prodReleaseFactory.create(networkModuleParam, provideRetrofitBuilderProvider, provideOkHttpBuilderProvider));
    this.prefsProvider = Prefs_Factory.create(provideContextProvider, provideGsonProvider);
    this.provideAuthHolderProvider = DoubleCheck.provider(NetworkModule_ProvideAuthHolder$app_group101_prodReleaseFactory.create(networkModuleParam, prefsProvider, provideUpdateTokenApiProvider));
    this.provideRegistrationApiProvider = DoubleCheck.provider(NetworkModule_ProvideRegistrationApi$app_group101_prodReleaseFactory.create(networkModuleParam, provideRetrofitBuilderProvider, provideOkHttpBuilderProvider));
    this.provide101GroupApiProvider = DoubleCheck.provider(NetworkModule_Provide101GroupApi$app_group101_prodReleaseFactory.create(networkModuleParam, provideRetrofitBuilderProvider, provideOkHttpBuilderProvider, provideAuthHolderProvider));
    this.provideFNSApiProvider = DoubleCheck.provider(NetworkModule_ProvideFNSApi$app_group101_prodReleaseFactory.create(networkModuleParam, provideLoggingInterceptorProvider, provideGsonProvider));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public AuthApi provideRegistrationApi() {
    return provideRegistrationApiProvider.get();
  }

  @Override
  public AuthHolder provideAuthHolder() {
    return provideAuthHolderProvider.get();
  }

  @Override
  public Group101Api provide101GroupApi() {
    return provide101GroupApiProvider.get();
  }

  @Override
  public FNSApi provideFNSApi() {
    return provideFNSApiProvider.get();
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

    public NetworkModule networkModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(appModule, networkModule);
    }
  }
}
