/*
 * Lets the user pick a country for a phone's dial code from a bottom sheet. The sheet injects the
 * interactor from the activity's component and loads the countries on the IO scheduler. On the
 * main thread it shows each country as "name dialCode" and wires taps to onCountryClick. A tap
 * goes to the parent fragment only when that fragment implements OnCountrySelectListener, and the
 * sheet then closes.
 */
package ru.dalvozo.presentation.countrycode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.dalvozo.R
import ru.dalvozo.di.countrycode.CountryCodeComponent
import ru.dalvozo.entity.countrycode.CountryCode
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.utils.ext.showUpdateDialog

/**
 * The countries to choose a phone's dial code from; the choice goes to the fragment that shows
 * this sheet.
 */
class CountryCodesBottomSheet : BaseBottomSheetDialog() {

    interface OnCountrySelectListener {
        fun onCountrySelected(countryCode: CountryCode)
    }

    @Inject
    lateinit var countryCodeInteractor: CountryCodeInteractor

    override fun inject() {
        CountryCodeComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    /**
     * Releasing the component here pairs with getComponent in inject, so the component is freed
     * when the sheet goes away.
     */
    override fun release() = CountryCodeComponent.Manager.release()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_country_codes_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = view.requireViewById<ListView>(R.id.lvCountryCodes)
        // Subscription is handed to addDisposable, so its lifetime follows the base dialog rather
        // than this method.
        addDisposable(
            countryCodeInteractor.getCountryCodes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ countries ->
                    listView.adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        countries.map { "${it.name} ${it.dialCode}" }
                    )
                    // position indexes the same countries list the rows were built from in order,
                    // so the tapped row maps to its country.
                    listView.setOnItemClickListener { _, _, position, _ -> onCountryClick(countries[position]) }
                }, {
                    // Passes a lambda that shows the update dialog, and when it runs is up to
                    // messageShower.
                    messageShower.showError(AppError(it)) { requireActivity().showUpdateDialog() }
                })
        )
    }

    /**
     * If the parent fragment is not a listener, the country is dropped but the sheet still closes.
     */
    fun onCountryClick(countryCode: CountryCode) {
        (parentFragment as? OnCountrySelectListener)?.onCountrySelected(countryCode)
        dismiss()
    }

    companion object {
        /**
         * Takes no arguments, so a new sheet always starts by loading the full country list.
         */
        fun newInstance(): CountryCodesBottomSheet = CountryCodesBottomSheet()
    }
}
