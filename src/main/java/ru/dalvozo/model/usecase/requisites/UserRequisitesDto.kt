package ru.dalvozo.model.usecase.requisites

import ru.dalvozo.model.data.network.UserRequisitesResponse

/**
 * The user's requisites; they are full when a document can name the user and take a payment:
 * name, INN and the bank account.
 */
data class UserRequisitesDto(
    val requisites: UserRequisitesResponse
) {
    val isFullInfo: Boolean
        get() = with(requisites) {
            listOf(name, inn, bankBik, bankName, bankPaymentAccount).none { it.isNullOrBlank() }
        }
}
