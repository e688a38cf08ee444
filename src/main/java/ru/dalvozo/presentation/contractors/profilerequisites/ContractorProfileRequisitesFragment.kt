/*
 * Loads the user's saved requisites into a form, offers tax-registry matches while the INN or name
 * is typed, and saves the form back. onViewCreated starts the load and both text watchers. The
 * loaded result and a tapped suggestion both write into the fields with filling set, so the
 * watchers ignore those writes. requisitesType, changed only through setRequisitesType, picks the
 * bound view model, gates the name search and is sent on save. Every subscription goes into one
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package ru.dalvozo.presentation.contractors.profilerequisites

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.databinding.FragmentContractorRequisitesBinding
import ru.dalvozo.di.contractors.ContractorsComponent
import ru.dalvozo.entity.fns.FnsContractor
import ru.dalvozo.entity.fns.FnsContractorType
import ru.dalvozo.entity.requisites.ContractorRequisitesType
import ru.dalvozo.model.data.network.FNSApi
import ru.dalvozo.model.data.network.UserRequisitesResponse
import ru.dalvozo.model.usecase.requisites.RequisitesUseCase
import ru.dalvozo.presentation.contractors.profilerequisites.selecttype.SelectContractorRequisitesBottomSheet
import ru.dalvozo.presentation.contractors.profilerequisites.selecttype.SelectContractorRequisitesOpenParams
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.visible

/**
 * The user's requisites for documents: filled in by hand or from the tax registry, found by INN
 * or by name, and saved to the backend.
 */
