/*
 * Bottom sheet for picking the contractors' balance filter. It checks the radio button that
 * matches the filter in its open params. A click on any button sends that button's filter to the
 * parent fragment, if the parent implements OnContractorFilterSelectListener, and then dismisses
 * the sheet. Without such a parent the choice is dropped, but the sheet still closes.
 */
package ru.dalvozo.presentation.filter.contractors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog

/**
 * The contractors list's balance filter; the chosen filter goes to the parent fragment.
 */
class ContractorsFilterBottomSheet : BaseBottomSheetDialog() {

    interface OnContractorFilterSelectListener {
        fun onPerformFilter(contractorFilter: ContractorFilter)
    }

    companion object {
        fun newInstance(openParams: ContractorBalanceFilterOpenParams): ContractorsFilterBottomSheet =
            applyOpenParams(ContractorsFilterBottomSheet(), openParams)
    }

    /**
     * Missing params, or params of another type, fail here with IllegalStateException on first
     * use.
     */
    private val openParams by lazy {
        val key = ContractorBalanceFilterOpenParams::class.java.simpleName
        arguments?.getParcelable<OpenParams>(key) as? ContractorBalanceFilterOpenParams
            ?: throw IllegalStateException("$key wasn't set")
    }

    /**
     * Links each radio button id in the layout to its filter. onViewCreated loops over this map
     * for both the initial check and the click handlers, so a new filter needs both a button and
     * an entry here.
     */
    private val buttons = mapOf(
        R.id.rbAll to ContractorFilter.ALL,
        R.id.rbPositiveBalance to ContractorFilter.POSITIVE_BALANCE,
        R.id.rbNegativeBalance to ContractorFilter.NEGATIVE_BALANCE
    )

    /**
     * There are no dependencies, so both lifecycle hooks do nothing.
     */
    override fun inject() {}

    override fun release() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_contractors_filter_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout lacks any of the mapped ids.
        buttons.forEach { (id, filter) ->
            view.requireViewById<RadioButton>(id).apply {
                // Only the entry equal to the current filter is checked. For example,
                // POSITIVE_BALANCE checks rbPositiveBalance alone.
                isChecked = filter == openParams.filter
                setOnClickListener {
                    (parentFragment as? OnContractorFilterSelectListener)?.onPerformFilter(filter)
                    dismiss()
                }
            }
        }
    }
}
