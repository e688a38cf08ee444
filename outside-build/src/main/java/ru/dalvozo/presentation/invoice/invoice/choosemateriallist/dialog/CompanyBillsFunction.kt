/*
 * Maps a loaded company to its bills as a List via fromRealmList, so a reactive chain can pass
 * them onward.
 */
package ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog

import io.reactivex.functions.Function

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.utils.db.fromRealmList

object CompanyBillsFunction : Function<CompanyDtoRealm, List<BillDtoRealm>> {
    override fun apply(t: CompanyDtoRealm): List<BillDtoRealm> = t.bills.fromRealmList()
}
