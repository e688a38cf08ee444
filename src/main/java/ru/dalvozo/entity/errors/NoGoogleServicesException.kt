/*
 * Signals that Google Play services are unavailable; the message is fixed.
 */
package ru.dalvozo.entity.errors

class NoGoogleServicesException : Exception("Google Play services are not available")
