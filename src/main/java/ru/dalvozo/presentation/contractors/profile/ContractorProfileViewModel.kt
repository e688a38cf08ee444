package ru.dalvozo.presentation.contractors.profile

import ru.dalvozo.ui.binding.sources.text.TextSource

/**
 * The user's own profile as a partner: name, category and whether the requisites are filled in.
 */
interface ContractorProfileViewModel {

    interface Handler {
        fun onInfoClick()
        fun onRequisitesClick()
        fun onBackPressed()
    }

    fun getContractorName(): TextSource
    fun getContractorCategory(): TextSource
    fun getRequisitesState(): TextSource
}
