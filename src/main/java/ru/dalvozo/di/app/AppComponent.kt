package ru.dalvozo.di.app

import android.content.Context
import dagger.Component
import javax.inject.Singleton
import ru.dalvozo.TheApp
import ru.dalvozo.common.session.AuthHolder
import ru.dalvozo.di.common.module.NetworkModule
import ru.dalvozo.model.data.network.AuthApi
import ru.dalvozo.model.data.network.FNSApi
import ru.dalvozo.model.data.network.Group101Api

@Singleton
@Component(modules = [AppModule::class, NetworkModule::class])
interface AppComponent {

    fun getContext(): Context

    fun inject(app: TheApp)

    fun provideRegistrationApi(): AuthApi

    fun provideAuthHolder(): AuthHolder

    fun provide101GroupApi(): Group101Api

    fun provideFNSApi(): FNSApi
}
