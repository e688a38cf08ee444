/*
 * Converts between object status and its integer code.
 */
package ru.dalvozo.entity.objects

enum class ObjectStatus {
    INACTIVE, ACTIVE;

    companion object {
        /**
         * Any code other than 0 or 1 falls back to INACTIVE, so 5 reads back as 0.
         */
        fun getStatusByType(type: Int): ObjectStatus = when(type) {
            0 -> INACTIVE
            1 -> ACTIVE
            else -> INACTIVE
        }

        fun getTypeByStatus(status: ObjectStatus): Int = when(status) {
            INACTIVE -> 0
            ACTIVE -> 1
        }
    }
}
