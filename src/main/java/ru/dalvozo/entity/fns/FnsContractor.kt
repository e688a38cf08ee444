/*
 * A found contractor: its register type, inn, ogrn, nullable names and address.
 */
package ru.dalvozo.entity.fns

data class FnsContractor(
    val type: FnsContractorType,
    val inn: String,
    val ogrn: String,
    val nameShortLegal: String?,
    val nameFullLegal: String?,
    val nameIp: String?,
    val address: String?,
)
