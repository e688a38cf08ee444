/*
 * Shows a bottom sheet for typing a company bill name, either creating a new bill or, when the
 * open params carry one, editing or removing that bill. The open params travel through the
 * fragment arguments set by newInstance and are read lazily on first use. Save and remove calls
 * run through BillInteractor on the IO scheduler, show a progress bar while they run and dismiss
 * the sheet on success. Every subscription goes into one CompositeDisposable, which is disposed in
 * onDestroy.
 */
package ru.dalvozo.presentation.company.bills.creating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.dalvozo.R
import ru.dalvozo.databinding.LayoutCreateCompanyBillBottomSheetBinding
import ru.dalvozo.di.company.info.CompanyInfoComponent
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.bill.BillInteractor
import ru.dalvozo.presentation.bill.create.BillCreationInfo
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.utils.ext.showKeyboard
import ru.dalvozo.utils.ext.showUpdateDialog
import ru.dalvozo.utils.ext.visible

import timber.log.Timber

class CompanyBillCreationBottomSheet : BaseBottomSheetDialog() {

    @Inject
    lateinit var billInteractor: BillInteractor

    lateinit var binding: LayoutCreateCompanyBillBottomSheetBinding

    val compositeDisposable = CompositeDisposable()

    /**
     * Fails on first access if the sheet was created without arguments holding these params, so
     * build it through newInstance.
     */
    val openParams: CompanyBillCreationOpenParams by lazy {
        CompanyBillCreationOpenParams.fromBundle(arguments) ?: throw Throwable("No CompanyBillCreationOpenParams was set")
    }

    companion object {
        fun newInstance(openParams: CompanyBillCreationOpenParams): CompanyBillCreationBottomSheet {
            val sheet = CompanyBillCreationBottomSheet()
            val bundle = Bundle()
            openParams.toBundle(bundle)
            sheet.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle)
            sheet.arguments = bundle
            return sheet
        }
    }

    /**
     * requireActivity throws if the sheet is not attached to an activity when injection runs.
     */
    override fun inject() {
        CompanyInfoComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_create_company_bill_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivRemove.setOnClickListener { onRemoveClick() }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSave.setOnClickListener { onSaveClick() }

        // Prefills the field when a bill is being edited, so the sheet opens with its current
        // title, the remove icon shown and the cursor after the last character.
        showTagForEdit()
        listenNameInput()

        binding.etBill.requestFocus()
        binding.etBill.showKeyboard()
    }

    /**
     * Removal is refused with an explanation while the bill has an active transaction.
     */
    fun onRemoveClick() {
        if (openParams.hasActiveTransactionWithBill) {
            showCantEditOrRemoveDialog()
        } else {
            showRemoveDialog()
        }
    }

    fun showRemoveDialog() {
        openParams.bill?.let {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.title_dialog_remove_company_bill, it.title))
                .setPositiveButton(R.string.btnOk) { _, _ -> removeBill() }
                .setNegativeButton(R.string.label_cancel, null)
                .create()
                .show()
        }
    }

    fun showCantEditOrRemoveDialog() {
        openParams.bill?.let {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_bill_cant_edit_title)
                .setMessage(getString(R.string.dialog_bill_cant_edit_text, it.title))
                .setPositiveButton(R.string.btnOk, null)
                .create()
                .show()
        }
    }

    /**
     * Edits the bill from the open params when present and otherwise creates a company bill; both
     * go through the same chain, which hides the progress bar after either success or failure.
     */
    fun onSaveClick() {
        BillCreationInfo(binding.etBill.text.toString())
            .let { info -> openParams.bill?.let { billInteractor.editBill(it.id, info) } ?: billInteractor.createCompanyBill(info) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visible(true) }
            .doAfterTerminate { binding.progressBar.visible(false) }
            .subscribe({
                dismiss()
            }, { error -> showError(error) }).addTo(compositeDisposable)
    }

    fun removeBill() {
        openParams.bill?.let { bill ->
            billInteractor.removeCompanyBill(bill.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visible(true) }
                .doAfterTerminate { binding.progressBar.visible(false) }
                .subscribe({
                    dismiss()
                }, { error -> showError(error) }).addTo(compositeDisposable)
        }
    }

    /**
     * Logs the error and shows it; the callback given to messageShower opens the update dialog.
     */
    private fun showError(error: Throwable) {
        Timber.e(error)
        messageShower.showError(AppError(error)) { requireActivity().showUpdateDialog() }
    }

    /**
     * textChanges emits the current text on subscription, so hasInput already reflects a prefilled
     * title. distinctUntilChanged then pushes only when the field flips between empty and
     * non-empty, so typing a second letter sends nothing.
     */
    fun listenNameInput() {
        binding.etBill.textChanges()
            .map { it.isNotEmpty() }
            .distinctUntilChanged()
            .subscribe({
                binding.hasInput = it
            }, { Timber.e(it) }).addTo(compositeDisposable)
    }

    fun showTagForEdit() {
        openParams.bill?.let {
            binding.etBill.setText(it.title)
            binding.ivRemove.visible(true)
            binding.etBill.setSelection(it.title.length)
        }
    }

    /**
     * Disposing here drops pending save or remove results, so their callbacks no longer run once
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }
}
