/*
 * Drives PIN entry. The fragment hands in its open params and the text stream, and every text
 * change is mapped to a PinCodeViewState. A full-length code is saved or checked through the
 * repository. A match closes the screen through the router, while a wrong code shows ERROR and
 * leaves the screen open.
 */
package ru.dalvozo.presentation.locker

import com.jakewharton.rxbinding3.InitialValueObservable

import javax.inject.Inject

import moxy.InjectViewState

import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.model.repository.lockscreen.LockScreenRepository
import ru.dalvozo.presentation.locker.pincode.PinCodeViewState
import ru.dalvozo.presentation.mvp.BasePresenter

import timber.log.Timber

/**
 * Sets the PIN code the first time and asks for it afterwards; the screen closes once it is set or
 * right.
 */
@InjectViewState
class LockScreenPresenter @Inject constructor(
    private val router: AppRouter,
    private val lockScreenRepository: LockScreenRepository
) : BasePresenter<LockScreenView>() {

    /**
     * Set only by init, which the fragment calls from providePresenter; onPinCodeEntered throws if
     * it was never set.
     */
    lateinit var openParams: LockScreenOpenParams

    fun init(openParams: LockScreenOpenParams) {
        this.openParams = openParams
    }

    fun listenPinCodeInput(pinCodeChanges: InitialValueObservable<CharSequence>) {
        pinCodeChanges
            .map { it.toString() }
            .subscribe({ onPinCodeChanged(it) }, { Timber.e(it) })
            .addDisposable()
    }

    fun onPinCodeChanged(pinCode: String) {
        when {
            pinCode.isEmpty() -> viewState.showPinCodeState(PinCodeViewState.EMPTY)
            // Example with length 4: "" gives EMPTY, "12" gives INPUT(2), and "1234" or any longer
            // text goes to onPinCodeEntered.
            pinCode.length < PIN_CODE_LENGTH -> viewState.showPinCodeState(PinCodeViewState.INPUT(pinCode.length))
            else -> onPinCodeEntered(pinCode)
        }
    }

    fun onPinCodeEntered(pinCode: String) {
        // In create mode the code is saved and counted as right, with no comparison.
        val isRight = when (openParams.initState) {
            LockScreenInitState.CREATE_PIN_CODE -> {
                lockScreenRepository.savePinCode(pinCode)
                true
            }
            LockScreenInitState.CHECK_PIN_CODE -> lockScreenRepository.checkPinCode(pinCode)
        }
        if (isRight) {
            viewState.showPinCodeState(PinCodeViewState.SUCCESS)
            router.exit()
        } else {
            viewState.showPinCodeState(PinCodeViewState.ERROR)
        }
    }

    /**
     * The lock can't be passed by: back leaves the app.
     */
    fun onBackPressed() {
        router.finishChain()
    }

    companion object {
        const val PIN_CODE_LENGTH = 4
    }
}
