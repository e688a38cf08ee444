package ru.dalvozo.presentation.bill.create

/**
 * What a bill is created or renamed with.
 */
data class BillCreationInfo(val title: String)
