/*
 * A bottom-sheet dialog that lists bills, marks the ones already chosen, filters them by the
 * search text and returns the checked ones to its host. Callers create it through newInstance,
 * which puts BillChoosingOpenParams into the arguments. onAttach finds the host listener.
 * onViewCreated then sets up the adapter and the Done button, starts loading bills and starts
 * listening to the search field. Both Rx streams go into one CompositeDisposable, which onDestroy
 * disposes.
 */
package ru.dalvozo.presentation.projects.creating.bills

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import ru.dalvozo.R
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.databinding.LayoutBillsBottomSheetBinding
import ru.dalvozo.di.dialog.SelectBillDialogComponent
import ru.dalvozo.model.interactor.bill.BillInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.utils.ext.visible
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChooseBillsDialogFragmentBottomSheet : BaseBottomSheetDialog() {

    @Inject lateinit var billInteractor: BillInteractor
    @Inject lateinit var projectInteractor: ProjectInteractor
    @Inject lateinit var router: AppRouter

    lateinit var onBillsChooseListener: OnBillsChooseListener

    val chooseBillAdapter by lazy { ChooseBillAdapter() }

    /**
     * Lazy, so the arguments are read on first access, not at construction. If the bundle lacks
     * params it throws, so an instance not made through newInstance fails here.
     */
    val openParams by lazy {
        BillChoosingOpenParams.fromBundle(arguments) ?: throw Throwable("No BillChoosingOpenParams was set")
    }

    lateinit var binding: LayoutBillsBottomSheetBinding
    private val compositeDisposable = CompositeDisposable()

    companion object {
        fun newInstance(openParams: BillChoosingOpenParams): ChooseBillsDialogFragmentBottomSheet {
            return ChooseBillsDialogFragmentBottomSheet()
                .apply { arguments = Bundle().also(openParams::toBundle) }
        }
    }

    override fun inject() {
        SelectBillDialogComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        SelectBillDialogComponent.Manager.release()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is checked before the parent fragment, so the activity wins if both
        // implement the listener. Failing at attach time shows the mistake before the user can
        // reach the Done button.
        onBillsChooseListener = when {
            context is OnBillsChooseListener -> {
                context
            }
            parentFragment is OnBillsChooseListener -> {
                parentFragment as OnBillsChooseListener
            }
            else -> {
                throw IllegalStateException("Activity or fragment hosting ${ChooseBillsDialogFragmentBottomSheet::class.java.simpleName} " +
                        "must implement ${OnBillsChooseListener::class.java.simpleName}")
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.layout_bills_bottom_sheet,
                container,
                false
            )

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        loadBills()
        listenBillsSearch()
    }

    @SuppressLint("CheckResult")
    fun listenBillsSearch() {
        // skipInitialValue stops a search on the text present at subscribe time. With the 300 ms
        // debounce, typing "Abc" quickly gives one search for "abc", lowercased with the default
        // locale. debounce emits off the main thread, so observeOn is needed before the adapter is
        // touched.
        binding.etSearch
            .textChanges()
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { ls -> ls.toString().lowercase(Locale.getDefault()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ chooseBillAdapter.performSearch(query = it) }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun initUI() {
        binding.billsList.adapter = chooseBillAdapter

        binding.tvDone.setOnClickListener {
            // The host gets whatever the adapter reports as checked at click time, and the sheet
            // closes straight after.
            onBillsChooseListener.onBillsChoosen(chooseBillAdapter.getCheckedBills())
            dismiss()
        }
    }


    fun loadBills() {
        // A null or empty projectId uses billInteractor. Otherwise the project's bills are used,
        // and the !! relies on this branch check. The progress bar shows on subscribe and hides on
        // every notification, including an error.
        when {
            openParams.projectId.isNullOrEmpty() -> {
                billInteractor.observeBills()
            }
            else -> {
                projectInteractor
                    .observeProject(openParams.projectId!!)
                    .map { prj ->
                        prj.bills.toList()
                    }
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visible(true) }
            .doOnEach { binding.progressBar.visible(false) }
            .map { bills ->
                val list = mutableListOf<BillViewItem>()

                // Each bill gets two independent flags: whether its id is in selectedBillIds and
                // whether it is in selectedBillIdInObjects. An id found in both lists gets both
                // set to true.
                bills.forEach { bill ->
                    val isSelected = openParams.selectedBillIds.contains(bill.id)
                    val isSelectedInObj = openParams.selectedBillIdInObjects.contains(bill.id)
                    list.add(BillViewItem(BillViewItemWrapper(bill, isSelected, isSelectedInObj)))
                }

                list
            }
            .map { it.toMutableList() }
            .subscribe(
                { chooseBillAdapter.setItems(it) },
                { Timber.e(it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Disposing here stops both streams, so no late emission reaches the adapter or binding after
     * destruction. Anything added to an already disposed CompositeDisposable is disposed at once.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

}
