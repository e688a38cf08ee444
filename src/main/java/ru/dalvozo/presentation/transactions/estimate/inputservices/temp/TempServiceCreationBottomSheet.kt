/*
 * Lets the user enter a name and pick a measure unit, then builds a ServiceCreatingInfo with a
 * temporary category, passes it to ServiceInteractor.addTempService and to a host listener, and
 * closes. onViewCreated wires the buttons, starts an Rx stream that keeps the binding's hasInput
 * flag in step with the name field, focuses that field and preselects the first unit. The chosen
 * unit comes back through onMeasureChoosen from a child ChooseMeasureBottomSheet. The name
 * subscription lives in a CompositeDisposable that is disposed in onDestroy.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices.temp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.databinding.LayoutTempServiceBottomSheetBinding
import ru.dalvozo.di.dialog.TempServiceCreationComponent
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo
import ru.dalvozo.presentation.pricelist.creating.measurechoosing.ChooseMeasureBottomSheet
import ru.dalvozo.presentation.pricelist.creating.measurechoosing.OnMeasureChooseListener
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.showKeyboard
import timber.log.Timber

class TempServiceCreationBottomSheet : BaseBottomSheetDialog(), OnMeasureChooseListener {

    private lateinit var binding: LayoutTempServiceBottomSheetBinding

    @Inject
    lateinit var serviceInteractor: ServiceInteractor

    private val compositeDisposable = CompositeDisposable()

    /**
     * The component is fetched through its Manager for the hosting activity and released again
     * through the same Manager.
     */
    override fun inject() {
        TempServiceCreationComponent.Manager
                .getComponent(requireActivity())
                .inject(this)
    }

    override fun release() {
        TempServiceCreationComponent.Manager.release()
    }

    /**
     * The parent fragment is checked before the activity, so when both implement the interface
     * only the fragment is notified; with neither, a no-op object is returned and callers never
     * need a null check.
     */
    fun getTempServiceCreateListener(): TempServiceCreateListener {
        return when {
            parentFragment is TempServiceCreateListener -> parentFragment as TempServiceCreateListener
            activity is TempServiceCreateListener -> activity as TempServiceCreateListener
            else -> object : TempServiceCreateListener {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_temp_service_bottom_sheet,
                group,
                false)

        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSave.setOnClickListener { onSaveClick() }

        binding.tvMeasure.setOnClickListener { onMeasureClick() }
        binding.tvMeasureHint.setOnClickListener { onMeasureClick() }

        listenNameInput()

        binding.etName.apply {
            requestFocus()
            showKeyboard()
        }

        // Preselecting the first entry of R.array.units keeps tvMeasure filled before any choice
        // is made; first() throws if that array is empty.
        resources.getStringArray(R.array.units)
                .first()
                .let { onMeasureChoosen(it) }
    }

    /**
     * Values are read straight from the views with no check here, so any gating on an empty name
     * rests on how the layout uses hasInput.
     */
    fun onSaveClick() {
        val name = binding.etName.text.toString()
        val measure = binding.tvMeasure.text.toString()
        val serviceCategoryDto = ServiceCategoryDtoRealm.createTempCategory()

        //Save temp service
        ServiceCreatingInfo(name, serviceCategoryDto, measure)
                .also {
                    // The service is handed to the interactor first, then the same object goes to
                    // the listener.
                    serviceInteractor.addTempService(it)
                    getTempServiceCreateListener().onTempServiceCreated(it)
                }

        //Dismiss
        dismiss()
    }

    fun onMeasureClick() {
        DialogUtils.showSingle(childFragmentManager, ChooseMeasureBottomSheet.newInstance())
    }

    override fun onMeasureChoosen(measure: String) {
        binding.tvMeasure.text = measure
    }

    /**
     * textChanges also emits the current text on subscribe, so hasInput is set at once;
     * distinctUntilChanged updates the binding only when the field flips between empty and
     * non-empty, e.g. typing "a" then "ab" yields one update.
     */
    fun listenNameInput() {
        binding.etName.textChanges()
                .map { it.isNotEmpty() }
                .distinctUntilChanged()
                .subscribe(
                        { binding.hasInput = it },
                        { Timber.e(it) })
                .addTo(compositeDisposable)
    }

    /**
     * The name subscription is released together with the fragment, not when its view goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * The style is set at construction so the dialog shows without a title, using
         * BottomSheetDialogStyle.
         */
        fun newInstance(): TempServiceCreationBottomSheet {
            return TempServiceCreationBottomSheet().also {
                it.setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogStyle)
            }
        }
    }

    interface TempServiceCreateListener {

        // Default does nothing, so hosts that don't listen can be skipped
        fun onTempServiceCreated(serviceInfo: ServiceCreatingInfo) {

        }
    }
}
