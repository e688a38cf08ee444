/*
 * Signals that a requested record is not stored; the message is fixed.
 */
package ru.dalvozo.entity.errors

class EntityNotFoundException : Exception("The requested record is not stored")
