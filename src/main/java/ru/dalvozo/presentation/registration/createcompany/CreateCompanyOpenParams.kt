package ru.dalvozo.presentation.registration.createcompany

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The user's email, handed back to the company choice once the company is created.
 */
@Parcelize
class CreateCompanyOpenParams(
    val email: String
) : Parcelable {
    fun toBundle(bundle: Bundle) {
        bundle.putParcelable(CREATE_COMPANY_OPEN_PARAMS, this)
    }

    companion object {
        const val CREATE_COMPANY_OPEN_PARAMS = "create_company_open_params"

        fun fromBundle(bundle: Bundle?): CreateCompanyOpenParams? {
            return bundle?.getParcelable(CREATE_COMPANY_OPEN_PARAMS)
        }
    }
}
