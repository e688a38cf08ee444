/*
 * Supplies AppAnalytics by taking a Context and a SessionInteractor from their providers on every
 * get() and handing them to AppModule.provideAppAnalytics. DaggerAppComponent wraps the instance
 * from create() in DoubleCheck, so that call runs at most once per component.
 */
package ru.dalvozo.di.app;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import ru.dalvozo.common.AppAnalytics;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class AppModule_ProvideAppAnalyticsFactory implements Provider<AppAnalytics> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<SessionInteractor> sessionInteractorProvider;

  public AppModule_ProvideAppAnalyticsFactory(AppModule module, Provider<Context> contextProvider, Provider<SessionInteractor> sessionInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public AppAnalytics get() {
    return provideAppAnalytics(module, contextProvider.get(), sessionInteractorProvider.get());
  }

  public static AppModule_ProvideAppAnalyticsFactory create(AppModule module, Provider<Context> contextProvider, Provider<SessionInteractor> sessionInteractorProvider) {
    return new AppModule_ProvideAppAnalyticsFactory(module, contextProvider, sessionInteractorProvider);
  }

  /**
   * Calls the module method directly; a null result becomes a NullPointerException with the
   * message below instead of being returned.
   */
  public static AppAnalytics provideAppAnalytics(AppModule instance, Context context, SessionInteractor sessionInteractor) {
    return Preconditions.checkNotNull(instance.provideAppAnalytics(context, sessionInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
