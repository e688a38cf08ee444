/*
 * Declares the calls a contractor create or edit screen accepts and, through StateStrategyType,
 * how Moxy queues each for views that attach later. The remaining view methods come from BaseView
 * and HasProgressIndicator.
 */
package ru.dalvozo.presentation.contractors.creating

import android.net.Uri

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.dalvozo.common.phone.PhoneContact
import ru.dalvozo.entity.countrycode.CountryCode
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.mvp.BaseView

interface ContractorCreatingView : BaseView, HasProgressIndicator {

    /**
     * One-execution methods run once and are not replayed, so opening the picker or a dialog does
     * not repeat when a view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun pickContact()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRemoveContractorDialog()

    /**
     * AddToEndSingle methods keep only their latest call, so a recreated view is restored to the
     * last profile, category, contact and country.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContractorToEdit(profile: ContractorProfile)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChoosenCategory(category: ContractorCategoryDtoRealm)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContactInfo(contact: PhoneContact)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCountry(countryCode: CountryCode?, clearPhone: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectedAvatar(avatar: Uri)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddImageDialog()


}
