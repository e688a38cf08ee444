/*
 * Defines the values a dashboard row layout reads through data binding. These are an icon, a name
 * and a number, and up to three extra-info blocks, each with its own visibility flag, number,
 * number colour and text. It also covers a client-info block and a paid-feature label.
 */
package ru.dalvozo.presentation.dashboard.adapter

import androidx.annotation.DrawableRes
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.text.TextSource

interface DashboardItemViewModel {

    @DrawableRes
    fun getIconRes(): Int

    fun getName(): String

    fun getNumber(): String

    /**
     * Each visibility flag pairs with the same-numbered number, colour and text getters, which
     * still return values when the flag is false.
     */
    fun isExtraInfo1Visible(): Boolean

    fun isExtraInfo2Visible(): Boolean

    fun isExtraInfo3Visible(): Boolean

    fun isActiveItem(): Boolean

    fun getExtraInfo1Number(): String

    fun getExtraInfo1NumberColor(): TextColorSource

    fun getExtraInfo1Text(): String

    fun getExtraInfo2Number(): String

    fun getExtraInfo2NumberColor(): TextColorSource

    fun getExtraInfo2Text(): String

    fun getExtraInfo3Number(): String

    fun getExtraInfo3NumberColor(): TextColorSource

    fun getExtraInfo3Text(): String

    /**
     * Returns a TextSource rather than a String, so the label can be hidden or taken from a string
     * resource.
     */
    fun getExtraInfoText(): TextSource

    fun getClientIconRes(): Int

    fun getClientInfoText(): String

    fun getClientInfoColor(): TextColorSource

    fun isClientInfoVisible(): Boolean
}
