package ru.dalvozo.presentation.settings

import ru.dalvozo.presentation.mvp.BaseView

/**
 * The settings list; it shows only the messages every view does.
 */
interface SettingsView : BaseView
