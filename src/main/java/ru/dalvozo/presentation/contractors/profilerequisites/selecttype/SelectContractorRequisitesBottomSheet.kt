/*
 * Shows the four requisites types as a bottom sheet, with the one passed in the open params
 * marked. Each row's click reports its type to the parent fragment if that fragment implements
 * ContractorRequisitesTypeSelectListener, then closes the sheet. Nothing is injected, and no state
 * is kept beyond the binding and the lazily read params.
 */
package ru.dalvozo.presentation.contractors.profilerequisites.selecttype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.LayoutSelectRequisitesTypeBottomDialogBinding
import ru.dalvozo.entity.requisites.ContractorRequisitesType
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog

/**
 * Picks the legal form the requisites are filled in for; the choice goes to the parent fragment.
 */
class SelectContractorRequisitesBottomSheet : BaseBottomSheetDialog() {

    interface ContractorRequisitesTypeSelectListener {
        fun onContractorRequisitesTypeSelected(contractorRequisitesType: ContractorRequisitesType)
    }

    companion object {
        fun newInstance(openParams: SelectContractorRequisitesOpenParams): SelectContractorRequisitesBottomSheet =
            applyOpenParams(SelectContractorRequisitesBottomSheet(), openParams)
    }

    private lateinit var binding: LayoutSelectRequisitesTypeBottomDialogBinding

    /**
     * Read on first use in onViewCreated, and throws IllegalStateException if the arguments are
     * missing or hold another OpenParams type.
     */
    private val openParams by lazy {
        val key = SelectContractorRequisitesOpenParams::class.java.simpleName
        arguments?.getParcelable<OpenParams>(key) as? SelectContractorRequisitesOpenParams
            ?: throw IllegalStateException("$key wasn't set")
    }

    override fun inject() {}

    override fun release() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_select_requisites_type_bottom_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the current type so the sheet opens showing which one is active.
        binding.setSelectedRequisitesType(openParams.selectedType)
        // Each of the four views maps to one type, so a tap on the company row reports COMPANY.
        mapOf(
            binding.tvIndividualType to ContractorRequisitesType.INDIVIDUAL,
            binding.tvSelfEmployedType to ContractorRequisitesType.SELF_EMPLOYED,
            binding.tvEnterpreneurType to ContractorRequisitesType.ENTERPRENEUR,
            binding.tvCompanyType to ContractorRequisitesType.COMPANY
        ).forEach { (view, type) ->
            view.setOnClickListener {
                (parentFragment as? ContractorRequisitesTypeSelectListener)?.onContractorRequisitesTypeSelected(type)
                // The sheet closes even when the parent is not a listener, and in that case the
                // choice is dropped.
                dismiss()
            }
        }
    }
}
