package ru.dalvozo.di.app

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.realm.Realm
import ru.dalvozo.common.AppAnalyticInitializer
import ru.dalvozo.common.analytic.AppFlavorSpecificAnalyticsInitializer

@Module(includes = [AppModule.Bindings::class])
class AppModule(private val application: Application) {

    @Provides
    fun provideContext(): Context = application

    @Provides
    fun provideRealm(): Realm = Realm.getDefaultInstance()

    @Module
    interface Bindings {
        @Binds
        fun bindAnalyticsInitializer(initializer: AppAnalyticInitializer): AppFlavorSpecificAnalyticsInitializer
    }
}
