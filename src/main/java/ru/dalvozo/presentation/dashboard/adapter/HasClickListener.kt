/*
 * Declares a single method that passes a nullable Dashboard click listener to an implementer.
 */
package ru.dalvozo.presentation.dashboard.adapter

import ru.dalvozo.entity.dashboard.Dashboard
import ru.dalvozo.ui.common.OnItemClickListener

interface HasClickListener {

    fun setClickListener(listener: OnItemClickListener<Dashboard>?)

}
