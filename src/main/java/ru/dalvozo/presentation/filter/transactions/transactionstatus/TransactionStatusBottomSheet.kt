/*
 * Shows one checkbox per verification state, pre-checked from the names passed to newInstance. On
 * Done it sends the checked states to its parent fragment and closes. It keeps no state of its
 * own: the arguments supply the start and the checkboxes hold the choice.
 */
package ru.dalvozo.presentation.filter.transactions.transactionstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.dalvozo.R
import ru.dalvozo.databinding.LayoutTransactionStatusFilterBottomSheetBinding

/**
 * Picks the verification states a list is filtered by; Done hands them to the parent fragment.
 */
class TransactionStatusBottomSheet : BottomSheetDialogFragment() {

    interface OnTransactionStatusesSelectListener {
        fun onTransactionStatusesSelected(statuses: List<TransactionFilterStatus>)
    }

    lateinit var binding: LayoutTransactionStatusFilterBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_transaction_status_filter_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing list means nothing is pre-checked.
        val selected = requireArguments().getStringArrayList(KEY_STATUSES).orEmpty()
        checkBoxes().forEach { (status, checkBox) -> checkBox.isChecked = status.name in selected }
        // Closes even when the parent does not implement the listener, and in that case the choice
        // is lost.
        binding.tvDone.setOnClickListener {
            (parentFragment as? OnTransactionStatusesSelectListener)
                ?.onTransactionStatusesSelected(checkBoxes().filter { it.second.isChecked }.map { it.first })
            dismiss()
        }
    }

    /**
     * Built fresh from the binding on each call. The list order sets the result order, so checking
     * Denied and Pending yields [NOT_VERIFIED, DECLINED].
     */
    private fun checkBoxes(): List<Pair<TransactionFilterStatus, CheckBox>> = listOf(
        TransactionFilterStatus.NOT_VERIFIED to binding.cbPending,
        TransactionFilterStatus.PARTNER_VERIFIED to binding.cbManagerVerified,
        TransactionFilterStatus.CLIENT_ACCEPTED to binding.cbClientVerified,
        TransactionFilterStatus.DECLINED to binding.cbDenied
    )

    companion object {
        private const val KEY_STATUSES = "transaction_statuses"

        fun newInstance(statuses: List<TransactionFilterStatus>) = TransactionStatusBottomSheet().apply {
            // States go in as their names and are matched back by name in onViewCreated.
            arguments = Bundle().apply { putStringArrayList(KEY_STATUSES, ArrayList(statuses.map { it.name })) }
        }
    }
}
