/*
 * Presenter for the feedback screen. Its only action hands a back press to the router's exit.
 */
package ru.dalvozo.presentation.settings.feedback

import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.presentation.mvp.BasePresenter

@InjectViewState
class FeedbackPresenter @Inject constructor(
        private val router: AppRouter
) : BasePresenter<FeedbackView>() {

    fun onBackPressed() {
        router.exit()
    }
}
