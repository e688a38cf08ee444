/*
 * Moxy-generated factory that gives the presenter a fresh RecoveryStep1View$$State to queue and
 * replay view commands.
 */
package ru.dalvozo.presentation.registration.recovery.step1

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Generated code, do not modify.
@Suppress("ClassName")
public class `RecoveryStep1Presenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = `RecoveryStep1View$$State`()
}
