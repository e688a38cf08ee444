package ru.dalvozo.entity.transaction.payment

import java.io.File
import org.joda.time.DateTime
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType
import ru.dalvozo.entity.qr.QRReceiptInfo
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm

/**
 * A payment as the user fills it in; invoiceId and invoiceCreator are set for the payment of an
 * invoice.
 */
data class PaymentCreationInfo(
    var id: String = "",
    var amount: Double = 0.0,
    var contractorFrom: ContractorDtoRealm? = null,
    var contractorTo: ContractorDtoRealm? = null,
    var date: DateTime = DateTime.now(),
    var description: String? = null,
    var project: ProjectDtoRealm? = null,
    var tags: List<TagDtoRealm> = listOf(),
    var companyTag: TagDtoRealm? = null,
    var photos: MutableSet<File> = mutableSetOf(),
    var qrReceiptInfo: QRReceiptInfo? = null,
    var invoiceCreator: String? = null,
    var invoiceId: String? = null,
    var hasOwnDescription: Boolean = false,
    var contractorFromWallet: ContractorWalletType = ContractorWalletType.OWN,
    var contractorToWallet: ContractorWalletType = ContractorWalletType.OWN
)
