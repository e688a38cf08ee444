package ru.dalvozo.di.app

import android.content.Context
import dagger.Component
import javax.inject.Singleton
import ru.dalvozo.TheApp

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    fun getContext(): Context

    fun inject(app: TheApp)
}
