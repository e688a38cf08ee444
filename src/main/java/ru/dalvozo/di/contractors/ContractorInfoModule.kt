/*
 * Binds the country code repository and interactor interfaces to their implementations, with the
 * interactor built on the repository that Dagger resolves first.
 */
package ru.dalvozo.di.contractors

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractor
import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractorImpl
import ru.dalvozo.model.repository.countrycode.CountryCodeRepository
import ru.dalvozo.model.repository.countrycode.CountryCodeRepositoryImpl

@Module
class ContractorInfoModule {

    /**
     * Unscoped, so each injection of CountryCodeInteractor creates a fresh repository from the
     * graph's Context and a fresh interactor around it.
     */
    @Provides
    fun provideCountryCodesRepository(context: Context): CountryCodeRepository {
        return CountryCodeRepositoryImpl(context)
    }

    @Provides
    fun provideCountryCodesInteractor(
        countryCodeRepository: CountryCodeRepository
    ): CountryCodeInteractor {
        return CountryCodeInteractorImpl(countryCodeRepository)
    }
}
