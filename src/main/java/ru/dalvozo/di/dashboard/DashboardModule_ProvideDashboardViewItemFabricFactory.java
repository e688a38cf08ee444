/*
 * Adapts DashboardModule.provideDashboardViewItemFabric to the Provider interface. get draws one
 * resources manager and one session interactor from the stored providers and passes them to the
 * static method, which rejects a null result. Nothing is cached here; DaggerDashboardComponent
 * wraps this in DoubleCheck to get one instance.
 */
package ru.dalvozo.di.dashboard;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import ru.dalvozo.common.manager.ResourcesManager;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.presentation.dashboard.adapter.DashboardViewItemFabric;

public final class DashboardModule_ProvideDashboardViewItemFabricFactory implements Provider<DashboardViewItemFabric> {
  public final Provider<ResourcesManager> resourcesManagerProvider;

  public final Provider<SessionInteractor> sessionInteractorProvider;

  public DashboardModule_ProvideDashboardViewItemFabricFactory(
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public DashboardViewItemFabric get() {
    // Each call pulls fresh values from both providers and invokes the module method again.
    return provideDashboardViewItemFabric(resourcesManagerProvider.get(), sessionInteractorProvider.get());
  }

  public static DashboardModule_ProvideDashboardViewItemFabricFactory create(
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    return new DashboardModule_ProvideDashboardViewItemFabricFactory(resourcesManagerProvider, sessionInteractorProvider);
  }

  public static DashboardViewItemFabric provideDashboardViewItemFabric(
      ResourcesManager resourcesManager, SessionInteractor sessionInteractor) {
    // A null from the module method throws NullPointerException with this message.
    return checkNotNull(DashboardModule.provideDashboardViewItemFabric(resourcesManager, sessionInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