class ContractorProfileRequisitesFragment : BaseFragment<FragmentContractorRequisitesBinding>(),
    ContractorProfileRequisitesViewModel.Handler,
    SelectContractorRequisitesBottomSheet.ContractorRequisitesTypeSelectListener {

    companion object {
        /**
         * Typing must pause this long before a lookup, because each keystroke restarts the
         * debounce wait.
         */
        private const val SEARCH_DELAY_MILLIS = 500L
        /**
         * A trimmed name needs at least this many characters, so "ab" is never searched but "abc"
         * is.
         */
        private const val MIN_NAME_LENGTH = 3

        /**
         * The params travel in the fragment arguments, where openParams reads them back.
         */
        fun newInstance(openParams: ContractorProfileRequisitesOpenParams): Fragment =
            applyOpenParams(ContractorProfileRequisitesFragment(), openParams)
    }

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var requisitesUseCase: RequisitesUseCase

    @Inject
    lateinit var fnsApi: FNSApi

    override val layoutRes = R.layout.fragment_contractor_requisites

    /**
     * Resolved on first use, and throws IllegalStateException if the arguments are missing or hold
     * a different OpenParams type.
     */
    private val openParams by lazy {
        val key = ContractorProfileRequisitesOpenParams::class.java.simpleName
        arguments?.getParcelable<OpenParams>(key) as? ContractorProfileRequisitesOpenParams
            ?: throw IllegalStateException("$key wasn't set")
    }

    /**
     * Stays at the default until the load, a suggestion or the type sheet replaces it, and its
     * enum name is what onSaveClick sends.
     */
    private var requisitesType = ContractorRequisitesType.default

    /** Set while the screen fills the fields itself: only what the user types is looked up. */
    private var filling = false

    /**
     * clear(), unlike dispose(), leaves the container usable, so a recreated view can subscribe
     * into it again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Both adapters share one click handler, so a tap on either list fills the form the same way.
     */
    private val innSuggestionsAdapter by lazy { FnsSuggestionsAdapter(::onSuggestionClick) }
    private val nameSuggestionsAdapter by lazy { FnsSuggestionsAdapter(::onSuggestionClick) }

    override fun inject() {
        ContractorsComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {}

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor() = StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes the layout's back, save and type clicks to the Handler methods below.
        binding.handler = this
        binding.innSuggestions.adapter = innSuggestionsAdapter
        binding.nameSuggestions.adapter = nameSuggestionsAdapter
        // The load is asynchronous, so the watchers subscribe first, and skipInitialValue keeps
        // the empty starting text from being searched.
        loadRequisites()
        listenToInn()
        listenToName()
    }

    private fun loadRequisites() {
        requisitesUseCase.getUserRequisites()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doAfterTerminate { hideProgress() }
            .subscribe({ showRequisites(it.requisites) }, { showError(it) })
            .addTo(disposables)
    }

    private fun showRequisites(requisites: UserRequisitesResponse) {
        // A type given in the open params wins over the type stored with the saved requisites.
        setRequisitesType(openParams.contractorRequisitesType ?: ContractorRequisitesType.fromName(requisites.type))
        // setText fires textChanges at once, while filling is still true, so the watchers' filter
        // drops every value written below.
        filling = true
        with(binding) {
            etName.setText(requisites.name)
            etInn.setText(requisites.inn)
            etOgrn.setText(requisites.ogrn)
            etEmail.setText(requisites.email)
            etPhone.setText(requisites.phone)
            etBirthDate.setText(requisites.birthDate)
            etPassportSeriesAndNumber.setText(requisites.passportSeriesAndNumber)
            etPassportDate.setText(requisites.passportDate)
            etPassportAuthority.setText(requisites.passportAuthority)
            etPassportCode.setText(requisites.passportCode)
            etRegistrationAddress.setText(requisites.registrationAddress)
            etActualAddress.setText(requisites.actualAddress)
            etBankBik.setText(requisites.bankBik)
            etBankName.setText(requisites.bankName)
            etBankPaymentAccount.setText(requisites.bankPaymentAccount)
            etBankCorrespondentAccount.setText(requisites.bankCorrespondentAccount)
        }
        // Cleared only after the last setText, so any later typing by the user is searched again.
        filling = false
        // Answers to the loaded values are not suggestions the user asked for.
        showSuggestions(false, emptyList())
        showSuggestions(true, emptyList())
    }

    private fun setRequisitesType(type: ContractorRequisitesType) {
        requisitesType = type
        // A fresh view model on each change makes the binding re-evaluate which fields are visible
        // and the type title.
        binding.viewModel = ContractorProfileRequisitesViewModelImpl(type)
    }

    /**
     * An INN of 10 (a company's) or 12 digits (a person's) is looked up in the tax registry.
     */
    private fun listenToInn() {
        // Trace for a 10-digit entry: the text is trimmed, waits 500 ms without change, passes the
        // 10-or-12 length check and shows the spinner. switchMapSingle then drops any earlier
        // lookup still in flight, so only the newest INN's answer reaches the list. Each response
        // item is a collection of register-and-contractor pairs, flattened into one list. A failed
        // request becomes an empty list, which hides the list and stops the spinner. An 11-digit
        // entry is never sent.
        binding.etInn.textChanges()
            .skipInitialValue()
            .filter { !filling }
            .map { it.toString().trim() }
            .debounce(SEARCH_DELAY_MILLIS, TimeUnit.MILLISECONDS)
            .filter { it.length == 10 || it.length == 12 }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { binding.innSuggestionsProgressBar.visible(true) }
            .switchMapSingle { inn ->
                fnsApi.searchByInn(inn)
                    .map { response ->
                        response.items.flatMap { item ->
                            item.map { (register, contractor) -> contractor.toFnsContractor(register.toFnsType()) }
                        }.map {
                            // An empty inn is replaced by innfl and an empty ogrn by ogrnip, so a
                            // number from either field lands in the same place.
                            FnsContractor(it.type, it.inn.ifEmpty { it.innfl }, it.ogrn.ifEmpty { it.ogrnip },
                                it.nameShortLegal, it.nameFullLegal, it.nameIp, it.address)
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { emptyList() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSuggestions(false, it) }
            .addTo(disposables)
    }

    /**
     * A registered business is also found by its name.
     */
    private fun listenToName() {
        // Same pipeline as the INN search, with two differences. The registered-type check reads
        // requisitesType when each value passes the filter, so for INDIVIDUAL or SELF_EMPLOYED no
        // name is searched. Results are shown without the INN/OGRN fallback mapping.
        binding.etName.textChanges()
            .skipInitialValue()
            .filter { !filling }
            .map { it.toString().trim() }
            .debounce(SEARCH_DELAY_MILLIS, TimeUnit.MILLISECONDS)
            .filter { it.length >= MIN_NAME_LENGTH && requisitesType.isRegistered() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { binding.nameSuggestionsProgressBar.visible(true) }
            .switchMapSingle { name ->
                fnsApi.search(name)
                    .map { response ->
                        response.items.flatMap { item ->
                            item.map { (register, contractor) -> contractor.toFnsContractor(register.toFnsType()) }
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { emptyList() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSuggestions(true, it) }
            .addTo(disposables)
    }

    /**
     * byName picks the matching list, spinner and adapter. An empty list both stops the spinner
     * and hides the list.
     */
    private fun showSuggestions(byName: Boolean, suggestions: List<FnsContractor>) {
        val list = if (byName) binding.nameSuggestions else binding.innSuggestions
        val progressBar = if (byName) binding.nameSuggestionsProgressBar else binding.innSuggestionsProgressBar
        (if (byName) nameSuggestionsAdapter else innSuggestionsAdapter).items = suggestions
        progressBar.visible(false)
        list.visible(suggestions.isNotEmpty())
    }

    /**
     * Both lists are hidden before filling, and the type is derived from the result: LEGAL_ENTITY
     * gives COMPANY, and any other type gives ENTERPRENEUR.
     */
    private fun onSuggestionClick(contractor: FnsContractor) {
        showSuggestions(false, emptyList())
        showSuggestions(true, emptyList())
        setRequisitesType(
            if (contractor.type == FnsContractorType.LEGAL_ENTITY) ContractorRequisitesType.COMPANY
            else ContractorRequisitesType.ENTERPRENEUR
        )
        filling = true
        with(binding) {
            etName.setText(contractor.name())
            etInn.setText(contractor.inn)
            etOgrn.setText(contractor.ogrn)
            // A null address leaves whatever actual address was there, and every field not set
            // here keeps its current text.
            contractor.address?.let { etActualAddress.setText(it) }
        }
        filling = false
    }

    /**
     * Every field is sent as its current text, including fields hidden for the current type. On
     * success the screen exits; on failure the error is shown and the form stays filled.
     */
    override fun onSaveClick() {
        val requisites = with(binding) {
            UserRequisitesResponse(
                type = requisitesType.name,
                name = etName.text.toString(),
                inn = etInn.text.toString(),
                ogrn = etOgrn.text.toString(),
                email = etEmail.text.toString(),
                phone = etPhone.text.toString(),
                birthDate = etBirthDate.text.toString(),
                passportSeriesAndNumber = etPassportSeriesAndNumber.text.toString(),
                passportDate = etPassportDate.text.toString(),
                passportAuthority = etPassportAuthority.text.toString(),
                passportCode = etPassportCode.text.toString(),
                registrationAddress = etRegistrationAddress.text.toString(),
                actualAddress = etActualAddress.text.toString(),
                bankBik = etBankBik.text.toString(),
                bankName = etBankName.text.toString(),
                bankPaymentAccount = etBankPaymentAccount.text.toString(),
                bankCorrespondentAccount = etBankCorrespondentAccount.text.toString()
            )
        }
        requisitesUseCase.editUserRequisites(requisites)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doAfterTerminate { hideProgress() }
            .subscribe({ router.exit() }, { showError(it) })
            .addTo(disposables)
    }

    /**
     * The sheet opens with the current type preselected and reports the choice back through
     * onContractorRequisitesTypeSelected.
     */
    override fun onRequisitesTypeClick() {
        DialogUtils.showSingle(
            childFragmentManager,
            SelectContractorRequisitesBottomSheet.newInstance(SelectContractorRequisitesOpenParams(requisitesType))
        )
    }

    /**
     * Only the type and visible fields change, and the typed values are kept.
     */
    override fun onContractorRequisitesTypeSelected(contractorRequisitesType: ContractorRequisitesType) {
        setRequisitesType(contractorRequisitesType)
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so in-flight loads, searches and saves stop delivering to a view that
        // is gone.
        disposables.clear()
    }

    /**
     * Only these two types are searched by name, and the view model shows OGRN for the same two.
     */
    private fun ContractorRequisitesType.isRegistered() =
        this == ContractorRequisitesType.ENTERPRENEUR || this == ContractorRequisitesType.COMPANY

    /**
     * Only the exact register string "ИП" maps to INDIVIDUAL_ENTREPRENEUR, and every other
     * register maps to LEGAL_ENTITY.
     */
    private fun String.toFnsType() =
        if (this == "ИП") FnsContractorType.INDIVIDUAL_ENTREPRENEUR else FnsContractorType.LEGAL_ENTITY
}
