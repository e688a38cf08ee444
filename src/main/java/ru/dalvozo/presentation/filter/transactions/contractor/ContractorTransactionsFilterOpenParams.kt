package ru.dalvozo.presentation.filter.transactions.contractor

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * The filter a contractor's filter sheet opens with.
 */
@Parcelize
class ContractorTransactionsFilterOpenParams(val filter: ContractorTransactionsFilter) : OpenParams
