package ru.dalvozo.entity.transaction

/**
 * How a transaction screen was opened.
 */
enum class TransactionMode {
    DEFAULT,
    EDIT,
    PAYMENT_FROM_INVOICE,
    NEW_PAYMENT_FROM_INVOICE,
    INVOICE_FROM_ESTIMATE;

    companion object {
        fun getTypeFromMode(mode: TransactionMode): Int = mode.ordinal
    }
}
