/*
 * Callback that passes on the category record the user chose.
 */
package ru.dalvozo.presentation.contractors.creating.categoryadapter

import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm

interface OnContractorCategoryChooseListener {

    fun onContractorCategoryChoosen(category: ContractorCategoryDtoRealm)

}
