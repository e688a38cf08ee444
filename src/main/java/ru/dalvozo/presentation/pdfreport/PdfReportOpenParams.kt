package ru.dalvozo.presentation.pdfreport

import java.net.URI
import kotlinx.parcelize.Parcelize
import ru.dalvozo.common.OpenParams

/**
 * A report file made on this device and what kind of report it is.
 */
@Parcelize
data class PdfReportOpenParams(
    val file: URI,
    val type: ReportType
) : OpenParams
