package ru.dalvozo.model.interactor.income

import io.reactivex.functions.BiFunction
import java.io.File
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.usecase.requisites.UserRequisitesDto
import ru.dalvozo.utils.file.PdfHelper

/**
 * Joins an estimate and the company into the estimate's PDF report.
 */
fun <T : EstimateDtoRealm> estimateReportZipper(
    pdfHelper: PdfHelper,
    showStamp: Boolean,
    userRequisitesDto: UserRequisitesDto
) = BiFunction<T, CompanyDtoRealm, File> { estimate, company ->
    pdfHelper.createReport(
        fileName = "estimate_${estimate.id}.pdf",
        title = "Estimate for ${estimate.client?.title.orEmpty()}",
        company = company,
        requisites = userRequisitesDto,
        serviceItems = estimate.serviceItems,
        totals = listOf("Expense" to estimate.expense, "Profit" to estimate.profit, "Tax" to estimate.tax),
        showStamp = showStamp
    )
}

/**
 * Joins an invoice and the company into the invoice's PDF report.
 */
fun <T : InvoiceDtoRealm> invoiceReportZipper(
    pdfHelper: PdfHelper,
    showStamp: Boolean,
    userRequisites: UserRequisitesDto
) = BiFunction<T, CompanyDtoRealm, File> { invoice, company ->
    pdfHelper.createReport(
        fileName = "invoice_${invoice.id}.pdf",
        title = "Invoice to ${invoice.payer?.title.orEmpty()}",
        company = company,
        requisites = userRequisites,
        serviceItems = invoice.serviceItems,
        totals = listOf("Expense" to invoice.expense, "Profit" to invoice.profit, "Tax" to invoice.tax),
        showStamp = showStamp
    )
}
