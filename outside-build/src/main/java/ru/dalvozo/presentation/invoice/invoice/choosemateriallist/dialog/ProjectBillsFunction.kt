/*
 * Maps a loaded project to its bills as a List via fromRealmList, so a reactive chain can pass
 * them onward.
 */
package ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog

import io.reactivex.functions.Function

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.utils.db.fromRealmList

object ProjectBillsFunction : Function<ProjectDtoRealm, List<BillDtoRealm>> {
    override fun apply(project: ProjectDtoRealm): List<BillDtoRealm> = project.bills.fromRealmList()
}
