/*
 * Builds TextColorSource values through static calls usable from Java and layouts.
 */
package ru.dalvozo.ui.binding.sources.color

import androidx.annotation.ColorRes

object TextColorSourceFabric {

    @JvmStatic
    fun fromColorResource(@ColorRes res: Int): TextColorSource = TextColorSource.ColorResource(res)
}
