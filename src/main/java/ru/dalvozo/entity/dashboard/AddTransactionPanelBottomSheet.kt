/*
 * Shows a bottom sheet listing the kinds of transaction to create and routes to the chosen screen.
 * newInstance hands the open params to applyOpenParams. openParams later looks them up in the
 * arguments under the params class's simple name. onViewCreated passes the stored extra info to
 * the income, invoice and payment screens; estimate and pending funds open without it. Each tap
 * dismisses the sheet and then navigates through the injected router.
 */
package ru.dalvozo.entity.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ru.terrakok.cicerone.Screen
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.databinding.LayoutAddTransactionPanelBinding
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.entity.transaction.CreateTransactionPanelOpenParams
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.presentation.transactions.income.IncomeOpenParams
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceOpenParams
import ru.dalvozo.presentation.transactions.payment.PaymentOpenParams
import ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsOpenParams

/**
 * The panel the add buttons open: which transaction to create. An income, invoice or payment starts
 * with the project and contractor of the screen the panel was opened on.
 */
class AddTransactionPanelBottomSheet : BaseBottomSheetDialog() {

    /**
     * Set by inject() from the activity's component; open() needs it.
     */
    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var sessionInteractor: SessionInteractor

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutAddTransactionPanelBinding

    /**
     * Lazy, so the arguments are read on first use. With no arguments or no params the panel gets
     * empty params, and the income, invoice and payment screens then start with no project or
     * contractor.
     */
    private val openParams: CreateTransactionPanelOpenParams by lazy {
        arguments?.getParcelable(CreateTransactionPanelOpenParams::class.java.simpleName)
            ?: CreateTransactionPanelOpenParams()
    }

    override fun inject() {
        // requireActivity throws if the fragment is not attached, so injection can only happen
        // while it is attached to an activity.
        ActivityComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the dialog places the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_add_transaction_panel, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here; all three transaction listeners capture this same value.
        val extraInfo = openParams.transactionExtraInfo
        binding.tvIncome.setOnClickListener { open(Screens.IncomeScreen(IncomeOpenParams(transactionExtraInfo = extraInfo))) }
        binding.tvInvoice.setOnClickListener { open(Screens.InvoiceScreen(InvoiceOpenParams(transactionExtraInfo = extraInfo))) }
        binding.tvPayment.setOnClickListener { open(Screens.PaymentScreen(PaymentOpenParams(transactionExtraInfo = extraInfo))) }
        binding.tvEstimate.setOnClickListener { open(Screens.EstimateContainerScreen()) }
        binding.tvPendingFunds.setOnClickListener { open(Screens.PendingFundsScreen(PendingFundsOpenParams())) }
    }

    private fun open(screen: Screen) {
        // The sheet is dismissed before navigation, so it is closed when the next screen opens.
        dismiss()
        router.navigateTo(screen)
    }

    companion object {
        /**
         * With no argument the panel carries no extra info.
         */
        fun newInstance(openParams: CreateTransactionPanelOpenParams = CreateTransactionPanelOpenParams()) =
            AddTransactionPanelBottomSheet().applyOpenParams(openParams)
    }
}
