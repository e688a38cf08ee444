/*
 * Shows a bottom sheet for choosing which of a contractor's money types to view: own, working or
 * all. On view creation it wires the three rows. It then loads the user session and the contractor
 * together, builds a SelectContractorMoneyTypeViewModelImpl from them and the initially selected
 * type, and binds it to the layout. A row tap reports its type to the listener given to
 * setMoneyTypeSelectListener and closes the sheet, but only once loading has produced a view
 * model. The load subscription is held in a CompositeDisposable that is disposed in onDestroy.
 */
package ru.dalvozo.presentation.contractors.transactions.selectmoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.LayoutSelectContractorMoneyTypeDialogBinding
import ru.dalvozo.di.contractors.ContractorTransactionsComponent
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.presentation.contractors.transactions.ContractorMoneyType
import ru.dalvozo.utils.ext.visible

import timber.log.Timber

class SelectContractorMoneyTypeDialog : BaseBottomSheetDialog() {

    @Inject
    lateinit var sessionInteractor: SessionInteractor
    @Inject
    lateinit var contractorInteractor: ContractorInteractor
    private lateinit var binding: LayoutSelectContractorMoneyTypeDialogBinding
    /**
     * Stays null until loading succeeds; the row click handlers do nothing while it is null.
     */
    private var viewModel: SelectContractorMoneyTypeViewModelImpl? = null

    /**
     * A plain field, so it must be set again if the fragment is recreated; when it is null, a tap
     * still dismisses the sheet.
     */
    private var moneyTypeSelectListener: MoneyTypeSelectListener? = null
    /**
     * Read from the arguments on first use, under the simple name of
     * SelectContractorMoneyTypeOpenParams. It throws if nothing is stored there, and the cast
     * fails if another OpenParams type is stored.
     */
    private val openParams by lazy {
        val simpleName = SelectContractorMoneyTypeOpenParams::class.java.simpleName
        (arguments?.getParcelable<OpenParams>(simpleName)
            ?: error("$simpleName wasn't set"))
                as SelectContractorMoneyTypeOpenParams
    }

    private val compositeDisposable = CompositeDisposable()

    companion object {
        fun newInstance(openParams: SelectContractorMoneyTypeOpenParams): Fragment {
            return applyOpenParams(SelectContractorMoneyTypeDialog(), openParams)
        }
    }

    private fun loadInfo() {
        // Both sources must succeed before the view model is built. A failure of either is only
        // logged, which leaves viewModel null and the rows inert.
        Singles.zip(
            sessionInteractor.userSession,
            contractorInteractor.getContractorRealm(openParams.contractorId)
        ) { userSession: UserSession, contractor: ContractorDtoRealm ->
            SelectContractorMoneyTypeViewModelImpl(
                userSession = userSession,
                openParams.selectedMoneyType,
                contractor
            )
        }.doOnSubscribe {
            binding.progressBar.visible(true)
        }.doAfterTerminate {
            binding.progressBar.visible(false)
        }.subscribe({
            viewModel = it
            binding.viewModel = it
        }, {
            Timber.e(it)
        }).addTo(compositeDisposable)
    }

    override fun inject() {
        ContractorTransactionsComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_select_contractor_money_type_dialog,
            container,
            false
        )
        return binding.root
    }

    fun setMoneyTypeSelectListener(moneyTypeSelectListener: MoneyTypeSelectListener) {
        this.moneyTypeSelectListener = moneyTypeSelectListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            layoutOwnMoney.setOnClickListener { this@SelectContractorMoneyTypeDialog.viewModel?.let {
                moneyTypeSelectListener?.onMoneyTypeSelected(ContractorMoneyType.OWN)
                dismiss()
            } }
            layoutWorkingMoney.setOnClickListener { this@SelectContractorMoneyTypeDialog.viewModel?.let {
                moneyTypeSelectListener?.onMoneyTypeSelected(ContractorMoneyType.WORKING)
                dismiss()
            } }
            layoutAllMoney.setOnClickListener { this@SelectContractorMoneyTypeDialog.viewModel?.let {
                moneyTypeSelectListener?.onMoneyTypeSelected(ContractorMoneyType.ALL)
                dismiss()
            } }
        }

        // Called after the click listeners are wired; taps before loading finishes are ignored by
        // the null check on viewModel.
        loadInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun release() {
    }

    interface MoneyTypeSelectListener {
        fun onMoneyTypeSelected(moneyType: ContractorMoneyType)
    }
}
