/*
 * Gson-mapped contractor record whose address arrives as one full-address string, converted into
 * FnsContractor.
 */
package ru.dalvozo.entity.fns

import com.google.gson.annotations.SerializedName

data class FnsContractorResponse(
    @SerializedName("ИНН")
    val inn: String?,
    @SerializedName("ОГРН")
    val ogrn: String?,
    @SerializedName("НаимСокрЮЛ")
    val legalNameShort: String?,
    @SerializedName("НаимПолнЮЛ")
    val legalNameFull: String?,
    @SerializedName("ФИОПолн")
    val nameIP: String?,
    @SerializedName("АдресПолн")
    val address: String?,
) {

    /**
     * Identifiers default to empty strings through orEmpty; names and address pass through
     * unchanged and may stay null, and the caller picks the type.
     */
    fun toFnsContractor(
        fnsContractorType: FnsContractorType,
    ): FnsContractor = FnsContractor(
        type = fnsContractorType,
        inn = inn.orEmpty(),
        ogrn = ogrn.orEmpty(),
        nameShortLegal = legalNameShort,
        nameFullLegal = legalNameFull,
        nameIp = nameIP,
        address = address,
    )

}
