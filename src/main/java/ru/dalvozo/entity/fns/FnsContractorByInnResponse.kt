/*
 * Holds one contractor record that Gson parses from JSON with Cyrillic keys mapped through
 * @SerializedName, and converts it into a FnsContractorByInn.
 */
package ru.dalvozo.entity.fns

import com.google.gson.annotations.SerializedName

data class FnsContractorByInnResponse(
    @SerializedName("ИНН")
    val inn: String?,
    @SerializedName("ИННФЛ")
    val innfl: String?,
    @SerializedName("ОГРН")
    val ogrn: String?,
    @SerializedName("ОГРНИП")
    val ogrnip: String?,
    @SerializedName("НаимСокрЮЛ")
    val legalNameShort: String?,
    @SerializedName("НаимПолнЮЛ")
    val legalNameFull: String?,
    @SerializedName("ФИОПолн")
    val nameIP: String?,
    @SerializedName("Адрес")
    val address: FnsAddress?,
) {

    /**
     * Missing identifiers become empty strings via orEmpty while names stay nullable; the nested
     * FnsAddress is reduced to its address value, or null when absent, and the caller chooses the
     * type.
     */
    fun toFnsContractor(
        fnsContractorType: FnsContractorType,
    ): FnsContractorByInn = FnsContractorByInn(
        type = fnsContractorType,
        inn = inn.orEmpty(),
        innfl = innfl.orEmpty(),
        ogrn = ogrn.orEmpty(),
        ogrnip = ogrnip.orEmpty(),
        nameShortLegal = legalNameShort,
        nameFullLegal = legalNameFull,
        nameIp = nameIP,
        address = address?.address,
    )

}
