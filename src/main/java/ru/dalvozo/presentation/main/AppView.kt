package ru.dalvozo.presentation.main

import ru.dalvozo.presentation.mvp.BaseView

/**
 * The single activity's view: it shows messages and errors; the screens it hosts come through the
 * router.
 */
interface AppView : BaseView
