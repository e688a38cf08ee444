/*
 * Declares the report screen's commands: showReport is kept and replayed to a recreated view,
 * while a share request runs once and is not repeated.
 */
package ru.dalvozo.presentation.pdfreport

import java.io.File
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.presentation.mvp.BaseView

interface PdfReportView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showReport(file: File, type: ReportType)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareReport(file: File)
}
