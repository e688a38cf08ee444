/*
 * Flattens the report into plain text lines, then draws them onto fixed-size pages with Android's
 * PdfDocument. createReport decides the content and its order; writePdf only splits the lines into
 * pages and saves them, so wording changes belong in one and layout changes in the other.
 */
package ru.dalvozo.utils.file

import android.content.Context
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import java.io.File
import javax.inject.Inject
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemDtoRealm
import ru.dalvozo.model.usecase.requisites.UserRequisitesDto

/**
 * Writes a transaction's report as a PDF in the app's cache: a title, the company, the user's
 * requisites, the service lines and the totals, one A4 page after another.
 */
class PdfHelper @Inject constructor(
    private val context: Context
) {

    fun createReport(
        fileName: String,
        title: String,
        company: CompanyDtoRealm,
        requisites: UserRequisitesDto,
        serviceItems: List<ServiceItemDtoRealm>,
        totals: List<Pair<String, Double>>,
        showStamp: Boolean
    ): File {
        // Blank strings act as spacer lines between sections, and each one still takes a line slot
        // on the page.
        val lines = mutableListOf(title, "", company.title, company.address, company.phone, company.email, "")
        with(requisites.requisites) {
            // Missing requisites are dropped rather than printed as null, so the block gets
            // shorter instead of leaving gaps.
            lines += listOfNotNull(name, inn?.let { "INN $it" }, bankName, bankBik?.let { "BIK $it" }, bankPaymentAccount)
        }
        lines += ""
        // Numbering starts at 1, and each line ends with its own product: for example, amount 3 at
        // price 150 ends with 450.
        serviceItems.forEachIndexed { index, item ->
            lines += "${index + 1}. ${item.title}: ${item.amount} ${item.unitOfMeasure} x ${item.pricePerUnit} = ${item.amount * item.pricePerUnit}"
        }
        lines += ""
        totals.forEach { (label, value) -> lines += "$label: $value" }
        if (showStamp) {
            lines += listOf("", "[ ${company.title} ]")
        }
        return writePdf(fileName, lines)
    }

    private fun writePdf(fileName: String, lines: List<String>): File {
        val document = PdfDocument()
        val paint = Paint().apply { textSize = TEXT_SIZE }
        // Pages hold 42 lines each, so 100 lines give pages of 42, 42 and 16; a line's baseline
        // sits at 40 + 18 × its index on the page.
        lines.chunked(LINES_PER_PAGE).forEachIndexed { index, pageLines ->
            val page = document.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, index + 1).create())
            pageLines.forEachIndexed { line, text -> page.canvas.drawText(text, MARGIN, MARGIN + line * LINE_HEIGHT, paint) }
            document.finishPage(page)
        }
        // The reports folder is created if it is absent, and a file with the same name is
        // overwritten.
        val file = File(File(context.cacheDir, REPORTS_DIR).apply { mkdirs() }, fileName)
        file.outputStream().use { document.writeTo(it) }
        document.close()
        return file
    }

    private companion object {
        const val REPORTS_DIR = "reports"
        const val PAGE_WIDTH = 595
        const val PAGE_HEIGHT = 842
        const val MARGIN = 40f
        const val TEXT_SIZE = 12f
        const val LINE_HEIGHT = 18f
        const val LINES_PER_PAGE = 42
    }
}
