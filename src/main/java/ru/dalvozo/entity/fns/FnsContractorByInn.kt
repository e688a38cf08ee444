/*
 * A found contractor with innfl and ogrnip beside inn and ogrn; the names and address are
 * nullable.
 */
package ru.dalvozo.entity.fns

data class FnsContractorByInn(
    val type: FnsContractorType,
    val inn: String,
    val innfl: String,
    val ogrn: String,
    val ogrnip: String,
    val nameShortLegal: String?,
    val nameFullLegal: String?,
    val nameIp: String?,
    val address: String?,
)
