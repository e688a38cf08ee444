/*
 * Pairs a contractor with a percent share and an editable dividend id.
 */
package ru.dalvozo.entity.transaction.dividend

import ru.dalvozo.entity.contractor.ContractorInfo

data class DividendReceiverInfo(
    val receiverInfo: ContractorInfo,
    val percent: Double,
    var editedDividendId:String
)
