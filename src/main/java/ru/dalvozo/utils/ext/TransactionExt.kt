/*
 * Totals the amounts of non-deleted, confirmed transactions into income, consumption, balance and
 * profit figures for contractors and projects. The contractor's own categoryRole decides which
 * transaction lists count, while the viewing user's role, tested through isContractorOrSupplier,
 * decides whether an invoice is valued at realExpense or at expense + profit + tax. Each balance
 * is an income total minus a consumption total built with the same optional filter, and partners
 * add a separate working balance on top of their own. A null transaction list adds 0.0 rather than
 * failing, so a contractor or project with no data reports zero.
 */
package ru.dalvozo.utils.ext

import org.joda.time.DateTime
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.transaction.TransactionQuery
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.presentation.filter.transactions.TransactionFilter
import ru.dalvozo.presentation.filter.transactions.contractor.ContractorTransactionsFilter
import ru.dalvozo.presentation.profitdialog.ProfitForPeriod
import ru.dalvozo.presentation.profitdialog.ProfitPeriod

/**
 * Adds the confirmed dividends received to the confirmed profits, with no date limit, and returns
 * 0.0 when both are empty.
 */
fun ContractorDtoRealm.getCompanyIncome(): Double {
    var income = 0.0
    dividendReceived?.filter { !it.isDeleted && it.isConfirmedTransaction }?.forEach {
        income += it.amount
    }
    getContractorConfirmedProfits().forEach {
        // A profit with a null amount counts as zero instead of dropping the whole sum.
        income += it.amount ?: 0.0
    }
    return income
}

/**
 * Restricts every total to the one project through a ContractorTransactionsFilter. Only partners
 * get the working balance added, so a partner with own balance 100 and working balance 40 gets
 * 140, while every other role gets the own balance alone.
 */
fun ContractorDtoRealm.getContractorBalanceForProject(
    projectId: String,
    currentUserCategory: UserCompanyRole
): Double {
    val contractorFilter = ContractorTransactionsFilter(
        projects = listOf(projectId)
    )
    return when (categoryRole) {
        UserCompanyRole.COWORKER,
        UserCompanyRole.SUPPLIER,
        UserCompanyRole.CONTRACTOR -> getOwnBalance(
            currentUserCategory,
            contractorFilter
        )
        UserCompanyRole.PARTNER -> getOwnBalance(
            currentUserCategory,
            contractorFilter
        ) + getWorkingBalance(
            contractorFilter
        )
        else -> getOwnBalance(
            currentUserCategory,
            contractorFilter
        )
    }
}

/**
 * Counts only realExpense of the paid invoices, whatever role is viewing.
 */
fun ContractorDtoRealm.getCompanyConsumption(): Double {
    var consumption = 0.0
    invoicePaid?.filter { !it.isDeleted && it.isConfirmedTransaction }?.forEach {
        consumption += it.realExpense
    }
    return consumption
}

/**
 * Gives the profit since the start of the period and how it compares with the period before. For a
 * 30-day period, the windows start 30 and 60 days ago, so 500 in the last 30 days and 800 over 60
 * days give a profit of 500 and a difference of 300.
 */
fun ContractorDtoRealm.getProfitForPeriod(
    currentUserCategory: UserCompanyRole,
    period: ProfitPeriod
): ProfitForPeriod {
    val startedTimeMillis = if (period == ProfitPeriod.ALL_TIME) {
        // With a start of 1 ms after the epoch, every transaction dated at or after it counts, so
        // ALL_TIME has no previous period and its difference equals its profit.
        1L
    } else {
        DateTime.now().millis - period.periodMillis
    }
    val startedTimeMillisPreviousPeriod = if (period == ProfitPeriod.ALL_TIME) {
        1L
    } else {
        DateTime.now().millis - period.periodMillis * 2
    }
    val profit = getProfitForPeriod(this, startedTimeMillis, currentUserCategory)
    // The second call covers both periods, so subtracting the current one leaves the previous period
    val difference = if (period == ProfitPeriod.ALL_TIME) {
        profit
    } else {
        val previousProfit = getProfitForPeriod(this, startedTimeMillisPreviousPeriod, currentUserCategory)
        previousProfit - profit
    }
    return ProfitForPeriod(
        profit = profit,
        profitDifference = difference
    )
}

