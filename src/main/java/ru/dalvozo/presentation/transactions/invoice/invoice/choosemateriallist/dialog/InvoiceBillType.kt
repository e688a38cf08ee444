/*
 * Which kind of bill the choosing dialog should offer: project or company.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog

enum class InvoiceBillType {
    PROJECT, COMPANY
}
