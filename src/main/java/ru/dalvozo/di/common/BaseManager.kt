package ru.dalvozo.di.common

import androidx.fragment.app.FragmentActivity

/**
 * Gives each component interface one live instance, kept in ComponentManager under [clazz]: the
 * first getComponent builds it with [createComponent] (which hands it to ComponentManager), later
 * calls return the kept one until release drops it.
 */
open class BaseManager<T : Any>(
    private val clazz: Class<T>,
    private val createComponent: (FragmentActivity) -> T
) {

    fun getComponent(activity: FragmentActivity): T =
        ComponentManager.getInstance().getComponent(clazz) ?: createComponent(activity)

    fun release() {
        ComponentManager.getInstance().removeComponent(clazz)
    }
}
