/*
 * Moves the login email to the company screen inside a Bundle. toBundle and fromBundle share one
 * key constant, and fromBundle gives null for a null bundle or a missing entry. Parcelize supplies
 * the Parcelable code.
 */
package ru.dalvozo.presentation.registration.choosecompany

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The email the user logged in with.
 */
@Parcelize
class ChooseCompanyOpenParams(
    val email: String
) : Parcelable {
    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(CHOOSE_COMPANY_OPEN_PARAMS, this)
    }

    companion object {
        const val CHOOSE_COMPANY_OPEN_PARAMS = "choose_company_open_params"

        fun fromBundle(bundle: Bundle?): ChooseCompanyOpenParams? {
            return bundle?.getParcelable(CHOOSE_COMPANY_OPEN_PARAMS)
        }
    }
}
