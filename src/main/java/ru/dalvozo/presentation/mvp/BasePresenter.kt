/*
 * Moxy presenter base that keeps two RxJava subscription groups. One is disposed with the
 * presenter; the other is cleared each time a view is destroyed. Subclasses register subscriptions
 * through the addDisposable helpers.
 */
package ru.dalvozo.presentation.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter

abstract class BasePresenter<V : BaseView> : MvpPresenter<V>() {

    /**
     * Lives until destroy presenter
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Lives until destroy view
     */
    private val compositeViewDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun destroyView(view: V) {
        super.destroyView(view)
        // clear, unlike dispose, leaves the container usable for the next attached view.
        compositeViewDisposable.clear()
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Returns the receiver, so it can end a subscribe chain. Once onDestroy has disposed the
     * container, RxJava disposes newly added items immediately.
     */
    fun Disposable.addDisposable(): Disposable {
        this.also { disposable -> compositeDisposable.add(disposable) }
        return this
    }

    fun Disposable.addViewDisposable(): Disposable {
        this.also { viewDisposable -> compositeViewDisposable.add(viewDisposable) }
        return this
    }
}