/**
 * Selects lists by the contractor's categoryRole, and the role argument matters only for how
 * client invoices are valued. The contractor-type roles and partners sum the same three sources,
 * and only the contractor types also add payments sent. Any other role yields 0.0.
 */
private fun getProfitForPeriod(realm: ContractorDtoRealm, startedTimeMillis: Long, role: UserCompanyRole): Double {
    return when(realm.categoryRole) {
        UserCompanyRole.COWORKER,
        UserCompanyRole.SUPPLIER,
        UserCompanyRole.CONTRACTOR -> {
            var profit = 0.0
            profit += realm.invoiceReceived?.filter { it.date >= startedTimeMillis && !it.isDeleted && it.isConfirmedTransaction }?.sumOf { it.realExpense } ?: 0.0
            profit += realm.dividendReceived?.filter { it.date >= startedTimeMillis && !it.isDeleted && it.isConfirmedTransaction }?.sumOf { it.amount } ?: 0.0
            profit += realm.getContractorConfirmedProfits(minDate = startedTimeMillis).map { it.amount ?: 0.0 }.sum()
            profit += realm.paymentsSend?.filter {
                it.date >= startedTimeMillis
                        && !it.isDeleted
                        && it.isConfirmedTransaction
            }?.sumOf { it.amount } ?: 0.0
            profit
        }
        UserCompanyRole.CLIENT -> {
            val isContractorOrSupplier = role.isContractorOrSupplier()
            var vKasse = 0.0

            vKasse += realm.invoicePaid?.filter { it.date >= startedTimeMillis && !it.isDeleted && it.isConfirmedTransaction }?.sumOf {
                // Contractor-type viewers see realExpense, and others see expense + profit + tax.
                // With realExpense 90, expense 100, profit 20 and tax 10, that is 90 versus 130.
                if (isContractorOrSupplier) it.realExpense else it.expense + it.profit + it.tax
            } ?: 0.0

            vKasse
        }
        UserCompanyRole.PARTNER -> {
            var profit = 0.0
            profit += realm.invoiceReceived?.filter { it.date >= startedTimeMillis && !it.isDeleted && it.isConfirmedTransaction }?.sumOf { it.realExpense } ?: 0.0
            profit += realm.dividendReceived?.filter { it.date >= startedTimeMillis && !it.isDeleted && it.isConfirmedTransaction }?.sumOf { it.amount } ?: 0.0
            profit += realm.getContractorConfirmedProfits(minDate = startedTimeMillis).map { it.amount ?: 0.0 }.sum()
            profit
        }
        else -> 0.0
    }
}

/**
 * Both sides use the same filter, and the query stays at its default null, so income and
 * consumption are measured over the same transactions.
 */
fun ContractorDtoRealm.getOwnBalance(
    currentUserCategory: UserCompanyRole,
    filter: TransactionFilter? = null
): Double {
    return getOwnIncome(filter) - getOwnConsumption(currentUserCategory, filter)
}

/**
 * The contractor's categoryRole picks the income sources. Contractor types count income they
 * created plus payments received from others, clients count income paid, and partners count
 * received payments that are not partner payments.
 */
