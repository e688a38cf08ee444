package ru.dalvozo.entity.transaction.invoice

import com.google.gson.annotations.SerializedName
import ru.dalvozo.entity.bill.ContractorProfitResponse
import ru.dalvozo.entity.receipt.ReceiptItemResponse
import ru.dalvozo.entity.service.ServiceItemResponse

/**
 * An invoice as the backend sends it, under the keys of [InvoiceRequest]; times are in seconds.
 * "contractor" is who is paid (the receiver), "payer" who pays.
 */
data class InvoiceResponse(
    @SerializedName("guid") val id: String,
    @SerializedName("actual_expenses") val realExpense: Double = 0.0,
    val expense: Double = 0.0,
    val profit: Double = 0.0,
    @SerializedName("profit_percent") val profitPercent: Double = 0.0,
    val tax: Double = 0.0,
    @SerializedName("contractor") val receiverId: String? = null,
    @SerializedName("payer") val payerId: String? = null,
    @SerializedName("creator") val creatorId: String? = null,
    val date: Long,
    @SerializedName("stroiobject") val projectId: String? = null,
    @SerializedName("payment") val paymentId: String? = null,
    @SerializedName("company") val companyId: String? = null,
    val tags: List<String>? = null,
    val bills: List<String>? = null,
    @SerializedName("services") val serviceItems: List<ServiceItemResponse>? = null,
    @SerializedName("receipt_items") val receiptItems: List<ReceiptItemResponse>? = null,
    val description: String? = null,
    @SerializedName("is_deleted") val isDeleted: Boolean = false,
    @SerializedName("verification_status") val verificationStatus: Int = 0,
    @SerializedName("qr_code") val qrCode: List<String>? = null,
    @SerializedName("img") val images: List<String>? = null,
    @SerializedName("verified_by") val verifierContractorId: String? = null,
    @SerializedName("dividend_recepients") val dividendReceivers: List<ContractorProfitResponse>? = null,
    @SerializedName("profitability_recepients") val profitabilityReceivers: List<ContractorProfitResponse>? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
    @SerializedName("updated_at") val updatedAt: Long? = null
)
