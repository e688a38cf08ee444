/*
 * Holds a working copy of a transaction filter while the sheet is open and lets the user edit it
 * through child sheets. The copy starts from initialFilter in onCreate and lives in the five
 * protected fields. Every change, whether from a child sheet's callback, the period pickers or
 * Clear, writes those fields and then passes currentFilter to the view model so the row counters
 * follow. Child sheets are shown through childFragmentManager, so this sheet is their parent
 * fragment and gets their results through the listener interfaces it implements. Done calls
 * performFilter, which subclasses use to deliver currentFilter, and then closes the sheet.
 */
package ru.dalvozo.presentation.filter.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.joda.time.DateTime
import ru.dalvozo.R
import ru.dalvozo.databinding.LayoutTransactionHistoryFilterBinding
import ru.dalvozo.entity.tag.Tag
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.tag.toTagLight
import ru.dalvozo.presentation.common.pickdate.DatePickerDialogFragment
import ru.dalvozo.presentation.common.pickdate.DatePickerOpenParams
import ru.dalvozo.presentation.common.pickdate.OnDateTimeChangeListener
import ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilterViewModelImpl
import ru.dalvozo.presentation.filter.transactions.timeperiod.TimePeriod
import ru.dalvozo.presentation.filter.transactions.transactionstatus.TransactionFilterStatus
import ru.dalvozo.presentation.filter.transactions.transactionstatus.TransactionStatusBottomSheet
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionTypeBottomSheet
import ru.dalvozo.presentation.projects.choosing.multiselect.SelectMode
import ru.dalvozo.presentation.projects.choosing.multiselect.SelectProjectsOpenParams
import ru.dalvozo.presentation.projects.choosing.multiselect.adapter.SelectProjectsBottomSheet
import ru.dalvozo.presentation.tags.ChooseTagsBottomSheetDialog
import ru.dalvozo.presentation.tags.TagChoosingOpenParams
import ru.dalvozo.utils.DialogUtils

/**
 * The filter sheet of a transaction list: event types, statuses, projects and tags are picked in
 * their own sheets, the period's first and last days in the date picker; Clear empties the filter,
 * Done hands it to the list.
 */
