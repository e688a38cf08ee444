/*
 * Serves the country list from the repository and picks a default from it by the device's country
 * code.
 */
package ru.dalvozo.model.interactor.countrycode

import io.reactivex.Single
import ru.dalvozo.entity.countrycode.CountryCode
import ru.dalvozo.model.repository.countrycode.CountryCodeRepository

class CountryCodeInteractorImpl(
    private val countryCodeRepository: CountryCodeRepository
) : CountryCodeInteractor {

    override fun getCountryCodes(): Single<List<CountryCode>> = countryCodeRepository.getCountryCodes()

    override fun getDefaultCountry(): Single<CountryCode> =
        countryCodeRepository.getCountryCodes().map { countries ->
            val iso = countryCodeRepository.getDeviceCountryIso()
            // Codes compare ignoring case, so "ru" matches "RU"; an empty list makes first()
            // throw, which fails the Single.
            countries.firstOrNull { it.isoCode.equals(iso, ignoreCase = true) } ?: countries.first()
        }
}
