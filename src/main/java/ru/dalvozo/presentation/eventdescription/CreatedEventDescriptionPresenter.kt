package ru.dalvozo.presentation.eventdescription

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.R
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType
import ru.dalvozo.utils.ext.formatNumber

/**
 * Tells what was just created: its kind and amount, and whether it counts at once (a partner's) or
 * waits for a partner's confirmation; from here the user opens its detail or is done.
 */
@InjectViewState
class CreatedEventDescriptionPresenter @Inject constructor(
    private val router: AppRouter,
    private val transactionInteractor: TransactionInteractor,
    private val sessionInteractor: SessionInteractor
) : BasePresenter<CreatedEventDescriptionView>() {

    private lateinit var openParams: CreatedEventDescriptionOpenParams

    fun init(openParams: CreatedEventDescriptionOpenParams) {
        this.openParams = openParams
    }

    override fun onFirstViewAttach() {
        val id = openParams.transactionId
        val amount: Single<Double> = when (openParams.transactionType) {
            TransactionType.INCOME -> transactionInteractor.getIncome(id).map { it.amount }
            TransactionType.INVOICE -> transactionInteractor.getInvoice(id).map { it.expense + it.profit + it.tax }
            TransactionType.PAYMENT -> transactionInteractor.getPayment(id).map { it.amount }
            TransactionType.ESTIMATE -> transactionInteractor.getEstimate(id).map { it.expense + it.profit + it.tax }
            TransactionType.PENDING_FUNDS -> transactionInteractor.getPendingFunds(id).map { it.amount }
            TransactionType.DIVIDEND -> transactionInteractor.getDividend(id).map { it.amount }
        }
        val titleRes = when (openParams.transactionType) {
            TransactionType.INCOME -> R.string.title_income_created
            TransactionType.INVOICE -> R.string.title_invoice_created
            TransactionType.PAYMENT -> R.string.title_payment_created
            TransactionType.ESTIMATE -> R.string.title_estimate_created
            TransactionType.PENDING_FUNDS -> R.string.title_pending_funds_created
            TransactionType.DIVIDEND -> R.string.title_dividend
        }
        Single.zip(amount, sessionInteractor.getUserSession()) { sum, session -> Pair(sum, session) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (sum, session) ->
                val descriptionRes = if (session.role == UserCompanyRole.PARTNER) {
                    R.string.text_created_event_counted
                } else {
                    R.string.text_created_event_waits_confirmation
                }
                viewState.showEventDescription(titleRes, sum.formatNumber("###,###.##"), descriptionRes)
            }, { viewState.showError(AppError(it)) })
            .let(::addDisposable)
    }

    fun onDetailClick() {
        router.replaceScreen(
            Screens.TransactionDetailsScreen(
                TransactionDetailOpenParams(openParams.transactionId, openParams.transactionType)
            )
        )
    }

    fun onDoneClick() {
        router.exit()
    }
}
