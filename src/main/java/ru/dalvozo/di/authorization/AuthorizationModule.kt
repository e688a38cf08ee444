/*
 * Supplies the implementations behind the registration and country-code abstractions used by the
 * authorization graph. Each provider wraps its dependencies in a concrete Impl class.
 * RegistrationInteractor is built from the repository provided here plus the session and token
 * interactors, so the chain runs from the API to the repository to the interactor. Nothing is
 * scoped, so each injection gets fresh instances of every object in that chain.
 */
package ru.dalvozo.di.authorization

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.model.data.network.AuthApi
import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractor
import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractorImpl
import ru.dalvozo.model.interactor.registration.RegistrationInteractor
import ru.dalvozo.model.interactor.registration.RegistrationInteractorImpl
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.interactor.token.TokenInteractor
import ru.dalvozo.model.repository.countrycode.CountryCodeRepository
import ru.dalvozo.model.repository.countrycode.CountryCodeRepositoryImpl
import ru.dalvozo.model.repository.registration.RegistrationRepository
import ru.dalvozo.model.repository.registration.RegistrationRepositoryImpl
import ru.dalvozo.model.repository.welcomeregistration.WelcomeRegistrationRepository
import ru.dalvozo.model.repository.welcomeregistration.WelcomeRegistrationRepositoryImpl

@Module
class AuthorizationModule {

    @Provides
    fun provideWelcomeRegistrationRepository(resourcesManager: ResourcesManager): WelcomeRegistrationRepository =
        WelcomeRegistrationRepositoryImpl(
            resourcesManager
        )

    @Provides
    fun provideRegistrationRepository(authApi: AuthApi): RegistrationRepository =
        RegistrationRepositoryImpl(
            authApi
        )

    @Provides
    fun provideRegistrationInteractor(
        registrationRepository: RegistrationRepository,
        sessionInteractor: SessionInteractor,
        tokenInteractor: TokenInteractor
    ): RegistrationInteractor =
        RegistrationInteractorImpl(
            registrationRepository,
            sessionInteractor,
            tokenInteractor
        )

    /**
     * Context, like AuthApi and ResourcesManager above, is taken from the parent graph rather than
     * provided here.
     */
    @Provides
    fun provideCountryCodesRepository(context: Context): CountryCodeRepository =
        CountryCodeRepositoryImpl(
            context
        )

    @Provides
    fun provideCountryCodesInteractor(countryCodeRepository: CountryCodeRepository): CountryCodeInteractor =
        CountryCodeInteractorImpl(
            countryCodeRepository
        )
}
