/*
 * Turns a PaymentQueryParams into conditions on a Realm query of PaymentDtoRealm. The private
 * constructor leaves from as the only way to build one.
 */
package ru.dalvozo.model.data.store.transactions.payment

import io.realm.RealmQuery
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.utils.db.QueryApplier

class PaymentQueryParamsApplier private constructor(private val queryParams: PaymentQueryParams) : QueryApplier<PaymentDtoRealm> {

    override fun apply(query: RealmQuery<PaymentDtoRealm>) = query {
        equalOrNull("id", queryParams.id)
        isOrIn("id", queryParams.ids)
        // isDeleted is matched exactly on every query, so one query never mixes deleted and live
        // payments.
        equalTo("isDeleted", queryParams.isDeleted)
        equalOrNull("companyId", queryParams.companyId)
        equalOrNull("projectId", queryParams.projectId)
    }

    companion object {

        @JvmStatic
        fun from(queryParams: PaymentQueryParams) = PaymentQueryParamsApplier(queryParams)
    }
}
