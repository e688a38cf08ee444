package ru.dalvozo.model.repository.countrycode

import io.reactivex.Single
import ru.dalvozo.entity.countrycode.CountryCode

interface CountryCodeRepository {

    fun getCountryCodes(): Single<List<CountryCode>>

    /** The ISO code of the country this device is in, as the phone network or locale tells. */
    fun getDeviceCountryIso(): String
}
