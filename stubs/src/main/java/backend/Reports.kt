// Part of the backend stand-in (see BackendServer.kt): PDF reports built from the data the app
// sends (KS-2 act of a bill, act of performed works).
package backend

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.util.Locale

class Reports(private val backend: BackendServer) {

    fun register() = with(backend) {
        route("POST", "reports/ks2") { call -> Raw(pdf(ks2Lines(call.json())), "application/pdf") }
        route("POST", "reports/work-act") { call -> Raw(pdf(workActLines(call.json())), "application/pdf") }
    }

    private fun ks2Lines(info: JsonObject): List<String> {
        val lines = mutableListOf(
            "Act of completed works (KS-2)", "",
            "Customer: ${info.optString("customer").orEmpty()}",
            "Contractor: ${info.optString("contractor").orEmpty()}",
            "Project: ${info.optString("project").orEmpty()}",
            "Object: ${info.optString("objectName").orEmpty()}",
            "Period: ${info.optString("reportFromDate").orEmpty()} - ${info.optString("reportToDate").orEmpty()}", ""
        )
        var total = 0.0
        info.getAsJsonArray("estimateDetails")?.forEachIndexed { index, element ->
            val item = element.asJsonObject
            val quantity = item.get("quantity")?.asDouble ?: 0.0
            val price = item.get("unitPrice")?.asDouble ?: 0.0
            total += quantity * price
            val position = item.optString("positionInEstimate").takeUnless { it.isNullOrEmpty() } ?: (index + 1).toString()
            lines.add("$position. ${item.optString("activityName").orEmpty()} ${item.optString("unitRateNumber").orEmpty()}".trimEnd() +
                ": ${money(quantity)} ${item.optString("measure").orEmpty()} x ${money(price)} = ${money(quantity * price)}")
        }
        lines.addAll(listOf("", "Total: ${money(total)}"))
        return lines + footer(info)
    }

    private fun workActLines(info: JsonObject): List<String> = listOf(
        "Act of performed works", "",
        "Date: ${info.optString("performedWorksActDate").orEmpty()}",
        "Locality: ${info.optString("locality").orEmpty()}",
        "Customer: ${info.optString("customerFullName").orEmpty()}",
        "Supplier: ${info.optString("supplierFullName").orEmpty()}",
        "Address: ${info.optString("livingQuartersAddress").orEmpty()}",
        "Area: ${money(info.get("roomArea")?.asDouble ?: 0.0)} m2",
        "Total: ${info.optString("totalAmount").orEmpty()}"
    ) + footer(info)

    private fun footer(info: JsonObject): List<String> =
        if (info.get("isSubscribed")?.asBoolean == true) emptyList() else listOf("", "Made with the free version of the app")

    private fun money(value: Double) = String.format(Locale.US, "%.2f", value)

    /** A plain PDF 1.4 document: Helvetica, one line per entry, 50 lines a page. */
    private fun pdf(lines: List<String>): ByteArray {
        val pages = lines.chunked(50)
        val objects = mutableListOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + it * 2} 0 R" }}] /Count ${pages.size} >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
        )
        pages.forEachIndexed { index, page ->
            val text = page.joinToString("\n", "BT /F1 11 Tf 50 800 Td 14 TL\n", "\nET") { "(${escape(it)}) '" }
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + index * 2} 0 R >>")
            objects.add("<< /Length ${text.length} >>\nstream\n$text\nendstream")
        }
        val out = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        out.write("%PDF-1.4\n".toByteArray(Charsets.ISO_8859_1))
        objects.forEachIndexed { index, body ->
            offsets.add(out.size())
            out.write("${index + 1} 0 obj\n$body\nendobj\n".toByteArray(Charsets.ISO_8859_1))
        }
        val xref = out.size()
        val table = offsets.joinToString("") { String.format("%010d 00000 n \n", it) }
        out.write(("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n$table" +
            "trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toByteArray(Charsets.ISO_8859_1))
        return out.toByteArray()
    }

    /** Cyrillic is spelled in Latin letters, as the standard font has none; other signs become '?'. */
    private fun escape(line: String): String = line.map { char ->
        val lower = char.lowercaseChar()
        val index = CYRILLIC.indexOf(lower)
        when {
            index >= 0 -> LATIN[index].let { if (char != lower) it.replaceFirstChar(Char::uppercaseChar) else it }
            char == '(' || char == ')' || char == '\\' -> "\\$char"
            char.code in 32..126 -> char.toString()
            else -> "?"
        }
    }.joinToString("")

    companion object {
        private const val CYRILLIC = "абвгдеёжзийклмнопрстуфхцчшщъыьэюя"
        private val LATIN = ("a b v g d e yo zh z i y k l m n o p r s t u f kh ts ch sh shch ' y ' e yu ya").split(' ')
    }
}
