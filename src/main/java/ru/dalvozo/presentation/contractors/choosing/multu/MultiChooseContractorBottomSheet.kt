/*
 * Shows the company's contractors as a searchable list of checkable rows and reports the checked
 * ones when Done is tapped. After the view is created, loadContractors subscribes to the
 * interactor's contractor stream. It drops company entries, drops client entries unless the open
 * params ask for clients, and marks rows whose id is already chosen. Each emission replaces the
 * adapter's items. Search text is passed to the adapter's performSearch, and both subscriptions
 * are handed to addDisposable.
 */
package ru.dalvozo.presentation.contractors.choosing.multu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.LayoutMultiChooseContractorBottomSheetBinding
import ru.dalvozo.di.contractors.select.multi.ContractorsMultiSelectComponent
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorOpenParams
import ru.dalvozo.presentation.contractors.choosing.multu.adapter.MultiChooseContractorAdapter
import ru.dalvozo.presentation.contractors.choosing.multu.adapter.MultiChooseContractorViewItem
import ru.dalvozo.utils.ext.visible
import timber.log.Timber

/**
 * Chooses several of the company's contractors (clients only when asked); Done hands the chosen
 * ones to the listener.
 */
class MultiChooseContractorBottomSheet : BaseBottomSheetDialog() {

    /**
     * The listener is held only in a plain field, so a sheet recreated from saved state has none,
     * and Done then just dismisses.
     */
    interface ContractorsSelectListener {
        fun onContractorsSelected(contractorList: List<ContractorDtoRealm>)
    }

    @Inject
    lateinit var contractorInteractor: ContractorInteractor

    @Inject
    lateinit var sessionInteractor: SessionInteractor

    lateinit var binding: LayoutMultiChooseContractorBottomSheetBinding

    private var contractorsSelectListener: ContractorsSelectListener? = null

    private val adapter = MultiChooseContractorAdapter()

    /**
     * Read once, on first use. With no arguments or nothing under the class's simple name, it
     * falls back to the defaults: no clients and nothing pre-chosen.
     */
    private val openParams: ChooseContractorOpenParams by lazy {
        arguments?.getParcelable(ChooseContractorOpenParams::class.java.simpleName) ?: ChooseContractorOpenParams()
    }

    fun setContractorListener(listener: ContractorsSelectListener) {
        contractorsSelectListener = listener
    }

    override fun inject() {
        ContractorsMultiSelectComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        ContractorsMultiSelectComponent.Manager.release()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_multi_choose_contractor_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contractorList.adapter = adapter
        // Keeps the adapter's allItems rows whose isSelected flag is set and maps them back to
        // their contractors. The listener is called before dismiss; with no listener the sheet
        // only closes.
        binding.tvDone.setOnClickListener {
            contractorsSelectListener?.onContractorsSelected(
                adapter.allItems.filter { it.isSelected().get() }.map { it.contractor }
            )
            dismiss()
        }
        // skipInitialValue drops the text emitted at subscription, so a search runs only on edits;
        // errors are logged through Timber.
        addDisposable(binding.etSearch.textChanges()
            .skipInitialValue()
            .subscribe({ adapter.performSearch(it.toString()) }, Timber::e))
        loadContractors()
    }

    private fun loadContractors() {
        // Read synchronously once, and the same session is reused for rows built from every later
        // emission.
        val session = sessionInteractor.getUserSessionSync()
        // Example: with showClient false and alreadyChoosenIds ["a"], a client "b" is removed, and
        // a non-client "a" is kept as a selected row. doOnSubscribe shows the progress bar.
        // doOnEach hides it on every emission and on error. Errors go to the message shower with
        // an empty callback.
        addDisposable(contractorInteractor.observeContractors()
            .map { contractors ->
                contractors
                    .filter { it.categoryRole != UserCompanyRole.COMPANY }
                    .filter { openParams.showClient || it.categoryRole != UserCompanyRole.CLIENT }
                    .map { MultiChooseContractorViewItem(it, session, it.id in openParams.alreadyChoosenIds) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visible(true) }
            .doOnEach { binding.progressBar.visible(false) }
            .subscribe({ adapter.items = it }, { messageShower.showError(AppError(it)) {} }))
    }

    companion object {
        /**
         * Passes the params to applyOpenParams on a new sheet; openParams later reads them back
         * from the arguments.
         */
        fun newInstance(openParams: ChooseContractorOpenParams): MultiChooseContractorBottomSheet =
            MultiChooseContractorBottomSheet().applyOpenParams(openParams)
    }
}
