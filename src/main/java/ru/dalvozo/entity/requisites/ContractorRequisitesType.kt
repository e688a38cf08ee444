package ru.dalvozo.entity.requisites

import androidx.annotation.StringRes
import ru.dalvozo.R

/**
 * The legal form the requisites are filled in for; its name is the type the backend keeps.
 */
enum class ContractorRequisitesType(@StringRes val nameRes: Int) {
    INDIVIDUAL(R.string.label_requisites_individual),
    SELF_EMPLOYED(R.string.label_requisites_self_employed),
    ENTERPRENEUR(R.string.label_requisites_enterpreneur),
    COMPANY(R.string.label_requisites_company);

    companion object {
        val default = INDIVIDUAL

        fun fromName(name: String?): ContractorRequisitesType = values().firstOrNull { it.name == name } ?: default
    }
}
