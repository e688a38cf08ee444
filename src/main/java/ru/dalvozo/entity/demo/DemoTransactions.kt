/*
 * Gson fills the expense, income and payment lists from JSON keys of the same names.
 */
package ru.dalvozo.entity.demo

data class DemoTransactions(val expense: List<String>, val income: List<String>, val payment: List<String>)
