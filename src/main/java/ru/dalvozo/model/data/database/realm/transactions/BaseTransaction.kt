package ru.dalvozo.model.data.database.realm.transactions

/**
 * What every stored transaction answers.
 */
interface BaseTransaction {
    fun isProjectTransaction(projectId: String): Boolean
}