abstract class BaseTransactionFilterBottomSheet : BottomSheetDialogFragment(),
    TransactionTypeBottomSheet.OnTransactionTypesSelectListener,
    TransactionStatusBottomSheet.OnTransactionStatusesSelectListener,
    SelectProjectsBottomSheet.SelectProjectsListener,
    ChooseTagsBottomSheetDialog.SelectTagsListener {

    /**
     * Set in onCreateView; because it is lateinit, touching it earlier throws.
     */
    lateinit var binding: LayoutTransactionHistoryFilterBinding

    /**
     * The working copy this sheet edits. Subclasses read these fields in currentFilter, so a
     * change here reaches the list only through it.
     */
    protected var types: List<TransactionFilterType> = emptyList()
    protected var statuses: List<TransactionFilterStatus> = emptyList()
    protected var tags: List<Tag> = emptyList()
    protected var projects: List<String> = emptyList()
    protected var timePeriod: TimePeriod? = null

    /**
     * Lives as long as this fragment instance and is bound to the layout in onViewCreated; it
     * holds only the counter texts, not the filter.
     */
    private val viewModel = TransactionHistoryFilterViewModelImpl()

    /**
     * Read once, in onCreate, to fill the working fields.
     */
    abstract fun initialFilter(): TransactionFilter

    /**
     * Builds a filter from the working fields. It is called after each change to refresh the
     * counters, and again by the subclasses' performFilter.
     */
    abstract fun currentFilter(): TransactionFilter

    /**
     * Hands the chosen filter to the list that opened the sheet.
     */
    abstract fun performFilter()

    /**
     * Runs before the view exists, so the fields are filled by the time onViewCreated shows the
     * first counters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialFilter().let {
            types = it.transactionTypes()
            statuses = it.transactionStatuses()
            tags = it.tags()
            projects = it.projects()
            timePeriod = it.timePeriod()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_transaction_history_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Shows the counters for the filter the sheet opened with.
        viewModel.showFilter(currentFilter())
        binding.tvEventsType.setOnClickListener {
            // The child sheet gets the current types to pre-check and answers through
            // onTransactionTypesSelected.
            DialogUtils.showSingle(childFragmentManager, TransactionTypeBottomSheet.newInstance(types))
        }
        binding.tvEventsStatus.setOnClickListener {
            DialogUtils.showSingle(childFragmentManager, TransactionStatusBottomSheet.newInstance(statuses))
        }
        binding.layoutPeriod.setOnClickListener {
            // The first picker opens on the start of today. Its answer, the first day, opens a
            // second picker on that day's last millisecond, and only the second answer stores the
            // period, so backing out after the first day leaves the period unchanged.
            DialogUtils.showSingle(childFragmentManager, datePicker(DatePickerOpenParams(DateTime.now().withTimeAtStartOfDay())) { from ->
                // The first day's picker is still shown while it answers, so showSingle would skip the last day's.
                datePicker(DatePickerOpenParams(from.millisOfDay().withMaximumValue(), from)) { to ->
                    timePeriod = TimePeriod(from, to)
                    viewModel.showFilter(currentFilter())
                }.show(childFragmentManager, null)
            })
        }
        binding.tvProjects.setOnClickListener {
            // Passes the chosen project ids in multi-select mode; the result comes back through
            // onProjectsSelected.
            DialogUtils.showSingle(childFragmentManager, SelectProjectsBottomSheet.newInstance(SelectProjectsOpenParams(projects, SelectMode.MULTI, true)))
        }
        binding.tvTags.setOnClickListener {
            // The tag sheet gets only the chosen ids, and this sheet is set as its listener so
            // that onTagsSelected receives the result.
            DialogUtils.showSingle(childFragmentManager, ChooseTagsBottomSheetDialog.newInstance(TagChoosingOpenParams(tags.map { it.id }))
                .apply { setTagSelectListener(this@BaseTransactionFilterBottomSheet) })
        }
        // Empties only the working copy; the list keeps its filter until Done hands over the
        // cleared one.
        binding.tvClear.setOnClickListener {
            types = emptyList()
            statuses = emptyList()
            tags = emptyList()
            projects = emptyList()
            timePeriod = null
            viewModel.showFilter(currentFilter())
        }
        // Hands over the working copy and closes; closing without Done leaves the list's filter as
        // it was.
        binding.tvDone.setOnClickListener {
            performFilter()
            dismiss()
        }
    }

    override fun onTransactionTypesSelected(types: List<TransactionFilterType>) {
        this.types = types
        viewModel.showFilter(currentFilter())
    }

    override fun onTransactionStatusesSelected(statuses: List<TransactionFilterStatus>) {
        this.statuses = statuses
        viewModel.showFilter(currentFilter())
    }

    /**
     * Keeps only the projects' ids.
     */
    override fun onProjectsSelected(selectedProjects: List<ProjectDtoRealm>) {
        projects = selectedProjects.map { it.id }
        viewModel.showFilter(currentFilter())
    }

    /**
     * Left empty: only the list callback changes the chosen projects.
     */
    override fun onProjectSelected(selectedProject: ProjectDtoRealm) {}

    override fun onTagsSelected(selectedTags: List<TagDtoRealm>) {
        // Converts each tag with toTagLight, the form the filter keeps.
        tags = selectedTags.map { it.toTagLight() }
        viewModel.showFilter(currentFilter())
    }

    /**
     * Builds a date picker that reports the chosen date to listener.
     */
    private fun datePicker(openParams: DatePickerOpenParams, listener: OnDateTimeChangeListener) =
        DatePickerDialogFragment.newInstance(openParams).apply { setOnDateTimeChangeListener(listener) }
}
