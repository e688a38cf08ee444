package ru.dalvozo.entity.bill

/**
 * A bill's type as the backend numbers it; an unknown number reads as UNKNOWN.
 */
enum class BillType(val type: Int) {
    OLD(0),
    GENERAL(1),
    GENERAL_WITHOUT_CUSTOM(2),
    UNKNOWN(-1);

    companion object {
        fun getTypeByInt(type: Int): BillType = values().firstOrNull { it.type == type } ?: UNKNOWN
    }
}
