package ru.dalvozo.entity.yookassa

/**
 * A YooKassa payment's status by the name YooKassa gives it; an unknown name reads as UNKNOWN.
 */
enum class YookassaPaymentStatus(val statusName: String) {
    PENDING("pending"),
    WAITING_FOR_CAPTURE("waiting_for_capture"),
    SUCCEEDED("succeeded"),
    CANCELED("canceled"),
    UNKNOWN("");

    companion object {
        fun getStatus(status: String): YookassaPaymentStatus =
            values().firstOrNull { it.statusName == status } ?: UNKNOWN
    }
}
