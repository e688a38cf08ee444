/*
 * Gives the Dagger graphs that include it one push messaging service, built with its no-argument
 * constructor.
 */
package ru.dalvozo.di.module.common

import com.yandex.metrica.push.firebase.MetricaMessagingService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class FlavorSpecificModule {

    @Module
    companion object {

        @JvmStatic
        @Singleton
        @Provides
        fun provideYandexPushSdk(): MetricaMessagingService = MetricaMessagingService()
    }
}
