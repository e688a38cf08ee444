/*
 * Creates a temporary service from a typed name and a chosen measure unit, shown as a bottom-sheet
 * dialog. Once the view exists, it wires the buttons, watches the name field, focuses it with the
 * keyboard and preselects the first unit. Another unit can be picked in a child
 * ChooseMeasureBottomSheet and arrives through onMeasureChoosen. Saving sends a
 * ServiceCreatingInfo with a temp category to the interactor off the main thread, then on success
 * notifies the parent fragment or activity and dismisses. Both Rx subscriptions share one
 * CompositeDisposable, disposed in onDestroy.
 */
package ru.dalvozo.presentation.estimate.inputservices.temp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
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
import ru.dalvozo.utils.ext.visible
import timber.log.Timber

class TempServiceCreationBottomSheet: BaseBottomSheetDialog(), OnMeasureChooseListener {

    interface TempServiceCreateListener {
        /**
         * The empty default body lets the fallback listener ignore the event.
         */
        fun onTempServiceCreated(serviceInfo: ServiceCreatingInfo) {}
    }

    private lateinit var binding: LayoutTempServiceBottomSheetBinding

    private val compositeDisposable = CompositeDisposable()
    @Inject lateinit var serviceInteractor: ServiceInteractor

    companion object {

        fun newInstance(): TempServiceCreationBottomSheet {
            return TempServiceCreationBottomSheet().apply {
                setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogStyle)
            }
        }
    }

    //region Lifecycle

    override fun inject() {
        // Fills serviceInteractor from a component tied to the host activity; release() lets the
        // Manager drop it again.
        TempServiceCreationComponent.Manager
            .getComponent(requireActivity())
            .inject(this)
    }

    override fun release() {
        TempServiceCreationComponent.Manager
            .release()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_temp_service_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSave.setOnClickListener { onSaveClick() }
        binding.tvMeasure.setOnClickListener { onMeasureClick() }
        binding.tvMeasureHint.setOnClickListener { onMeasureClick() }

        listenNameInput()

        binding.etName.requestFocus()
        binding.etName.showKeyboard()
        // Preselect the first unit as the default measure
        resources.getStringArray(R.array.units)
            .asList()
            .first()
            .also(this::onMeasureChoosen)
    }

    //endregion

    //region Listeners

    fun getTempServiceCreateListener(): TempServiceCreateListener {
        // A parent fragment takes priority over the activity; if neither implements the interface,
        // the no-op object is used so a successful save still dismisses the sheet.
        return when {
            parentFragment is TempServiceCreateListener -> parentFragment as TempServiceCreateListener
            activity is TempServiceCreateListener -> activity as TempServiceCreateListener
            else -> object : TempServiceCreateListener {}
        }
    }

    //endregion

    //region Actions

    fun onSaveClick() {

        val name = binding.etName.text.toString()
        // The measure is read from the displayed text, so it is the preselected first unit unless
        // the user picked another.
        val measure = binding.tvMeasure.text.toString()
        val info = ServiceCreatingInfo(name, ServiceCategoryDtoRealm.createTempCategory(), measure)

        serviceInteractor.addTempService(info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visible(true) }
            .doAfterTerminate { binding.progressBar.visible(false) }
            .subscribe(
                {
                    // The listener receives the same info object that was sent, not a value
                    // returned by the interactor.
                    getTempServiceCreateListener().onTempServiceCreated(info)
                    dismiss()
                },
                Timber::e)
            .addTo(compositeDisposable)

    }

    fun onMeasureClick() {
        DialogUtils.showSingle(childFragmentManager, ChooseMeasureBottomSheet.newInstance())
    }

    fun listenNameInput() {

        // textChanges emits the current text at once, so hasInput is set on start;
        // distinctUntilChanged passes only flips, e.g. "" then "a" then "ab" gives false then true
        // once.
        RxTextView.textChanges(binding.etName)
            .map { input -> input.isNotEmpty() }
            .distinctUntilChanged()
            .subscribe(
                { hasInput -> binding.setHasInput(hasInput) },
                Timber::e)
            .addTo(compositeDisposable)
    }

    /**
     * Listener callback for the chosen unit, also called once from onViewCreated to set the
     * default.
     */
    override fun onMeasureChoosen(measure: String) {
        binding.tvMeasure.text = measure
    }

    //endregion

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending save so its callbacks no longer run on the binding or call dismiss
        // after destruction.
        compositeDisposable.dispose()
    }

}
