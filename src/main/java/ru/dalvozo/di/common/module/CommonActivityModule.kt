/*
 * Provides an RxPermissionsWrapper built around the injected ActivityProvider for any component
 * that installs this module.
 */
package ru.dalvozo.di.common.module

import dagger.Module
import dagger.Provides
import ru.dalvozo.common.permisson.RxPermissionsWrapper
import ru.dalvozo.di.app.ActivityProvider

@Module
class CommonActivityModule {

    @Provides
    fun provideRxPermissionWrapper(activityProvider: ActivityProvider): RxPermissionsWrapper =
        RxPermissionsWrapper(activityProvider)
}
