package ru.dalvozo.entity.errors

/**
 * Input the app refuses; the message is the text to show.
 */
class ValidationError(message: String) : Exception(message)
