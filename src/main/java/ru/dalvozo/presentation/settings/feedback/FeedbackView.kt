/*
 * View contract for the feedback screen, adding nothing to BaseView.
 */
package ru.dalvozo.presentation.settings.feedback

import ru.dalvozo.presentation.mvp.BaseView

interface FeedbackView : BaseView {
}
