package ru.dalvozo.presentation.pricelist.creating.measurechoosing

/**
 * Told of the unit picked in ChooseMeasureBottomSheet; the sheet's parent fragment or activity.
 */
interface OnMeasureChooseListener {

    fun onMeasureChoosen(measure: String)
}
