/*
 * Loads the created record once, on the first view attach, and shows its title, its formatted
 * amount and whether it already counts. init must come before that attach. The transaction type
 * picks both the interactor call and the title. The result is handled on the main thread, failures
 * go to showError, and the subscription joins the presenter's disposables. The click handlers only
 * navigate.
 */
package ru.dalvozo.presentation.eventdescription

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.R
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType
import ru.dalvozo.utils.ext.formatNumber

/**
 * Tells what was just created: its kind and amount, and whether it counts at once (stored
 * confirmed) or waits for a partner's confirmation; from here the user opens its detail or is done.
 */
@InjectViewState
class CreatedEventDescriptionPresenter @Inject constructor(
    private val router: AppRouter,
    private val transactionInteractor: TransactionInteractor
) : BasePresenter<CreatedEventDescriptionView>() {

    /**
     * Set by init. Reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var openParams: CreatedEventDescriptionOpenParams

    fun init(openParams: CreatedEventDescriptionOpenParams) {
        this.openParams = openParams
    }

    override fun onFirstViewAttach() {
        val id = openParams.transactionId
        // The amount, and whether the stored record counts in the balances.
        val record: Single<Pair<Double, Boolean>> = when (openParams.transactionType) {
            TransactionType.INCOME -> transactionInteractor.getIncome(id).map { it.amount to it.isConfirmedTransaction }
            TransactionType.INVOICE -> transactionInteractor.getInvoice(id).map { it.expense + it.profit + it.tax to it.isConfirmedTransaction }
            TransactionType.PAYMENT -> transactionInteractor.getPayment(id).map { it.amount to it.isConfirmedTransaction }
            TransactionType.ESTIMATE -> transactionInteractor.getEstimate(id).map { it.expense + it.profit + it.tax to it.isConfirmedTransaction }
            TransactionType.PENDING_FUNDS -> transactionInteractor.getPendingFunds(id).map { it.amount to it.isConfirmedTransaction() }
            TransactionType.DIVIDEND -> transactionInteractor.getDividend(id).map { it.amount to it.isConfirmedTransaction }
        }
        val titleRes = when (openParams.transactionType) {
            TransactionType.INCOME -> R.string.title_income_created
            TransactionType.INVOICE -> R.string.title_invoice_created
            TransactionType.PAYMENT -> R.string.title_payment_created
            TransactionType.ESTIMATE -> R.string.title_estimate_created
            TransactionType.PENDING_FUNDS -> R.string.title_pending_funds_created
            TransactionType.DIVIDEND -> R.string.title_dividend
        }
        // Only the result handling moves to the main thread, so the view state is called there.
        // The load itself runs on whatever scheduler the interactor uses.
        record
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (sum, counted) ->
                val descriptionRes = if (counted) {
                    R.string.text_created_event_counted
                } else {
                    R.string.text_created_event_waits_confirmation
                }
                // The pattern ###,###.## asks for grouped thousands and at most two fraction
                // digits, so 1234.5 reads as 1,234.5 in that pattern's terms.
                viewState.showEventDescription(titleRes, sum.formatNumber("###,###.##"), descriptionRes)
            }, { viewState.showError(AppError(it)) })
            .let(::addDisposable)
    }

    /**
     * Back to the record's detail when the edit was started there, else its detail in place of
     * this screen.
     */
    fun onDetailClick() {
        // The detail screen is built from the same id and type this screen was opened with.
        router.backTo(
            Screens.TransactionDetailsScreen(
                TransactionDetailOpenParams(openParams.transactionId, openParams.transactionType)
            )
        )
    }

    fun onDoneClick() {
        // Done and back press both end here.
        router.exit()
    }
}
