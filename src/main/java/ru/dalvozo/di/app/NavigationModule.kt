package ru.dalvozo.di.app

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.dalvozo.common.navigation.AppRouter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder

/**
 * One Cicerone for the app: the router every presenter navigates with and the holder the activity
 * sets its navigator in.
 */
@Module
class NavigationModule {

    private val cicerone: Cicerone<AppRouter> = Cicerone.create(AppRouter())

    @Provides
    @Singleton
    fun provideAppRouter(): AppRouter = cicerone.router

    @Provides
    @Singleton
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.navigatorHolder
}
