/*
 * Works like the status sheet, but for transaction types. Six checkboxes, DIVIDEND among them, are
 * pre-checked from the names given to newInstance, and Done sends the checked types to the parent
 * fragment and closes. It also takes part in dependency injection through a component manager.
 */
package ru.dalvozo.presentation.filter.transactions.transactiontype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.databinding.LayoutTransactionTypeFilterBottomSheetBinding
import ru.dalvozo.di.filter.TransactionTypeFilterComponent
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog

/**
 * Picks the kinds of transaction a list is filtered by; Done hands them to the parent fragment.
 */
class TransactionTypeBottomSheet : BaseBottomSheetDialog() {

    interface OnTransactionTypesSelectListener {
        fun onTransactionTypesSelected(types: List<TransactionFilterType>)
    }

    @Inject
    lateinit var sessionInteractor: SessionInteractor

    lateinit var binding: LayoutTransactionTypeFilterBottomSheetBinding

    /**
     * Gets the component from the hosting activity and injects this sheet's fields.
     */
    override fun inject() {
        TransactionTypeFilterComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    /**
     * Releases the component held by the manager.
     */
    override fun release() {
        TransactionTypeFilterComponent.Manager.release()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_transaction_type_filter_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key leaves every box unchecked, but requireArguments still throws if the sheet
        // has no arguments.
        val selected = requireArguments().getStringArrayList(KEY_TYPES).orEmpty()
        checkBoxes().forEach { (type, checkBox) -> checkBox.isChecked = type.name in selected }
        // Closes even when no parent listens, and then the choice is dropped.
        binding.tvDone.setOnClickListener {
            (parentFragment as? OnTransactionTypesSelectListener)
                ?.onTransactionTypesSelected(checkBoxes().filter { it.second.isChecked }.map { it.first })
            dismiss()
        }
    }

    /**
     * The order of this list is the order of the result: checking Payment and then Income still
     * gives [INCOME, PAYMENT].
     */
    private fun checkBoxes(): List<Pair<TransactionFilterType, CheckBox>> = listOf(
        TransactionFilterType.INCOME to binding.cbIncome,
        TransactionFilterType.INVOICE to binding.cbInvoice,
        TransactionFilterType.PAYMENT to binding.cbPayment,
        TransactionFilterType.DIVIDEND to binding.cbDividend,
        TransactionFilterType.ESTIMATE to binding.cbEstimate,
        TransactionFilterType.PENDING_FUNDS to binding.cbPendingFunds
    )

    companion object {
        private const val KEY_TYPES = "transaction_types"

        fun newInstance(types: List<TransactionFilterType>) = TransactionTypeBottomSheet().apply {
            // Types travel as names and are matched by name when the boxes are set.
            arguments = Bundle().apply { putStringArrayList(KEY_TYPES, ArrayList(types.map { it.name })) }
        }
    }
}
