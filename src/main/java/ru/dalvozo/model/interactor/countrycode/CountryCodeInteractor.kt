package ru.dalvozo.model.interactor.countrycode

import io.reactivex.Single
import ru.dalvozo.entity.countrycode.CountryCode

interface CountryCodeInteractor {

    fun getCountryCodes(): Single<List<CountryCode>>

    /** The device's country, or the first of the list when it is not one of them. */
    fun getDefaultCountry(): Single<CountryCode>
}
