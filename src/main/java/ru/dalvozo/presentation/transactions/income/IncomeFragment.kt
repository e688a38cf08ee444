/*
 * Runs the screen that creates or edits an income entry, split between this fragment and
 * IncomePresenter under Moxy. Taps from the data-bound layout arrive through the
 * IncomeViewModel.Handler overrides and go to the presenter. The presenter answers through the
 * IncomeView methods, which update the view model or the binding directly. Contractor, project,
 * tag and date pickers open as child bottom sheets or dialogs, and their results come back through
 * listeners into the presenter. The open params travel in the arguments bundle and are read when
 * Moxy asks for the presenter, so the fragment must be built through newInstance.
 */
package ru.dalvozo.presentation.transactions.income

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.joda.time.DateTime
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentIncomeBinding
import ru.dalvozo.di.transactions.income.IncomeComponent
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.presentation.common.objectlist.ProjectViewItem
import ru.dalvozo.presentation.common.pickdate.DatePickerDialogFragment
import ru.dalvozo.presentation.common.pickdate.DatePickerOpenParams
import ru.dalvozo.presentation.common.pickdate.OnDateTimeChangeListener
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorOpenParams
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorType
import ru.dalvozo.presentation.contractors.choosing.single.ChooseContractorBottomSheet
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.projects.choosing.client.ClientProjectChoosingOpenParams
import ru.dalvozo.presentation.projects.choosing.client.ProjectSelectListener
import ru.dalvozo.presentation.projects.choosing.client.SelectClientProjectDialogFragmentBottomSheet
import ru.dalvozo.presentation.tags.ChooseTagsBottomSheetDialog
import ru.dalvozo.presentation.tags.TagChoosingOpenParams
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.openLink
import ru.dalvozo.utils.ext.scrollToBottom
import ru.dalvozo.utils.ext.toDateTime
import ru.dalvozo.utils.ext.visible

