package ru.dalvozo.entity.transaction.invoice

import java.io.File
import org.joda.time.DateTime
import ru.dalvozo.entity.qr.QRReceiptInfo
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemDtoRealm

/**
 * An invoice as the user fills it in: contractorTo is who is paid, contractorFrom who pays.
 */
data class InvoiceCreationInfo(
    var id: String = "",
    var creatorId: String = "",
    var contractorFrom: ContractorDtoRealm? = null,
    var contractorTo: ContractorDtoRealm? = null,
    var selectedProject: ProjectDtoRealm? = null,
    var bill: BillDtoRealm? = null,
    var date: DateTime = DateTime.now(),
    var description: String? = null,
    var descriptionForPayment: String? = null,
    var expense: Double = 0.0,
    var realExpense: Double = 0.0,
    var profit: Double = 0.0,
    var profitPercent: Double = 0.0,
    var tax: Double = 0.0,
    var tags: List<TagDtoRealm> = listOf(),
    var services: MutableList<ServiceItemDtoRealm> = mutableListOf(),
    var photos: MutableSet<File> = mutableSetOf(),
    var qrReceiptInfo: QRReceiptInfo? = null
)
