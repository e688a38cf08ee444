// Part of the backend stand-in (see BackendServer.kt): the tax service: registry lookups (search by
// name or number, and by INN) over a small registry of its own plus the contractors stored here
// that have an INN, and the lines of a shop receipt read from its QR code.
package backend

class Fns(private val backend: BackendServer) {

    class Entry(val inn: String, val ogrn: String, val shortName: String, val fullName: String, val address: String) {
        val isEntrepreneur get() = inn.length == 12
    }

    private val registry = listOf(
        Entry(inn("770412345"), "1027700000011", "ООО \"Северный мост\"", "Общество с ограниченной ответственностью \"Северный мост\"", "г. Москва, ул. Лесная, д. 5"),
        Entry(inn("781098765"), "1037800000022", "АО \"Ремстрой\"", "Акционерное общество \"Ремстрой\"", "г. Санкт-Петербург, Литейный пр., д. 12"),
        Entry(inn("540255555"), "1055400000033", "ООО \"Плитка и Ко\"", "Общество с ограниченной ответственностью \"Плитка и Ко\"", "г. Новосибирск, ул. Ленина, д. 20"),
        Entry(inn("5031234567"), "304503100000012", "Иванов Пётр Сергеевич", "Иванов Пётр Сергеевич", "Московская обл., г. Ногинск"),
        Entry(inn("6601234567"), "305660100000023", "Смирнова Анна Олеговна", "Смирнова Анна Олеговна", "г. Екатеринбург")
    )

    fun register() = with(backend) {
        route("GET", "receipts") { call ->
            accounts.user(call)
            receiptItems(call.query("qr"))
        }
        route("GET", "fns/search") { call ->
            val query = call.query("q").trim().lowercase()
            mapOf("items" to entries().filter {
                it.inn.startsWith(query) || it.ogrn.startsWith(query) || it.fullName.lowercase().contains(query) || it.shortName.lowercase().contains(query)
            }.map { entry ->
                val fields = mapOf("ИНН" to entry.inn, "ОГРН" to entry.ogrn, "АдресПолн" to entry.address)
                if (entry.isEntrepreneur) mapOf("ИП" to fields + ("ФИОПолн" to entry.fullName))
                else mapOf("ЮЛ" to fields + mapOf("НаимСокрЮЛ" to entry.shortName, "НаимПолнЮЛ" to entry.fullName))
            })
        }
        route("GET", "fns/egr") { call ->
            val inn = call.query("req").trim()
            mapOf("items" to entries().filter { it.inn == inn }.map { entry ->
                val address = mapOf("АдресПолн" to entry.address)
                if (entry.isEntrepreneur) mapOf("ИП" to mapOf("ИННФЛ" to entry.inn, "ОГРНИП" to entry.ogrn, "ФИОПолн" to entry.fullName, "Адрес" to address))
                else mapOf("ЮЛ" to mapOf("ИНН" to entry.inn, "ОГРН" to entry.ogrn, "НаимСокрЮЛ" to entry.shortName,
                    "НаимПолнЮЛ" to entry.fullName, "Адрес" to address))
            })
        }
    }

    /** A receipt's QR code carries its sum (s=) and number (i=); it stands for one line here. */
    private fun receiptItems(qr: String): List<Map<String, Any>> {
        val fields = parseForm(qr.trim())
        val sum = fields["s"]?.toDoubleOrNull()
        if (sum == null || fields["fn"].isNullOrEmpty() || fields["t"].isNullOrEmpty()) throw HttpError(400, "Not a receipt's QR code")
        return listOf(mapOf("name" to "Receipt ${fields["i"].orEmpty()}".trim(), "price" to sum, "quantity" to 1.0, "sum" to sum))
    }

    private fun entries(): List<Entry> = registry + backend.companies.registryEntries()

    companion object {
        private val WEIGHTS = listOf(3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8)

        private fun check(digits: String): Int =
            digits.reversed().mapIndexed { i, c -> (c - '0') * WEIGHTS[WEIGHTS.size - 1 - i] }.sum() % 11 % 10

        /** Completes an INN with its check digits: 9 digits make a company's, 10 a person's. */
        fun inn(digits: String): String =
            if (digits.length == 9) digits + check(digits)
            else (digits + check(digits)).let { it + check(it) }

        fun isValidInn(inn: String): Boolean =
            inn.all(Char::isDigit) && (inn.length == 10 || inn.length == 12) && inn(inn.dropLast(if (inn.length == 10) 1 else 2)) == inn
    }
}
