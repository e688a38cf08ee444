/*
 * A standalone sheet, not built on the shared filter sheet, that picks a project's transaction
 * types with five checkboxes. The starting filter comes from the open params, and onAttach finds
 * the receiver. Done sends a copy of the starting filter holding the checked types, then closes.
 * Clear only unchecks the boxes; nothing is sent until Done.
 */
package ru.dalvozo.presentation.filter.transactions.project

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.LayoutProjectTransactionsFilterBinding
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType

/**
 * Picks the kinds of transaction a project's list shows and hands the filter back to the host.
 */
class ProjectTransactionsFilterBottomSheet : BottomSheetDialogFragment() {

    interface OnFilterListener {
        fun onPerformFilter(filter: ProjectTransactionsFilter)
    }

    companion object {
        fun newInstance(params: ProjectTransactionsFilterOpenParams): ProjectTransactionsFilterBottomSheet =
            ProjectTransactionsFilterBottomSheet().applyOpenParams(params)
    }

    lateinit var binding: LayoutProjectTransactionsFilterBinding

    private lateinit var onFilterListener: OnFilterListener

    /**
     * Read lazily under the params' class simple name. A missing or differently typed value
     * throws, so the sheet can't work without them.
     */
    private val openParams by lazy {
        arguments?.getParcelable<OpenParams>(ProjectTransactionsFilterOpenParams::class.java.simpleName)
                as? ProjectTransactionsFilterOpenParams
            ?: throw IllegalStateException("${ProjectTransactionsFilterOpenParams::class.java.simpleName} wasn't set")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred over the activity. If neither implements
        // OnFilterListener, attaching fails at once rather than when Done is pressed.
        onFilterListener = parentFragment as? OnFilterListener
            ?: context as? OnFilterListener
                    ?: throw IllegalStateException("Host of ${javaClass.simpleName} must implement ${OnFilterListener::class.java.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_project_transactions_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val boxes = typeBoxes()
        // Types that have no box here, such as DIVIDEND, are never checked, so they are dropped
        // from the filter sent on Done.
        boxes.forEach { (type, box) -> box.isChecked = type in openParams.filter.transactionTypes }
        binding.tvClear.setOnClickListener { boxes.values.forEach { it.isChecked = false } }
        binding.tvDone.setOnClickListener {
            // Keys come out in the map's insertion order, so checking Estimate and Income yields
            // [INCOME, ESTIMATE].
            val filter = openParams.filter.copy(
                transactionTypes = boxes.filterValues { it.isChecked }.keys.toMutableList()
            )
            onFilterListener.onPerformFilter(filter)
            dismiss()
        }
    }

    /**
     * Built from the current binding, so it is only valid after onCreateView.
     */
    private fun typeBoxes(): Map<TransactionFilterType, CheckBox> = with(binding) {
        mapOf(
            TransactionFilterType.INCOME to cbIncome,
            TransactionFilterType.INVOICE to cbInvoice,
            TransactionFilterType.PAYMENT to cbPayment,
            TransactionFilterType.ESTIMATE to cbEstimate,
            TransactionFilterType.PENDING_FUNDS to cbPendingFunds
        )
    }
}
