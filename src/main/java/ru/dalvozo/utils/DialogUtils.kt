package ru.dalvozo.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows dialogs one of a kind at a time: each is tagged with its class name.
 */
object DialogUtils {

    /**
     * Does nothing while a dialog of the same class is already shown by this manager.
     */
    fun showSingle(fragmentManager: FragmentManager, dialog: DialogFragment) {
        val tag = dialog.javaClass.name
        if (fragmentManager.findFragmentByTag(tag) == null && !fragmentManager.isStateSaved) {
            dialog.show(fragmentManager, tag)
        }
    }

    fun hideDialog(fragmentManager: FragmentManager, dialogClass: Class<*>) {
        (fragmentManager.findFragmentByTag(dialogClass.name) as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
