/*
 * Provides the dashboard item factory, built from the resource manager and the session interactor.
 */
package ru.dalvozo.di.dashboard

import dagger.Module
import dagger.Provides
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.dashboard.adapter.DashboardViewItemFabric

@Module
abstract class DashboardModule {

  @Module
  companion object {

    /**
     * JvmStatic lets Dagger call this statically with no module instance; each request builds a
     * new factory.
     */
    @Provides
    @JvmStatic
    fun provideDashboardViewItemFabric(
        resourcesManager: ResourcesManager,
        sessionInteractor: SessionInteractor
    ): DashboardViewItemFabric {
      return DashboardViewItemFabric(resourcesManager, sessionInteractor)
    }
  }
}