fun ContractorDtoRealm.getOwnIncome(
    filter: TransactionFilter? = null,
    query: TransactionQuery? = null
): Double {
    var vKasse = 0.0

    when (this.categoryRole) {
        UserCompanyRole.CONTRACTOR,
        UserCompanyRole.SUPPLIER,
        UserCompanyRole.COWORKER -> {

            vKasse += incomeCreated?.filter {
                !it.isDeleted
                        && it.isConfirmedTransaction
                        && it.isFilterMatched(filter)
                        && it.isQueryMatched(query)
            }?.sumOf { it.amount } ?: 0.0

            // Received payments not sent by this contractor itself
            vKasse += paymentsReceived?.filter {
                !it.isDeleted
                        && id != it.senderId
                        && it.isConfirmedTransaction
                        && it.isFilterMatched(filter)
                        && it.isQueryMatched(query)
            }?.sumOf { it.amount } ?: 0.0
        }
        UserCompanyRole.CLIENT -> {
            vKasse += incomePayed?.filter {
                !it.isDeleted
                        && it.isConfirmedTransaction
                        && it.isFilterMatched(filter)
                        && it.isQueryMatched(query)
            }?.sumOf { it.amount } ?: 0.0
        }
        UserCompanyRole.PARTNER -> {
            // Partner payments are excluded here because getWorkingIncome counts them, which keeps
            // own and working balances from overlapping when they are added together.
            vKasse += paymentsReceived?.filter {
                !it.isDeleted
                        && !it.isPartnerPayment
                        && it.isConfirmedTransaction
                        && it.isFilterMatched(filter)
                        && it.isQueryMatched(query)
            }?.sumOf { it.amount } ?: 0.0
        }
        else -> {}
    }
    // Roles outside the three branches fall through the empty else and return 0.0.
    return vKasse
}

/**
 * Mirrors the source lists of the period profit, without a date limit but with filter and query
 * applied. Partners leave out payments sent, because getWorkingConsumption counts those.
 */
fun ContractorDtoRealm.getOwnConsumption(
    currentUserCategory: UserCompanyRole,
    filter: TransactionFilter? = null,
    query: TransactionQuery? = null
): Double {
    return when (this.categoryRole) {
        UserCompanyRole.CONTRACTOR,
        UserCompanyRole.SUPPLIER,
        UserCompanyRole.COWORKER -> {
            var vKasse = 0.0

            vKasse += invoiceReceived?.filter {
                !it.isDeleted
                        && it.isConfirmedTransaction
                        && it.isFilterMatched(filter)
                        && it.isQueryMatched(query)
            }?.sumOf { it.realExpense } ?: 0.0

            vKasse += dividendReceived?.filter {
                !it.isDeleted
                        && it.isConfirmedTransaction
                        && it.isFilterMatched(filter)
                        && it.isQueryMatched(query)
            }?.sumOf { it.amount } ?: 0.0

            vKasse += getContractorConfirmedProfits(filter = filter, query = query).sumOf { it.amount ?: 0.0 }

            vKasse += paymentsSend?.filter {
                !it.isDeleted
                        && it.isConfirmedTransaction
                        && it.isFilterMatched(filter)
                        && it.isQueryMatched(query)
            }?.sumOf { it.amount } ?: 0.0

            vKasse
        }
        UserCompanyRole.CLIENT -> {
            // The viewer's role, not the contractor's, chooses the invoice valuation, with the
            // same rule as the period profit.
            val isContractorOrSupplier = currentUserCategory.isContractorOrSupplier()
            var vKasse = 0.0

            vKasse += invoicePaid?.filter {
                !it.isDeleted
                        && it.isConfirmedTransaction
                        && it.isFilterMatched(filter)
                        && it.isQueryMatched(query)
            }?.sumOf {
                if (isContractorOrSupplier) it.realExpense else it.expense + it.profit + it.tax
            } ?: 0.0

            vKasse
        }
        UserCompanyRole.PARTNER -> {
            var vKasse = 0.0

            vKasse += invoiceReceived?.filter {
                !it.isDeleted
                        && it.isConfirmedTransaction
                        && it.isFilterMatched(filter)
                        && it.isQueryMatched(query)
            }?.sumOf { it.realExpense } ?: 0.0

            vKasse += dividendReceived?.filter {
                !it.isDeleted
                        && it.isConfirmedTransaction
                        && it.isFilterMatched(filter)
                        && it.isQueryMatched(query)
            }?.sumOf { it.amount } ?: 0.0

            vKasse += getContractorConfirmedProfits(filter = filter, query = query).map { it.amount ?: 0.0 }.sum()

            vKasse
        }
        else -> 0.0
    }
}

/**
 * Pairs the income created and partner payments received with the payments sent. Of the functions
 * here, only getContractorBalanceForProject calls it, and only for partners.
 */
fun ContractorDtoRealm.getWorkingBalance(
    filter: TransactionFilter? = null
): Double {
    return getWorkingIncome(filter) - getWorkingConsumption(filter)
}

