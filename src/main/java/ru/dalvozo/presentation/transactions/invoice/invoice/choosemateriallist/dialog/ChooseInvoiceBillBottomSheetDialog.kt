/*
 * Shows a bottom-sheet list of either the current company's bills or a project's bills, chosen by
 * the open params, and passes the bill the user taps to the hosting activity or parent fragment.
 * onAttach resolves that listener first. onViewCreated then sets up the list and the setup button,
 * shows the setup link by the user's role, loads the bills from Realm and starts the search
 * listener. Both subscriptions share one CompositeDisposable, which is disposed in onDestroy.
 * openParams is read lazily from the arguments, so the dialog must be built through newInstance.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.databinding.LayoutMaterialsBottomSheetDialogBinding
import ru.dalvozo.di.transactions.invoice.InvoiceComponent
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.ChooseInvoiceBillAdapter
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.ChooseInvoiceBillViewItem
import ru.dalvozo.utils.db.fromRealmList
import ru.dalvozo.utils.ext.visible
import timber.log.Timber

/**
 * Диалоговое окно выделения заявки на счета
 *
 * Используется [InvoiceComponent]
 *
 **/

class ChooseInvoiceBillBottomSheetDialog : BaseBottomSheetDialog() {

    /**
     * @----------------Interactor
     **/
    @Inject
    lateinit var companiesInteractor: CompaniesInteractor

    @Inject
    lateinit var projectInteractor: ProjectInteractor
    @Inject
    lateinit var sessionInteractor: SessionInteractor

    /**
     * @----------------Routing
     **/
    @Inject
    lateinit var router: AppRouter

    /**
     * @----------------Adapters
     **/
    val materialsAdapter: ChooseInvoiceBillAdapter by lazy { ChooseInvoiceBillAdapter() }

    /**
     * Set in onAttach; each list item's click callback forwards the chosen bill here.
     */
    lateinit var onInvoiceBillChooseListener: InvoiceBillChooseListener

    lateinit var binding: LayoutMaterialsBottomSheetDialogBinding

    /**
     * Evaluated on first use in checkSession, so sessionInteractor must already be injected or the
     * lateinit access throws.
     */
    val userSession by lazy { sessionInteractor.userSessionSync }

    var compositeDisposable = CompositeDisposable()

    val openParams by lazy {
        // Throws on first access when the arguments hold no params, for example when the dialog
        // was created without newInstance.
        InvoiceBillChoosingOpenParams.fromBundle(arguments)
                ?: throw Throwable("No InvoiceBillChoosingOpenParams was set")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The activity is checked before the parent fragment, so if both implement the listener
        // the activity receives the callbacks.
        if (context is InvoiceBillChooseListener)
            onInvoiceBillChooseListener = context
        else if (parentFragment is InvoiceBillChooseListener)
            onInvoiceBillChooseListener = parentFragment as InvoiceBillChooseListener
        else
            throw IllegalStateException("Activity or fragment hosting ${ChooseInvoiceBillBottomSheetDialog::class.java.simpleName} must implement " +
                    "${InvoiceBillChooseListener::class.java.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_materials_bottom_sheet_dialog, container, false)
        return binding.root
    }

    override fun inject() {
        InvoiceComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        checkSession()
        loadMaterials()
        listenBillSearch()
    }

    fun checkSession() {
        when (openParams.invoiceBillType) {
            // For company bills the setup link is visible only to the company owner; for project
            // bills it is visible only to the PARTNER role.
            InvoiceBillType.COMPANY -> binding.tvSetup.visible(userSession.isCompanyOwner)
            InvoiceBillType.PROJECT -> binding.tvSetup.visible(userSession.role == UserCompanyRole.PARTNER)
        }
    }

    fun loadMaterials() {

        // A project request with a null projectId yields an empty list, which makes the "no bills"
        // label visible.
        val disposable = when (openParams.invoiceBillType) {
            InvoiceBillType.COMPANY -> companiesInteractor.getCurrentCompanyRealm()
                    .map { it.bills.fromRealmList() }
            InvoiceBillType.PROJECT -> {
                openParams.projectId?.let { projectId ->
                    projectInteractor.getProjectRealm(projectId)
                            .map { it.bills.fromRealmList() }
                } ?: Single.just<List<BillDtoRealm>>(emptyList())
            }
        }
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.filter { bill -> bill.billType != BillType.OLD && bill.billType != BillType.UNKNOWN && !bill.isDeleted } }
                .map {
                    // Bills of type OLD or UNKNOWN and deleted bills were already dropped, so
                    // three bills with one deleted give two items. Each item is flagged true only
                    // in company mode and carries a callback to the listener.
                    it.map { bill ->
                        ChooseInvoiceBillViewItem(bill, openParams.invoiceBillType == InvoiceBillType.COMPANY) { chosenBill ->
                            onInvoiceBillChooseListener.onInvoiceBillChoosen(chosenBill)
                        }
                    }.toMutableList()
                }
                .subscribe({ materials ->
                    binding.tvNoBills.visible(materials.isEmpty())
                    // Replaces the adapter's items as a whole; tvNoBills is shown only when the
                    // filtered list is empty.
                    materialsAdapter.setItems(materials)
                }, {
                    // A load error is only logged, so the list keeps whatever it showed before.
                    Timber.e(it)
                })
        // Kept so that onDestroy can stop the load if it is still running.
        compositeDisposable.add(disposable)
    }

    fun initUI() {
        with(binding.materialList) {
            layoutManager = LinearLayoutManager(context)
            adapter = materialsAdapter
        }
        binding.tvSetup.setOnClickListener {
            when (openParams.invoiceBillType) {

                InvoiceBillType.COMPANY -> router.navigateTo(Screens.CompanyInfoScreen)
                // With a null projectId the click does nothing.
                InvoiceBillType.PROJECT -> {
                    openParams.projectId?.let { projectId ->
                        router.navigateTo(Screens.ProjectBillsScreen(ProjectInfoOpenParams(projectId)))
                    }
                }
            }
        }
    }

    fun listenBillSearch() {
        // skipInitialValue avoids a search on the text present at subscription. The 300 ms
        // debounce means quickly typing "abc" triggers a single search for "abc". The text is
        // lowercased with the default locale before it reaches the adapter.
        val disposable = binding.etSearch.textChanges()
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { it.toString().lowercase(Locale.getDefault()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    materialsAdapter.performSearch(it)
                }, {
                    Timber.e(it)
                })
        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the load and search subscriptions; a disposed CompositeDisposable disposes
        // anything added to it later right away.
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * The params are written into the arguments bundle, which the framework restores when the
         * fragment is recreated, so openParams can be read back from it.
         */
        fun newInstance(openParams: InvoiceBillChoosingOpenParams): ChooseInvoiceBillBottomSheetDialog {
            return ChooseInvoiceBillBottomSheetDialog()
                    .also {
                        val bundle = Bundle()
                        openParams.toBundle(bundle)
                        it.arguments = bundle
                    }
        }
    }
}
