package ru.dalvozo.presentation.dashboard

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * needFullRefresh asks the first refresh to load everything again, not only what changed since
 * the last one.
 */
@Parcelize
class DashboardOpenParams(val needFullRefresh: Boolean) : OpenParams
