/*
 * Logs any throwable from a reactive chain at error level through Timber.
 */
package ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog

import io.reactivex.functions.Consumer

import timber.log.Timber

object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
