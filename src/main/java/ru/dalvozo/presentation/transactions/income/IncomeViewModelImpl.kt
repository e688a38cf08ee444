/*
 * Holds the bindable state of the income form: the formatted date text and the object-visibility,
 * loading and has-tags flags, which layouts read through the getters. The has-tags flag is derived
 * from two plain booleans, so it must only change through the two setters that recompute it.
 */
package ru.dalvozo.presentation.transactions.income

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import org.joda.time.DateTime
import ru.dalvozo.utils.ext.toReadableDate

class IncomeViewModelImpl : IncomeViewModel {

    @JvmField
    val date = ObservableField<String>(DateTime.now().toReadableDate())
    @JvmField
    val needToShowObjectObservable = ObservableBoolean(false)
    @JvmField
    val isLoadingObservable = ObservableBoolean(false)
    @JvmField
    val hasTagsObservable = ObservableBoolean(false)

    /**
     * Plain fields that notify nothing. Writing them directly leaves hasTagsObservable stale until
     * one of the setters runs.
     */
    @JvmField
    var hasCommonTag = false
    @JvmField
    var hasObjectTag = false

    fun setDate(dateTime: DateTime) {
        date.set(dateTime.toReadableDate())
    }

    fun setNeedToShowObject(value: Boolean) {
        needToShowObjectObservable.set(value)
    }

    fun setLoading(value: Boolean) {
        isLoadingObservable.set(value)
    }

    /**
     * Recomputes the flag as an OR of both fields. After setHasCommonTags(false) followed by
     * setHasObjectTag(true), the flag is true. It turns false only when both fields are false.
     */
    fun setHasCommonTags(hasCommonTag: Boolean) {
        this.hasCommonTag = hasCommonTag
        hasTagsObservable.set(hasCommonTag || hasObjectTag)
    }

    fun setHasObjectTag(hasObjectTag: Boolean) {
        this.hasObjectTag = hasObjectTag
        hasTagsObservable.set(hasCommonTag || hasObjectTag)
    }

    override fun hasTags(): ObservableBoolean = hasTagsObservable

    override fun getDateText() = date

    override fun needToShowObject() = needToShowObjectObservable

    override fun isLoading() = isLoadingObservable
}
