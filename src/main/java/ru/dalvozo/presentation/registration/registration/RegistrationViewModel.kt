/*
 * Observable state for the registration form, meant for data binding: country-code text, phone
 * text and a loading flag, plus the screen's click handler.
 */
package ru.dalvozo.presentation.registration.registration

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

interface RegistrationViewModel {

	val countryCode: ObservableField<String>

	val phone: ObservableField<String>

	val isLoading: ObservableBoolean

	interface Handler {

		fun onDonePressed()

		fun onPrivacyPolicyClick()
	}
}
