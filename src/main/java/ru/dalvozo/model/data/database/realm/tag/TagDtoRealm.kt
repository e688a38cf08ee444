/*
 * Realm record of a tag, holding its company id, its optional project id and a link to the stored
 * project. Three backlink sets list the payments, incomes and invoices whose tags list holds this
 * tag. The companion constants name stored fields for queries.
 */
package ru.dalvozo.model.data.database.realm.tag

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm

/**
 * A tag on transactions: of a project when it has a projectId, of the company when isCompanyTag.
 */
open class TagDtoRealm(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var isDeleted: Boolean = false,
    var companyId: String = "",
    var projectId: String? = null,
    var isCompanyTag: Boolean = false,
    var project: ProjectDtoRealm? = null
) : RealmObject() {

    /**
     * Realm fills these backlinks only on a managed object; on an object built with the
     * constructor they stay null.
     */
    @LinkingObjects("tags")
    val payments: RealmResults<PaymentDtoRealm>? = null

    @LinkingObjects("tags")
    val incomes: RealmResults<IncomeDtoRealm>? = null

    @LinkingObjects("tags")
    val invoices: RealmResults<InvoiceDtoRealm>? = null

    /**
     * An empty projectId counts as no project, the same as null.
     */
    val isProjectTag: Boolean
        get() = !projectId.isNullOrEmpty()

    /**
     * Each constant must equal its property's name, or queries built from it no longer name a real
     * field.
     */
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_COMPANY_ID = "companyId"
        const val FIELD_PROJECT_ID = "projectId"
        const val FIELD_IS_DELETED = "isDeleted"
        const val FIELD_IS_COMPANY_TAG = "isCompanyTag"
    }
}
