package ru.dalvozo.common.manager

import android.content.Context
import androidx.annotation.StringRes

/**
 * Gives presenters and interactors the app's strings without holding a view.
 */
class ResourcesManager(private val context: Context) {

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String =
        context.getString(id, *formatArgs)
}
