/*
 * Models one estimate as Room loads it: the estimate's own columns, plus related rows that Room
 * attaches through @Relation by matching this object's id columns. Those related rows are the
 * verifier, creator, bill and company. The client and project fields carry no @Relation here. The
 * stored integer verification status is mapped to a VerificationStatus value only when it is read.
 */
package ru.dalvozo.entity.transaction.estimate

import androidx.room.Relation
import ru.dalvozo.entity.company.CompanyInfoShort
import ru.dalvozo.entity.contractor.Contractor
import ru.dalvozo.entity.contractor.ContractorShortInfo
import ru.dalvozo.entity.objects.Project
import ru.dalvozo.entity.service.ServiceItemResponse
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.bill.BillDto
import ru.dalvozo.model.data.database.company.CompanyDto
import ru.dalvozo.model.data.database.contractor.ContractorDto

data class EstimateInfo(
    val id: String,
    val expense: Double,
    val realExpense: Double,
    val creatorId: String,
    val clientId: String,
    val billId: String,
    val isDeleted: Boolean,
    val date: Long,
    val objectId: String,
    val description: String,
    val companyId: String,
    val imageRemoteIds: List<String>,
    val serviceItems: List<ServiceItemResponse>,
    val profit: Double,
    val profitPercent: Double,
    val tax: Double,
    val verificationStatus: Int,
    val verifierContractorId: String,
    val updatedAt: Long?,
    @Relation(entity = ContractorDto::class, parentColumn = "verifierContractorId", entityColumn = "id")
    val verifier: ContractorShortInfo?,
    @Relation(entity = ContractorDto::class, parentColumn = "creatorId", entityColumn = "id")
    val creator: ContractorShortInfo?,
    val client: Contractor?,
    val project: Project?,
    @Relation(entity = BillDto::class, parentColumn = "billId", entityColumn = "id")
    val bill: BillDto?,
    @Relation(entity = CompanyDto::class, parentColumn = "companyId", entityColumn = "id")
    val companyInfo: CompanyInfoShort?,
){
    /**
     * This is a getter with no backing field, so Room stores no column for it, and it calls
     * VerificationStatus.getStatus again on every access.
     */
    val verificationStatusValue get() = VerificationStatus.getStatus(verificationStatus)
}
