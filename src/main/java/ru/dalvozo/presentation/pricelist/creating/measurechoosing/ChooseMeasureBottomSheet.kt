/*
 * Lists the unit names from a string-array resource and reports the tapped one to its host. The
 * host is looked up at tap time, parent fragment before activity, and the sheet closes whether or
 * not a listener was found.
 */
package ru.dalvozo.presentation.pricelist.creating.measurechoosing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import ru.dalvozo.R
import ru.dalvozo.databinding.LayoutChooseMeasureBottomSheetBinding
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog

/**
 * Lists the units of measure; a tap hands the unit to the host and closes the sheet.
 */
class ChooseMeasureBottomSheet : BaseBottomSheetDialog() {

    private lateinit var binding: LayoutChooseMeasureBottomSheetBinding

    /**
     * The sheet needs nothing injected.
     */
    override fun inject() = Unit

    override fun release() = Unit

    /**
     * Returns null when neither host implements OnMeasureChooseListener; the tap then only
     * dismisses.
     */
    private fun getMeasureChooseListener(): OnMeasureChooseListener? = when {
        parentFragment is OnMeasureChooseListener -> parentFragment as OnMeasureChooseListener
        else -> activity as? OnMeasureChooseListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_choose_measure_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click lambda indexes this same array, so the position always matches the shown
        // entry.
        val units = resources.getStringArray(R.array.units)
        binding.measuresList.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, units)
        binding.measuresList.setOnItemClickListener { _, _, position, _ ->
            getMeasureChooseListener()?.onMeasureChoosen(units[position])
            dismiss()
        }
    }

    companion object {
        fun newInstance(): ChooseMeasureBottomSheet =
            ChooseMeasureBottomSheet().also {
                // The style is set at creation, before the dialog exists, because DialogFragment
                // ignores setStyle once its dialog is made.
                it.setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogStyle)
            }
    }
}
