/*
 * Shows one project bill. It wires the header buttons and the search field to ProjectBillPresenter
 * and draws what the presenter sends back through ProjectBillView. Moxy gets the presenter from
 * providePresenter, which first hands it the open params from the arguments; Dagger fills the
 * field in inject. Bill data reaches the layout by data binding through a ProjectBillViewModelImpl
 * rebuilt for each bill, while transactions go to a searchable list adapter. The confirmation and
 * share dialogs call back into the presenter.
 */
package ru.dalvozo.presentation.bill.billinfo

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentProjectBillBinding
import ru.dalvozo.di.projects.bills.ProjectBillsComponent
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.common.adapter.SearchWildDataBindingAdapter
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.ext.visible

/**
 * One bill of a project: its percents and receivers, its invoices and estimates; edit, delete and
 * share its reports.
 */
class ProjectBillFragment : BaseFragment<FragmentProjectBillBinding>(), ProjectBillView {

    companion object {
        fun newInstance(openParams: ProjectBillOpenParams): ProjectBillFragment =
            ProjectBillFragment().applyOpenParams(openParams)
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: ProjectBillPresenter

    @ProvidePresenter
    fun providePresenter(): ProjectBillPresenter {
        // Without arguments under that key this throws IllegalStateException, so the screen only
        // opens with its params set.
        val params = arguments?.getParcelable<OpenParams>(ProjectBillOpenParams::class.java.simpleName)
            ?: throw IllegalStateException("${ProjectBillOpenParams::class.java.simpleName} wasn't set")
        // The presenter receives its params here, before Moxy gets it back for attachment.
        presenter.init(params as ProjectBillOpenParams)
        return presenter
    }

    override val layoutRes: Int = R.layout.fragment_project_bill

    /**
     * lazy keeps one adapter for the fragment's life, created on first access.
     */
    private val transactionsAdapter by lazy { SearchWildDataBindingAdapter() }

    /**
     * Null until the first showBill arrives; showSessionInfo does nothing while it is null.
     */
    private var viewModel: ProjectBillViewModelImpl? = null

    override fun inject() {
        ProjectBillsComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor(): StatusBarIconsColor = StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivBack.setOnClickListener { presenter.onBackPressed() }
            ivEdit.setOnClickListener { presenter.onEditClick() }
            ivDelete.setOnClickListener { presenter.onRemoveClick() }
            ivShare.setOnClickListener { presenter.onShareClick() }
            transactionList.adapter = transactionsAdapter
            // Hands the search field's text changes to the presenter as a stream.
            presenter.listenToSearch(etSearch.textChanges())
        }
    }

    /**
     * The role flags live in the view model, so a new bill keeps the ones already shown.
     */
    override fun showBill(bill: BillDtoRealm) {
        val newViewModel = ProjectBillViewModelImpl(bill)
        // For the first bill there is no old model, so the flags stay as ProjectBillViewModelImpl
        // starts them until showSessionInfo sets them.
        viewModel?.let {
            newViewModel.setIsOwnerOrManager(it.isOwnerOrManager.get())
            newViewModel.setIsPartner(it.isPartner.get())
        }
        viewModel = newViewModel
        // Assigning a new model to the binding rebinds the whole layout to it.
        binding.viewModel = newViewModel
    }

    override fun showSessionInfo(isOwnerOrManager: Boolean, isPartner: Boolean) {
        // Session info that arrives before any bill is dropped, because flags are only carried
        // forward from a model that already exists.
        viewModel?.setIsOwnerOrManager(isOwnerOrManager)
        viewModel?.setIsPartner(isPartner)
    }

    override fun showTransactions(transactions: List<ViewItem<out ViewDataBinding>>) {
        transactionsAdapter.setItems(transactions)
    }

    override fun performSearch(query: String) {
        // Filtering works on the items passed to the adapter most recently.
        transactionsAdapter.performSearch(query)
    }

    override fun showCantEditOrRemoveDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(message)
            .setMessage(R.string.text_bill_has_active_transactions)
            .setPositiveButton(R.string.btnOk, null)
            .show()
    }

    override fun showRemoveDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(message)
            .setMessage(R.string.text_remove_bill)
            .setNegativeButton(R.string.label_cancel, null)
            .setPositiveButton(R.string.label_delete) { _, _ -> presenter.onBillRemoveClick() }
            .show()
    }

    override fun showShareMenu() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_share_bill)
            .setItems(arrayOf(getString(R.string.label_ks2_report), getString(R.string.label_bill_report))) { _, which ->
                if (which == 0) presenter.onShareKS2Click() else presenter.onShareBillReportClick()
            }
            .show()
    }

    override fun showProgress() = binding.progressBar.visible(true)

    override fun hideProgress() = binding.progressBar.visible(false)

    override fun onBackPressed() = presenter.onBackPressed()
}