class IncomeFragment : BaseFragment<FragmentIncomeBinding>(), IncomeView,
    IncomeViewModel.Handler, OnDateTimeChangeListener, ProjectSelectListener {

    /**
     * Filled by inject() and then handed back to Moxy by providePresenter, so Moxy's binder ends
     * up assigning this same injected instance.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: IncomePresenter

    /**
     * Created on first access and attached to the binding in onViewCreated; the loading, date,
     * object and tag flags shown on screen are set through it.
     */
    val viewModel by lazy {
        IncomeViewModelImpl()
    }

    override val layoutRes = R.layout.fragment_income

    /**
     * The income component is looked up for the host activity and cast before injecting this
     * fragment; release() frees it again through the same Manager.
     */
    override fun inject() {
        (IncomeComponent.Manager.getComponent(requireActivity()) as IncomeComponent)
            .inject(this)
    }

    override fun release() {
        IncomeComponent.Manager.release()
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorIncome)


    /**
     * Initialises the presenter with the params from the arguments; if the fragment was not built
     * through newInstance, fromBundle returns null and a Throwable is thrown.
     */
    @ProvidePresenter
    fun providePresenter(): IncomePresenter {
        return presenter.apply {
            init(IncomeOpenParams.fromBundle(arguments) ?: throw Throwable("No IncomeOpenParams was set"))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Making this fragment the layout's handler is what routes the layout's clicks to the
        // Handler overrides such as onCreateClick and onDateClick.
        binding.handler = this

        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
        binding.ivDelete.setOnClickListener { onTransactionDeleteClick() }
    }

    /**
     * Deletion reaches the presenter only from the positive button; the cancel button has no
     * listener and just dismisses the dialog.
     */
    fun onTransactionDeleteClick() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_transaction_remove)
            .setMessage(R.string.text_transaction_remove)
            .setPositiveButton(R.string.label_remove) { _, _ ->
                presenter.onTransactionDeleteClick()
            }
            .setNegativeButton(R.string.label_cancel, null)
            .create()
            .show()
    }

    override fun onInfoClick() {
        requireActivity().openLink(
            "https://docs.example/income-info"
        )
    }

    override fun hideProgress() {
        viewModel.setLoading(false)
    }

    override fun showProgress() {
        viewModel.setLoading(true)
    }

    /**
     * Description and amount are passed as raw text, and the fragment does no parsing or checking
     * of the amount itself.
     */
    override fun onCreateClick() {
        presenter.onCreateClick(
            description = binding.etDescription.text.toString(),
            amount = binding.etAmount.text.toString()
        )
    }

    override fun onObjectChipClick() {
        presenter.onProjectChipClick()
    }

    /**
     * Unlike the other pickers, the contractor sheet is opened from the fragment directly, and the
     * listener is set on the new sheet instance before it is shown.
     */
    override fun onChooseContractorClick() {
        DialogUtils.showSingle(
            childFragmentManager,
            ChooseContractorBottomSheet.newInstance(
                ChooseContractorOpenParams(
                    chooseType = ChooseContractorType.INCOME
                )
            ).apply {
                setContractorSelectListener(object : ChooseContractorBottomSheet.OnContractorSelectListener {
                    override fun onContractorSelected(contractor: ContractorDtoRealm) {
                        this@IncomeFragment.presenter.onContractorSelected(contractor)
                    }
                })
            }
        )
    }

    override fun onChooseTagsClick() {
        presenter.onChooseTagsClick()
    }

    /**
     * The isProjectTagsShown flag is passed on as canSelectSelf, while the common and default
     * flags keep their names.
     */
    override fun showTagsChoosingDialog(
        selectedTagIdList: List<String>,
        isCommonTagsShown: Boolean,
        isDefaultTagsShown: Boolean,
        isProjectTagsShown: Boolean
    ) {
        DialogUtils.showSingle(
            childFragmentManager,
            ChooseTagsBottomSheetDialog.newInstance(
                tagChoosingOpenParams = TagChoosingOpenParams(
                    tagIds = selectedTagIdList,
                    canSelectSelf = isProjectTagsShown,
                    isDefaultTagsShown = isDefaultTagsShown,
                    isCommonTagsShown = isCommonTagsShown
                )
            ).apply {
                setTagSelectListener(object : ChooseTagsBottomSheetDialog.SelectTagsListener {

                    // A multi-tag result goes to onTagsSelected and scrolls the content to the
                    // bottom; a single-tag result is treated as the project tag and goes to
                    // onProjectTagSelected.
                    override fun onTagsSelected(selectedTags: List<TagDtoRealm>) {
                        this@IncomeFragment.presenter.onTagsSelected(selectedTags)
                        this@IncomeFragment.binding.svContent.scrollToBottom()
                    }

                    override fun onTagSelected(selectedTag: TagDtoRealm) {
                        this@IncomeFragment.presenter.onProjectTagSelected(selectedTag)
                    }
                })
            }
        )
    }

    /**
     * The chosen project does not come back through a listener set here but through
     * onProjectSelected, because this fragment implements ProjectSelectListener.
     */
    override fun showObjectChoosingDialog(contractorId: String) {
        DialogUtils.showSingle(
            childFragmentManager,
            SelectClientProjectDialogFragmentBottomSheet
                .newInstance(ClientProjectChoosingOpenParams(contractorId))
        )

    }

    override fun onChooseObjectClick() {
        presenter.onChooseProjectClick()
    }

    /**
     * Updates both the displayed date and the presenter's copy, and is also called by
     * showIncomeToEdit to load a stored date.
     */
    override fun onDateTimeChanged(dateTime: DateTime) {
        viewModel.setDate(dateTime)
        presenter.onDatePicked(dateTime)
    }

    /**
     * Once a contractor is set, both choose prompts and the object field are hidden. The object
     * chip is shown only when the role is not CLIENT: a CLIENT contractor gives isProjectTag
     * false, which hides the chip and clears hasObjectTag.
     */
    override fun showChoosenContractor(
        contractor: ContractorDtoRealm,
        useUserTitle: Boolean
    ) {
        viewModel.setNeedToShowObject(false)
        binding.etFrom.setText(if (useUserTitle) contractor.userTitle else contractor.title)
        binding.tvChooseContractor.visible(false)
        binding.tvChooseObject.visible(false)
        val isProjectTag = contractor.categoryRole != UserCompanyRole.CLIENT
        binding.chipObject.visible(isProjectTag)
        viewModel.setHasObjectTag(isProjectTag)
    }

    override fun showChoosenProject(project: ProjectDtoRealm) {
        binding.etObject.setText(project.name)
        binding.tvChooseObject.visible(false)
    }

    /**
     * Clears any earlier object name and shows the choose prompt only when there is a real choice,
     * so a list of one project hides it and a list of three shows it.
     */
    override fun showProjects(projectList: List<ProjectViewItem>) {
        viewModel.setNeedToShowObject(true)
        binding.etObject.setText("")
        binding.tvChooseObject.visible(projectList.size > 1)
    }

    override fun showProjectTag(tag: TagDtoRealm) {
        binding.chipObject.text = tag.title
    }

    /**
     * The project sheet is closed first, then the chosen project is forwarded.
     */
    override fun onProjectSelected(project: ProjectDtoRealm) {
        DialogUtils.hideDialog(childFragmentManager, SelectClientProjectDialogFragmentBottomSheet::class.java)
        presenter.onProjectChoosen(project)
    }

    /**
     * Fills the form from a stored income and replays each selection through the same presenter
     * calls a user's picks would make, contractor before project, so the presenter's state matches
     * what is shown.
     */
    override fun showIncomeToEdit(income: IncomeDtoRealm) {
        binding.etAmount.setText(income.amount.toString())

        onDateTimeChanged(income.date.toDateTime())
        binding.etDescription.setText(income.description)
        income.payer?.let { presenter.onContractorSelected(it) }
        income.project?.let { presenter.onProjectChoosen(it) }
        presenter.onTagsSelected(income.tags.toMutableList())

        binding.btnCreate.setText(R.string.label_edit_income)
        binding.ivDelete.visible(true)

        // The stored agent-money flag sets the object chip and hasObjectTag, replacing whatever
        // was set for these by showChoosenContractor.
        income.isAgentMoney.let {
            binding.chipObject.visible(it)
            viewModel.setHasObjectTag(it)
        }
        // Only the first tag marked as a project tag is forwarded as the project tag.
        income.tags.firstOrNull { it.isProjectTag }?.let {
            presenter.onProjectTagSelected(it)
        }
    }

    override fun onDateClick() {
        DialogUtils.showSingle(
            childFragmentManager,
            DatePickerDialogFragment.newInstance(
                DatePickerOpenParams(
                    date = DateTime.now()
                )
            )
        )
    }

    override fun setTagsVisibility(hasCommonTags: Boolean) {
        viewModel.setHasCommonTags(hasCommonTags)
    }

    /**
     * All chips are removed and rebuilt on each call, so the group always mirrors the list the
     * presenter passes in.
     */
    override fun addTagsToChips(tags: List<TagDtoRealm>) {
        binding.cpTags.removeAllViews()
        tags.forEach { tag -> createChip(tag) }
    }

    /**
     * Project tags are left out of the chip group because they are shown on chipObject through
     * showProjectTag.
     */
    fun createChip(tag: TagDtoRealm) {
        // Preventing creating project tag chip
        if (tag.isProjectTag) return

        val chip = Chip(requireContext(), null, R.attr.ChipCancellableStyle)
        chip.text = tag.title
        // The close icon removes this chip's view at once and then tells the presenter which tag
        // was dropped.
        chip.setOnCloseIconClickListener {
            binding.cpTags.removeView(it)
            presenter.onTagDeleted(tag)
        }
        binding.cpTags.addView(chip)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The params are stored in the arguments bundle, which is where providePresenter reads
         * them back.
         */
        fun newInstance(
            openParams: IncomeOpenParams
        ) = IncomeFragment().apply {
            val bundle = Bundle()
            openParams.toBundle(bundle)
            arguments = bundle
        }
    }
}
