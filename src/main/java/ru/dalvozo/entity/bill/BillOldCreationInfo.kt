/*
 * Pairs a bill title with its BillType, with no id or percentages.
 */
package ru.dalvozo.entity.bill

data class BillOldCreationInfo(
    val title: String,
    val billType: BillType
)
