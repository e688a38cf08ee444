/*
 * Lists the current company's contractors and hands the tapped one to the listener before
 * dismissing. Once the view exists, Singles.zip fetches the session, the stored contractors and
 * the current company together. The contractors are narrowed to allowedIds when that list is not
 * empty. The item factory then builds the rows from the choose type and the company and routes
 * each row's click to onContractorClick. The rows replace the adapter's items on the main thread,
 * and search text goes to the adapter. The list is fetched once, not observed.
 */
package ru.dalvozo.presentation.contractors.choosing.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.di.contractors.select.single.ContractorsSingleSelectComponent
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorOpenParams
import ru.dalvozo.presentation.transactions.income.choosecontractorlist.ChooseContractorAdapter
import ru.dalvozo.presentation.transactions.income.choosecontractorlist.ChooseContractorsViewItemFabric
import timber.log.Timber

/**
 * Picks one contractor of the company for a transaction, in the order and with the rules of its
 * choose type; the choice goes to the listener.
 */
class ChooseContractorBottomSheet : BaseBottomSheetDialog() {

    /**
     * Held only in a field set by setContractorSelectListener, so a sheet recreated from saved
     * state has no listener.
     */
    interface OnContractorSelectListener {
        fun onContractorSelected(contractor: ContractorDtoRealm)
    }

    companion object {
        fun newInstance(openParams: ChooseContractorOpenParams): ChooseContractorBottomSheet =
            applyOpenParams(ChooseContractorBottomSheet(), openParams)
    }

    @Inject
    lateinit var contractorInteractor: ContractorInteractor

    @Inject
    lateinit var contractorsViewItemFabric: ChooseContractorsViewItemFabric

    @Inject
    lateinit var sessionInteractor: SessionInteractor

    @Inject
    lateinit var companyInteractor: CompaniesInteractor

    @Inject
    lateinit var router: AppRouter

    private var contractorSelectListener: OnContractorSelectListener? = null

    private val adapter = ChooseContractorAdapter()

    /**
     * Unlike the multi chooser there is no default. The value is read as OpenParams and cast
     * safely, and a null from either step throws IllegalStateException on first access. That first
     * access is inside the zip function, so the exception reaches the error consumer and is
     * logged.
     */
    private val openParams by lazy {
        val key = ChooseContractorOpenParams::class.java.simpleName
        arguments?.getParcelable<OpenParams>(key) as? ChooseContractorOpenParams
            ?: throw IllegalStateException("$key wasn't set")
    }

    fun setContractorSelectListener(contractorSelectListener: OnContractorSelectListener) {
        this.contractorSelectListener = contractorSelectListener
    }

    override fun inject() {
        ContractorsSingleSelectComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_choose_contractor_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the id is missing from the inflated layout, rather than
        // returning null.
        view.requireViewById<RecyclerView>(R.id.contractorList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChooseContractorBottomSheet.adapter
        }
        // skipInitialValue ignores the text present at subscription, so only edits call
        // performSearch.
        addDisposable(view.requireViewById<EditText>(R.id.etSearch).textChanges().skipInitialValue()
            .subscribe { adapter.performSearch(it.toString()) })
        // zip emits only after all three Singles succeed; if any fails, the error is logged and
        // the adapter is left unchanged. Example: with allowedIds ["x","y"] and stored contractors
        // x and z, only x reaches the factory; with allowedIds empty, both do.
        addDisposable(
            Singles.zip(
                sessionInteractor.getUserSession(),
                contractorInteractor.getContractors(),
                companyInteractor.getCurrentCompanyRealm()
            ) { session, stored, company ->
                // When the open params name contractors, only they are offered.
                val contractors = stored.filter { openParams.allowedIds.isEmpty() || it.id in openParams.allowedIds }
                // The click callback may receive null, which is ignored, so only a real contractor
                // reaches onContractorClick and closes the sheet.
                contractorsViewItemFabric.createChooseContractorsItemList(
                    contractors, session, true, openParams.chooseType, company
                ) { contractor -> contractor?.let(::onContractorClick) }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.items = it }, { Timber.e(it) })
        )
    }

    /**
     * Notifies the listener, if one is set, before closing; with none set the tap only dismisses.
     */
    private fun onContractorClick(contractor: ContractorDtoRealm) {
        contractorSelectListener?.onContractorSelected(contractor)
        dismiss()
    }
}
