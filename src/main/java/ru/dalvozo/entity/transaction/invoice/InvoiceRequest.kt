/*
 * Describes an invoice as a Gson-mapped payload in which each property is written under its
 * serialized name. Contractor, object, payment, company, bill and verifier links are plain id
 * strings, while services, receipt items and profit receivers are nested response objects.
 */
package ru.dalvozo.entity.transaction.invoice

import com.google.gson.annotations.SerializedName
import ru.dalvozo.entity.bill.ContractorProfitResponse
import ru.dalvozo.entity.receipt.ReceiptItemResponse
import ru.dalvozo.entity.service.ServiceItemResponse

/**
 * Only id is required, and every other property defaults to null. Under Gson's default settings
 * null fields are left out when serializing, so a request built with just an id and a few values
 * carries only those keys. Unannotated properties such as date, tags and tax use their own names
 * as keys.
 */
data class InvoiceRequest(
    @SerializedName("guid") val id: String,
    @SerializedName("actual_expenses") val realExpense: Double? = null,
    @SerializedName("expense") val expense: Double? = null,
    @SerializedName("contractor") val contractorToId: String? = null,
    @SerializedName("payer") val contractorFromId: String? = null,
    @SerializedName("payment_status") val paymentStatus: Int? = null,
    val date: Long? = null,
    @SerializedName("stroiobject") val objectId: String? = null,
    @SerializedName("payment") val paymentId: String? = null,
    @SerializedName("company") val companyId: String? = null,
    val tags: List<String>? = null,
    val bills: List<String>? = null,
    @SerializedName("services") val serviceItems: List<ServiceItemResponse>? = null,
    @SerializedName("receipt_items") val receiptItems: List<ReceiptItemResponse>? = null,
    val description: String? = null,
    val profit: Double? = null,
    @SerializedName("profit_percent") val profitPercent: Double? = null,
    val tax: Double? = null,
    @SerializedName("is_deleted") val isDeleted: Boolean? = null,
    @SerializedName("verification_status") val verificationStatus: Int? = null,
    @SerializedName("qr_code") val qrCode: List<String>? = null,
    @SerializedName("img") val images: List<String>? = null,
    @SerializedName("verified_by") val verifierContractorId: String? = null,
    @SerializedName("dividend_recepients")
    val dividendReceivers: List<ContractorProfitResponse>? = null,
    @SerializedName("profitability_recepients")
    val profitabilityReceivers: List<ContractorProfitResponse>? = null,
    @SerializedName("updated_at") val updatedAt: Long? = null
)
