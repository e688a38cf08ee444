/*
 * Holds the registration form's bindable state and lets the screen update it.
 */
package ru.dalvozo.presentation.registration.registration

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class RegistrationViewModelImpl : RegistrationViewModel {

	override val countryCode = ObservableField("")

	/**
	 * Starts as null, unlike countryCode, which starts as an empty string.
	 */
	override val phone = ObservableField<String>()

	override val isLoading = ObservableBoolean(false)

	fun setNewCountryCode(code: String, clearPhone: Boolean) {
		if (clearPhone) {
			phone.set("")
		}

		// The code is stored with two trailing spaces, so "7" becomes "7  "; the phone is emptied
		// first only when clearPhone is true.
		countryCode.set("$code  ")
	}

	fun setLoading(loading: Boolean) {
		isLoading.set(loading)
	}
}
