/*
 * Computes the summary shown above a contractor's transaction list: the name, the balance with its
 * color, and the paid and not-paid amounts. Input arrives through showFilter, setMoneyType and
 * onQueryChanged. Each stores its value and then calls checkBalance, which recomputes every amount
 * from the contractor's income and consumption extension functions and pushes the results into
 * observable fields that the layout binds to. The filter, query and money type are shared state
 * that each recompute reads. Until one of those three methods is called, the balance, color and
 * paid fields stay empty, and the money type text and image stay hidden.
 */
package ru.dalvozo.presentation.contractors.transactions

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import ru.dalvozo.R
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilter
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionCardType
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.color.TextColorSourceFabric
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.image.ImageSourceFabric
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.getOwnConsumption
import ru.dalvozo.utils.ext.getOwnIncome
import ru.dalvozo.utils.ext.getWorkingConsumption
import ru.dalvozo.utils.ext.getWorkingIncome

class ContractorTransactionsViewModelImpl(
    private val contractor: ContractorDtoRealm,
    private val userSession: UserSession,
    private val context: Context
) : ContractorTransactionsViewModel {

    override fun getContractorName(): TextSource {
        return TextSourceFabric.fromCharSequence(
            if (userSession.userId == contractor.id) {
                contractor.userTitle
            } else contractor.title
        )
    }

    override fun showFilter(filter: ContractorTransactionsFilter) {
        // The filter indicator is active only for a non-default filter; the filter is stored
        // before checkBalance reads it.
        filterEnabledObservableBoolean.set(!filter.isDefault())
        this.filter = filter
        checkBalance()
    }

    override fun setMoneyType(moneyType: ContractorMoneyType) {
        moneyTypeObservable.set(moneyType)
        moneyTypeTextObservable.set(TextSourceFabric.fromStringResource(moneyType.moneyTypeDescRes))
        moneyTypeImageObservable.set(ImageSourceFabric.fromDrawableResource(moneyType.imageRes))
        checkBalance()
    }

    override fun onQueryChanged(query: String) {
        this.query = query
        checkBalance()
    }

    private val filterEnabledObservableBoolean = ObservableBoolean(false)
    /**
     * Fixed at construction: only a session whose role is PARTNER may create transactions.
     */
    private val canCreateTransactionsObservableBoolean =
        ObservableBoolean(userSession.role == UserCompanyRole.PARTNER)
    /**
     * Text and image are replaced only in setMoneyType, so they stay hidden even though the type
     * already starts as ALL.
     */
    private val moneyTypeTextObservable =
        ObservableField<TextSource>(TextSourceFabric.HIDE)
    private val moneyTypeImageObservable =
        ObservableField<ImageSource>(ImageSourceFabric.CLEAR)
    private val balanceObservable = ObservableField<TextSource>()
    private val balanceColorObservable = ObservableField<TextColorSource>()
    private val paidObservable = ObservableField<TextSource>()
    private val notPaidObservable = ObservableField<TextSource>()
    /**
     * Starts as ALL, so checkBalance sums own and working money until setMoneyType picks another
     * type.
     */
    private val moneyTypeObservable = ObservableField(ContractorMoneyType.ALL)

    /**
     * The same pattern is passed to formatNumber for the balance, paid and not-paid amounts.
     */
    private val sumFormat = "###,###.##"

    /**
     * Null until showFilter is called; checkBalance passes it unchanged to the income and
     * consumption functions.
     */
    private var filter: ContractorTransactionsFilter? = null
    private val currentRole = userSession.role
    private var query = ""

    override fun filterEnabled(): ObservableBoolean {
        return filterEnabledObservableBoolean
    }

    override fun canCreateTransactions(): ObservableBoolean {
        return canCreateTransactionsObservableBoolean
    }

    override fun getBalance(): ObservableField<TextSource> {
        return balanceObservable
    }

    override fun getBalanceColor(): ObservableField<TextColorSource> {
        return balanceColorObservable
    }

    override fun getPaid(): ObservableField<TextSource> {
        return paidObservable
    }

    override fun getNotPaid(): ObservableField<TextSource> {
        return notPaidObservable
    }

    override fun getMoneyTypeText(): ObservableField<TextSource> {
        return moneyTypeTextObservable
    }

    override fun getMoneyTypeImage(): ObservableField<ImageSource> {
        return moneyTypeImageObservable
    }

    override fun getMoneyType(): ObservableField<ContractorMoneyType> {
        return moneyTypeObservable
    }

    /**
     * Depends on the contractor's category role, unlike canCreateTransactions, which depends on
     * the session role.
     */
    override fun canChangeMoneyType(): Boolean {
        return contractor.categoryRole == UserCompanyRole.PARTNER
    }

    /**
     * ObservableField.get() is nullable, so each when needs an else branch; that branch covers
     * null and any type other than the ones listed, giving zero amounts. In the first when, ALL
     * also falls through to HISTORY.
     */
    private fun checkBalance() {
        val transactionCardType = when (moneyTypeObservable.get()) {
            ContractorMoneyType.OWN -> TransactionCardType.OWN(contractor)
            ContractorMoneyType.WORKING -> TransactionCardType.WORKING(contractor)
            else -> TransactionCardType.HISTORY
        }
        // An empty search passes null instead of a TransactionQuery, so the card type matters only
        // for a non-empty query.
        val transactionQuery = if (query.isEmpty()) {
            null
        } else {
            TransactionQuery(
                query = query,
                session = userSession,
                transactionCardType = transactionCardType,
                context = context
            )
        }

        val income = when (moneyTypeObservable.get()) {
            ContractorMoneyType.OWN -> contractor.getOwnIncome(filter, transactionQuery)
            ContractorMoneyType.WORKING -> contractor.getWorkingIncome(filter, transactionQuery)
            // ALL adds own and working income; consumption below is combined the same way.
            ContractorMoneyType.ALL ->
                contractor.getOwnIncome(filter, transactionQuery) + contractor.getWorkingIncome(filter,
                    transactionQuery
                )
            else -> 0.0
        }

        val consumption = when (moneyTypeObservable.get()) {
            // Only own consumption takes the session role.
            ContractorMoneyType.OWN -> contractor.getOwnConsumption(userSession.role,
                filter,
                transactionQuery
            )
            ContractorMoneyType.WORKING -> contractor.getWorkingConsumption(filter,
                transactionQuery
            )
            ContractorMoneyType.ALL -> contractor.getOwnConsumption(userSession.role,
                filter,
                transactionQuery
            ) + contractor.getWorkingConsumption(filter,
                transactionQuery
            )
            else -> 0.0
        }

        // Example: income 1500 and consumption 2000 give a balance of -500, which selects
        // colorNegative below; a balance of exactly 0 selects colorMainGray.
        val balance = income - consumption

        val balanceText = TextSourceFabric.fromCharSequence(formatNumber(balance, sumFormat))

        // In ALL mode the paid and not-paid lines are hidden and only the balance shows; otherwise
        // paid shows income and not-paid shows consumption.
        val paidText = if (moneyTypeObservable.get() == ContractorMoneyType.ALL) {
            TextSourceFabric.HIDE
        } else TextSourceFabric.fromCharSequence(formatNumber(income, sumFormat))

        val notPaidText = if (moneyTypeObservable.get() == ContractorMoneyType.ALL) {
            TextSourceFabric.HIDE
        } else TextSourceFabric.fromCharSequence(formatNumber(consumption, sumFormat))

        val colorSource = when {
            balance > 0 -> {
                TextColorSourceFabric.fromColorResource(R.color.colorPositive)
            }
            balance < 0 -> {
                TextColorSourceFabric.fromColorResource(R.color.colorNegative)
            }
            else -> {
                TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
            }
        }

        balanceObservable.set(balanceText)
        balanceColorObservable.set(colorSource)
        paidObservable.set(paidText)
        notPaidObservable.set(notPaidText)
    }
}
