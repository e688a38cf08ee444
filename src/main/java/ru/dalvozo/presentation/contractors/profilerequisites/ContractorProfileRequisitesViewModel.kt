package ru.dalvozo.presentation.contractors.profilerequisites

import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * The requisites form for one legal form: a person's fields or a registered business's number.
 */
interface ContractorProfileRequisitesViewModel {

    interface Handler {
        fun onBackPressed()
        fun onSaveClick()
        fun onRequisitesTypeClick()
    }

    fun getRequisitesTypeName(): TextSource
    fun isPersonFieldsVisible(): Boolean
    fun isOgrnVisible(): Boolean
}
