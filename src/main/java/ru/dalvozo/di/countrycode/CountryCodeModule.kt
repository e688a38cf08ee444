/*
 * Supplies the country-code repository and interactor, and wires the interactor to whichever
 * CountryCodeRepository the graph provides.
 */
package ru.dalvozo.di.countrycode

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractor
import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractorImpl
import ru.dalvozo.model.repository.countrycode.CountryCodeRepository
import ru.dalvozo.model.repository.countrycode.CountryCodeRepositoryImpl

@Module
class CountryCodeModule {

  @Provides
  fun provideCountryCodesRepository(context: Context): CountryCodeRepository {
    return  CountryCodeRepositoryImpl(context)
  }

  @Provides
  fun provideCountryCodesInteractor(countryCodeRepository: CountryCodeRepository): CountryCodeInteractor {
    return CountryCodeInteractorImpl(countryCodeRepository)
  }
}
