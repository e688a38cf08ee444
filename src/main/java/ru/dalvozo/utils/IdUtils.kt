package ru.dalvozo.utils

import java.util.UUID

object IdUtils {
    /**
     * A new random id, in the form the backend uses for guids.
     */
    fun createNewId(): String = UUID.randomUUID().toString()
}
