/*
 * Holds the screen's bindable state as data binding observables. Setter methods update them, and
 * the overridden getters return the same instances, so bound views refresh when a setter runs.
 * isLoading starts false, canInvite and isInvited start true and canEditAvatar starts false.
 */
package ru.dalvozo.presentation.contractors.creating

import android.net.Uri

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import ru.dalvozo.R
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.image.ImageSourceFabric

class ContractorCreatingViewModelImpl : ContractorCreatingViewModel {

    /**
     * The country code starts as empty text, while the phone starts as null.
     */
    private val countryCode = ObservableField<String?>("")
    private val phone = ObservableField<String?>()

    private val isLoadingObservableBoolean = ObservableBoolean(false)
    private val canInviteObservableBoolean = ObservableBoolean(true)
    private val isInvitedObservableBoolean = ObservableBoolean(true)
    private val canEditAvatarObservableBoolean = ObservableBoolean(false)
    private val avatarObservableField = ObservableField<ImageSource>(ImageSourceFabric.CLEAR)

    /**
     * A null URL shows the placeholder drawable; any other value is loaded as a URL.
     */
    fun initAvatar(url: String?) {
        avatarObservableField.set(
            if (url == null) ImageSourceFabric.fromDrawableResource(R.drawable.ic_avatar_placeholder)
            else ImageSourceFabric.fromUrl(url, false)
        )
    }

    fun setAvatar(avatar: Uri) {
        val avatarImageSource = ImageSourceFabric.fromUri(avatar)
        avatarObservableField.set(avatarImageSource)
    }

    /**
     * When clearPhone is true the phone is emptied before the code changes. The code gets two
     * trailing spaces, so "+7" becomes "+7  ", and null becomes an empty string.
     */
    fun setNewCountryCode(code: String?, clearPhone: Boolean) {
        if (clearPhone) phone.set("")
        countryCode.set(code?.let { "$it  " } ?: "")
    }

    fun setCanInvite(canInvite: Boolean) {
        canInviteObservableBoolean.set(canInvite)
    }

    fun setIsInvited(isInvited: Boolean) {
        isInvitedObservableBoolean.set(isInvited)
    }

    fun setCanEditAvatar(canEditAvatar: Boolean) {
        canEditAvatarObservableBoolean.set(canEditAvatar)
    }

    fun setLoading(isLoading: Boolean) {
        isLoadingObservableBoolean.set(isLoading)
    }


    /**
     * Each getter returns the stored observable itself rather than its value, so a binding keeps
     * following later set calls.
     */
    override fun isLoading() = isLoadingObservableBoolean

    override fun isInvited() = isInvitedObservableBoolean

    override fun canInvite() = canInviteObservableBoolean

    override fun getAvatar() = avatarObservableField

    override fun canEditAvatar() = canEditAvatarObservableBoolean

    override fun getCountryCode() = countryCode

    override fun getPhone() = phone
}