/**
 * Applies no role check, so it sums these two lists for any contractor it is called on.
 */
fun ContractorDtoRealm.getWorkingIncome(
    filter: TransactionFilter? = null,
    query: TransactionQuery? = null
): Double {
    val incomeCreated = incomeCreated?.filter {
        !it.isDeleted
                && it.isConfirmedTransaction
                && it.isFilterMatched(filter)
                && it.isQueryMatched(query)
    }?.sumOf { it.amount } ?: 0.0

    // Takes only partner payments, the complement of the partner branch of getOwnIncome.
    val paymentsReceived = paymentsReceived?.filter {
        !it.isDeleted
                && it.isConfirmedTransaction
                && it.isPartnerPayment
                && it.isFilterMatched(filter)
                && it.isQueryMatched(query)
    }?.sumOf { it.amount } ?: 0.0

    return incomeCreated + paymentsReceived
}

fun ContractorDtoRealm.getWorkingConsumption(
    filter: TransactionFilter? = null,
    query: TransactionQuery? = null
): Double {
    // Counts every confirmed payment sent, with no partner-payment split on this side.
    val paymentsSend = paymentsSend?.filter {
        !it.isDeleted
                && it.isConfirmedTransaction
                && it.isFilterMatched(filter)
                && it.isQueryMatched(query)
    }?.sumOf { it.amount } ?: 0.0

    return paymentsSend
}

/**
 * Sums the amount of confirmed, non-deleted project incomes, the same formula as
 * getConfirmedIncomeForProject.
 */
fun ProjectDtoRealm.getIncomeForProject(): Double {
    return incomes?.filter { !it.isDeleted && it.isConfirmedTransaction }?.sumOf { it.amount } ?: 0.0
}

fun ProjectDtoRealm.getConsumptionForProject(currentUserCategory: UserCompanyRole): Double {
    val isContractorOrSupplier = currentUserCategory.isContractorOrSupplier()
    return invoices?.filter { !it.isDeleted && it.isConfirmedTransaction }?.sumOf {
        // Unlike the contractor-level valuation, contractor-type viewers here still get profit and
        // tax added to realExpense. With realExpense 90, expense 100, profit 20 and tax 10, that
        // is 120 versus 130.
        if (isContractorOrSupplier) (it.realExpense + it.profit + it.tax) else (it.expense + it.profit + it.tax)
    } ?: 0.0
}

/**
 * Returns true for COWORKER as well as for the two roles in its name.
 */
fun UserCompanyRole.isContractorOrSupplier() =
    (this == UserCompanyRole.CONTRACTOR || this == UserCompanyRole.SUPPLIER || this == UserCompanyRole.COWORKER)

/**
 * Income is the same for every viewer, so only the consumption side changes with the role.
 */
fun ProjectDtoRealm.getBalanceForProject(currentUserCategory: UserCompanyRole): Double {
    return getIncomeForProject() - getConsumptionForProject(currentUserCategory)
}

fun ProjectDtoRealm.getEstimateAmountForProject(currentUserCategory: UserCompanyRole): Double {
    val isContractorOrSupplier = currentUserCategory.isContractorOrSupplier()
    // Estimates are filtered only on deletion, so unconfirmed estimates are included, with the
    // same role-dependent valuation as project invoices.
    return estimates?.filter { !it.isDeleted }?.sumOf {
        if (isContractorOrSupplier) (it.realExpense + it.profit + it.tax) else (it.expense + it.profit + it.tax)
    } ?: 0.0
}

fun ProjectDtoRealm.getConfirmedIncomeForProject(): Double {
    return incomes?.filter { !it.isDeleted && it.isConfirmedTransaction }?.sumOf { it.amount } ?: 0.0
}

/**
 * Always uses expense + profit + tax, ignoring the viewer's role, so it can differ from
 * getConsumptionForProject for contractor-type viewers.
 */
fun ProjectDtoRealm.getConfirmedConsumptionForProject(): Double {
    return invoices?.filter { !it.isDeleted && it.isConfirmedTransaction }
        ?.sumOf { it.expense + it.profit + it.tax } ?: 0.0
}
