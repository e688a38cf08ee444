package ru.dalvozo.presentation.contractors.creating

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.dalvozo.ui.binding.sources.image.ImageSource

/**
 * What the contractor form binds: progress, the invite switch's state, the avatar and the phone's
 * country code.
 */
interface ContractorCreatingViewModel {

    interface Handler {
        fun onSaveClick()
        fun onAvatarClick()
        fun onSelectCategoryClick()
        fun onSelectFromContactsClick()
        fun onRemoveClick()
        fun onBackPressed()
    }

    fun isLoading(): ObservableBoolean
    fun isInvited(): ObservableBoolean
    fun canInvite(): ObservableBoolean
    fun getAvatar(): ObservableField<ImageSource>
    fun canEditAvatar(): ObservableBoolean
    fun getCountryCode(): ObservableField<String?>
    fun getPhone(): ObservableField<String?>
}
