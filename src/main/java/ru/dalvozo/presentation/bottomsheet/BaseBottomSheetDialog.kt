package ru.dalvozo.presentation.bottomsheet

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.dalvozo.ui.common.error.MessageShower

/**
 * Base of the app's bottom sheets: injected before it is created, its subscriptions disposed and
 * its scope released when it is destroyed for good (not on a configuration change).
 */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var messageShower: MessageShower

    private val compositeDisposable = CompositeDisposable()

    abstract fun inject()

    abstract fun release()

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        if (activity?.isChangingConfigurations != true) {
            release()
        }
    }
}
