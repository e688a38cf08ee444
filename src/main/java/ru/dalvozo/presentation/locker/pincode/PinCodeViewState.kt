/*
 * Closed set of pin-code screen states; only INPUT carries a value, its length.
 */
package ru.dalvozo.presentation.locker.pincode

sealed class PinCodeViewState {
    data class INPUT(val length: Int) : PinCodeViewState()
    object ERROR : PinCodeViewState()
    object SUCCESS : PinCodeViewState()
    object EMPTY : PinCodeViewState()
}
