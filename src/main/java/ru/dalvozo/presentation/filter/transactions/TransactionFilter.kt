package ru.dalvozo.presentation.filter.transactions

import ru.dalvozo.entity.tag.Tag
import ru.dalvozo.presentation.filter.transactions.timeperiod.TimePeriod
import ru.dalvozo.presentation.filter.transactions.transactionstatus.TransactionFilterStatus
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionFilterType

/**
 * What a transaction list is filtered by. An empty category lets everything through; values of
 * one category combine with OR, categories with AND.
 */
interface TransactionFilter {
    fun transactionTypes(): List<TransactionFilterType>

    fun transactionStatuses(): List<TransactionFilterStatus>

    fun tags(): List<Tag>

    fun projects(): List<String>

    fun bills(): List<String> = emptyList()

    fun timePeriod(): TimePeriod?

    fun isDefault(): Boolean
}
