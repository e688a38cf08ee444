/*
 * Declares the estimate container view, with no commands beyond those of BaseView.
 */
package ru.dalvozo.presentation.transactions.estimate.container

import ru.dalvozo.presentation.mvp.BaseView

interface EstimateContainerView : BaseView
