/*
 * The contractor whose projects the client project sheet offers, and its mode, DEFAULT unless
 * given.
 */
package ru.dalvozo.presentation.projects.choosing.client

import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

@Parcelize
data class ClientProjectChoosingOpenParams(
    val contractorId: String?,
    val mode: SelectProjectMode = SelectProjectMode.DEFAULT
) : OpenParams
