/*
 * Holds the income screen's data-binding state as observable fields a layout can bind to, with
 * setters the presenter calls to change them. The date text starts at the current time formatted
 * by toReadableDate. hasTags is derived from two plain flags, so either kind of tag turns it on.
 */
package ru.dalvozo.presentation.income

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import org.joda.time.DateTime

import ru.dalvozo.utils.ext.toReadableDate

class IncomeViewModelImpl : IncomeViewModel {

    @JvmField val date = ObservableField<String>(DateTime.now().toReadableDate())
    @JvmField val needToShowObjectObservable = ObservableBoolean(false)
    @JvmField val isLoadingObservable = ObservableBoolean(false)
    @JvmField val hasTagsObservable = ObservableBoolean(false)

    @JvmField var hasCommonTag = false
    @JvmField var hasObjectTag = false

    override fun getDateText(): ObservableField<String> = date

    override fun needToShowObject(): ObservableBoolean = needToShowObjectObservable

    override fun isLoading(): ObservableBoolean = isLoadingObservable

    override fun hasTags(): ObservableBoolean = hasTagsObservable

    fun setDate(dateTime: DateTime) {
        date.set(dateTime.toReadableDate())
    }

    fun setNeedToShowObject(value: Boolean) {
        needToShowObjectObservable.set(value)
    }

    fun setLoading(value: Boolean) {
        isLoadingObservable.set(value)
    }

    fun setHasCommonTags(value: Boolean) {
        hasCommonTag = value

        // Recomputed from both flags, so clearing one kind keeps the area visible while the other
        // remains: common=true, object=false gives true; then setHasCommonTags(false) gives false.
        hasTagsObservable.set(hasCommonTag || hasObjectTag)
    }

    fun setHasObjectTag(value: Boolean) {
        hasObjectTag = value

        hasTagsObservable.set(hasCommonTag || hasObjectTag)
    }
}
