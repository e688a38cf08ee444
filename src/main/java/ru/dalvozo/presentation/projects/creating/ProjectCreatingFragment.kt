/*
 * The project form screen, a Moxy view driven by ProjectCreatingPresenter. Taps on the client,
 * partners, manager and bills fields go to the presenter, which answers with a show*Dialog call.
 * The choice flows back to the presenter, which updates its ProjectCreatingInfo and calls
 * showProjectInfo to redraw. Save sends the raw name, address and area texts for the presenter to
 * check and store.
 */
package ru.dalvozo.presentation.projects.creating

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentProjectCreatingBinding
import ru.dalvozo.di.projects.ProjectCreatingComponent
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.projects.creating.addedbills.AddedBillViewItem
import ru.dalvozo.presentation.projects.creating.addedbills.AddedBillsAdapter
import ru.dalvozo.presentation.projects.creating.bills.BillChoosingOpenParams
import ru.dalvozo.presentation.projects.creating.bills.ChooseBillsDialogFragmentBottomSheet
import ru.dalvozo.presentation.projects.creating.bills.OnBillsChooseListener
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.visible

/**
 * Creates or edits a project; its bills are picked in ChooseBillsDialogFragmentBottomSheet, its
 * client, partners and manager in lists of the company's people.
 */
class ProjectCreatingFragment : BaseFragment<FragmentProjectCreatingBinding>(), ProjectCreatingView,
    OnBillsChooseListener {

    /**
     * Without params no arguments are set, so providePresenter passes null and the presenter
     * starts a new project.
     */
    companion object {
        fun newInstance(openParams: ProjectCreatingOpenParams? = null): ProjectCreatingFragment =
            ProjectCreatingFragment().apply { openParams?.let { applyOpenParams(it) } }
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: ProjectCreatingPresenter

    /**
     * Reads the injected presenter, so inject() must have run first or the lateinit access throws.
     * The params come from the arguments under their simple class name; a missing or other-typed
     * value gives null.
     */
    @ProvidePresenter
    fun providePresenter(): ProjectCreatingPresenter {
        presenter.init(
            arguments?.getParcelable<OpenParams>(ProjectCreatingOpenParams::class.java.simpleName)
                    as? ProjectCreatingOpenParams
        )
        return presenter
    }

    override val layoutRes: Int = R.layout.fragment_project_creating

    private val billsAdapter by lazy { AddedBillsAdapter() }

    override fun inject() {
        ProjectCreatingComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        ProjectCreatingComponent.Manager.release()
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor(): StatusBarIconsColor = StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivBack.setOnClickListener { presenter.onBackPressed() }
            etClient.setOnClickListener { presenter.onClientClick() }
            etPartners.setOnClickListener { presenter.onPartnersClick() }
            etManager.setOnClickListener { presenter.onManagerClick() }
            tvAddBills.setOnClickListener { presenter.onBillsClick() }
            billList.layoutManager = LinearLayoutManager(context)
            billList.adapter = billsAdapter
            // The texts go out untrimmed; the presenter trims them and parses the area.
            btnSave.setOnClickListener {
                presenter.onSaveClick(
                    etName.text.toString(),
                    etAddress.text.toString(),
                    etSquare.text.toString()
                )
            }
        }
    }

    /**
     * Called after loading and after every choice. The three text fields are filled only while
     * they are empty, so a name typed before a client is picked survives the redraw. An area of
     * 0.0 leaves its field blank, and 12.5 shows as 12.5 with at most two decimals. Client,
     * partners and manager are always overwritten, with partners joined by ", ".
     */
    override fun showProjectInfo(info: ProjectCreatingInfo) {
        with(binding) {
            tvTitle.setText(if (info.id == null) R.string.title_project_creating else R.string.title_project_editing)
            if (etName.text.isEmpty()) etName.setText(info.name)
            if (etAddress.text.isEmpty()) etAddress.setText(info.address)
            if (etSquare.text.isEmpty() && info.square > 0) etSquare.setText(info.square.formatNumber("#.##"))
            etClient.setText(info.client?.title.orEmpty())
            etPartners.setText(info.partners.joinToString { it.title })
            etManager.setText(info.manager?.title.orEmpty())
            billList.visible(info.bills.isNotEmpty())
        }
        billsAdapter.setItems(info.bills.map { AddedBillViewItem(it) })
    }

    override fun showClientChoosingDialog(clients: List<ContractorDtoRealm>, selectedId: String?) {
        // indexOfFirst gives -1 when selectedId is null or not among the clients, and then no row
        // starts checked. A pick reports at once and closes the dialog; Cancel changes nothing.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.label_project_client)
            .setSingleChoiceItems(clients.map { it.title }.toTypedArray(), clients.indexOfFirst { it.id == selectedId }) { dialog, which ->
                presenter.onClientChosen(clients[which])
                dialog.dismiss()
            }
            .setNegativeButton(R.string.label_cancel, null)
            .show()
    }

    override fun showPartnersChoosingDialog(partners: List<ContractorDtoRealm>, selectedIds: List<String>) {
        // Toggles only update this array. Done reports the checked partners and Cancel drops them.
        // With partners [A, B, C] and selectedIds [B], checked starts as [false, true, false], and
        // ticking C then Done sends [B, C].
        val checked = partners.map { it.id in selectedIds }.toBooleanArray()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.label_project_partners)
            .setMultiChoiceItems(partners.map { it.title }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(R.string.label_done) { _, _ ->
                presenter.onPartnersChosen(partners.filterIndexed { index, _ -> checked[index] })
            }
            .setNegativeButton(R.string.label_cancel, null)
            .show()
    }

    override fun showManagerChoosingDialog(managers: List<ContractorDtoRealm>, selectedId: String?) {
        // Works like the client dialog: -1 checks no row, and a pick reports at once.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.label_project_manager)
            .setSingleChoiceItems(managers.map { it.title }.toTypedArray(), managers.indexOfFirst { it.id == selectedId }) { dialog, which ->
                presenter.onManagerChosen(managers[which])
                dialog.dismiss()
            }
            .setNegativeButton(R.string.label_cancel, null)
            .show()
    }

    override fun showBillsChoosingDialog(openParams: BillChoosingOpenParams) {
        // Shown in the child fragment manager, so the sheet's parentFragment is this fragment,
        // which implements OnBillsChooseListener.
        DialogUtils.showSingle(childFragmentManager, ChooseBillsDialogFragmentBottomSheet.newInstance(openParams))
    }

    override fun onBillsChoosen(bills: List<BillDtoRealm>) {
        presenter.onBillsChosen(bills)
    }

    override fun showProgress() = binding.progressBar.visible(true)

    override fun hideProgress() = binding.progressBar.visible(false)

    /**
     * Back goes through the presenter, which leaves the screen with router.exit.
     */
    override fun onBackPressed() = presenter.onBackPressed()
}
