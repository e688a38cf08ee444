/*
 * Holds the observable state behind the company info layout. Callers change it only through the
 * two setters, and bound views update when a value changes.
 */
package ru.dalvozo.presentation.company.companyinfo

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

class CompanyInfoViewModelImpl : CompanyInfoViewModel {

    private val hasBillsObservable = ObservableBoolean(false)
    private val partnersCountObservable = ObservableInt(0)
    private val hasPartnersObservable = ObservableBoolean(false)

    override fun hasPartners(): ObservableBoolean = hasPartnersObservable

    override fun hasBills(): ObservableBoolean = hasBillsObservable

    override val partnersCount: ObservableInt
        get() = partnersCountObservable

    fun setHasBills(hasBills: Boolean) = hasBillsObservable.set(hasBills)

    /**
     * Sets the count and the flag together so they always agree: a count of 3 sets hasPartners to
     * true, while 0 or a negative value sets it to false.
     */
    fun setPartnersCount(count: Int) {
        partnersCountObservable.set(count)
        hasPartnersObservable.set(count > 0)
    }
}
