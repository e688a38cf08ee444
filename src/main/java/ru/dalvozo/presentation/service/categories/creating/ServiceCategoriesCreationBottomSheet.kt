/*
 * Lets the user type a category title and saves it through the service interactor, off the main
 * thread. Save stays disabled while the field is blank and while a save is running; a failure
 * re-enables it and shows the error. On success, the parent fragment or the activity, whichever
 * implements OnCategoryCreatedListener, is told before the sheet closes; for the category list,
 * this means a reload.
 */
package ru.dalvozo.presentation.service.categories.creating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.databinding.LayoutServiceCategoryCreationBottomSheetBinding
import ru.dalvozo.di.pricelist.PriceListCategoriesComponent
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import timber.log.Timber

/**
 * Creates a price-list category from the title typed in, then tells its host and closes.
 */
class ServiceCategoriesCreationBottomSheet : BaseBottomSheetDialog() {

    @Inject
    lateinit var serviceInteractor: ServiceInteractor

    private lateinit var binding: LayoutServiceCategoryCreationBottomSheetBinding

    override fun inject() {
        PriceListCategoriesComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    /**
     * Releasing the shared component is left to the category list fragment.
     */
    override fun release() = Unit

    /**
     * The parent fragment takes precedence over the activity; with neither listening, nobody is
     * told.
     */
    private fun getCategoryCreatedListener(): OnCategoryCreatedListener = when {
        parentFragment is OnCategoryCreatedListener -> parentFragment as OnCategoryCreatedListener
        activity is OnCategoryCreatedListener -> activity as OnCategoryCreatedListener
        else -> object : OnCategoryCreatedListener {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_service_category_creation_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener { dismiss() }
        // The text stream below emits the current text at once, so an empty field starts with Save
        // disabled; a title of only spaces counts as blank too.
        binding.btnSave.setOnClickListener { onSaveClick() }
        // Save is offered only once a title is typed.
        addDisposable(
            binding.etTitle.textChanges()
                .map { it.isNotBlank() }
                .subscribe({ binding.btnSave.isEnabled = it }, { Timber.e(it) })
        )
    }

    /**
     * The title is trimmed, so "  Tiles " is saved as "Tiles". Save is disabled at subscription so
     * a second tap cannot start a second create. It is turned on again only on failure, since
     * success closes the sheet.
     */
    fun onSaveClick() {
        addDisposable(
            serviceInteractor.createServiceCategory(binding.etTitle.text.toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.btnSave.isEnabled = false }
                .subscribe({
                    // The listener is looked up here rather than stored, so it is the current
                    // parent or activity.
                    getCategoryCreatedListener().onCategoryCreated()
                    dismiss()
                }, {
                    binding.btnSave.isEnabled = true
                    messageShower.showError(AppError(it)) {}
                })
        )
    }

    /**
     * The method has an empty default body, so the fallback object in getCategoryCreatedListener
     * needs no body of its own.
     */
    interface OnCategoryCreatedListener {

        fun onCategoryCreated() {
        }
    }

    companion object {
        fun newInstance(): ServiceCategoriesCreationBottomSheet =
            ServiceCategoriesCreationBottomSheet().also {
                // The style is set on the new instance because setStyle must come before the
                // dialog is created.
                it.setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogStyle)
            }
    }
}
