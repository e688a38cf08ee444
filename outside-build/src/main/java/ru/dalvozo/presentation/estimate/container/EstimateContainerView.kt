/*
 * Adds no methods; every view call comes from BaseView.
 */
package ru.dalvozo.presentation.estimate.container

import ru.dalvozo.presentation.mvp.BaseView

interface EstimateContainerView : BaseView
