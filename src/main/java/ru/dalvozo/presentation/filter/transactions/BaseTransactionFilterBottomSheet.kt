package ru.dalvozo.presentation.filter.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.dalvozo.R
import ru.dalvozo.databinding.LayoutTransactionHistoryFilterBinding
import ru.dalvozo.entity.tag.Tag
import ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilterViewModelImpl
import ru.dalvozo.presentation.filter.transactions.timeperiod.TimePeriod
import ru.dalvozo.presentation.filter.transactions.transactionstatus.TransactionFilterStatus
import ru.dalvozo.presentation.filter.transactions.transactionstatus.TransactionStatusBottomSheet
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionTypeBottomSheet
import ru.dalvozo.utils.DialogUtils

/**
 * The filter sheet of a transaction list: event types and statuses are picked in their own sheets,
 * Clear empties the filter, Done hands it to the list. Projects, tags and period it was opened
 * with are kept.
 */
abstract class BaseTransactionFilterBottomSheet : BottomSheetDialogFragment(),
    TransactionTypeBottomSheet.OnTransactionTypesSelectListener,
    TransactionStatusBottomSheet.OnTransactionStatusesSelectListener {

    lateinit var binding: LayoutTransactionHistoryFilterBinding

    protected var types: List<TransactionFilterType> = emptyList()
    protected var statuses: List<TransactionFilterStatus> = emptyList()
    protected var tags: List<Tag> = emptyList()
    protected var projects: List<String> = emptyList()
    protected var timePeriod: TimePeriod? = null

    private val viewModel = TransactionHistoryFilterViewModelImpl()

    abstract fun initialFilter(): TransactionFilter

    abstract fun currentFilter(): TransactionFilter

    /**
     * Hands the chosen filter to the list that opened the sheet.
     */
    abstract fun performFilter()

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
        viewModel.showFilter(currentFilter())
        binding.tvEventsType.setOnClickListener {
            DialogUtils.showSingle(childFragmentManager, TransactionTypeBottomSheet.newInstance(types))
        }
        binding.tvEventsStatus.setOnClickListener {
            DialogUtils.showSingle(childFragmentManager, TransactionStatusBottomSheet.newInstance(statuses))
        }
        binding.tvClear.setOnClickListener {
            types = emptyList()
            statuses = emptyList()
            tags = emptyList()
            projects = emptyList()
            timePeriod = null
            viewModel.showFilter(currentFilter())
        }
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
}
