// Part of the backend stand-in (see BackendServer.kt): the company's records (bills, projects,
// tags, services, contractors, transactions...), each kind listed, created and edited alike.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class Records(private val backend: BackendServer) {

    /**
     * [renames] names the keys a request and an answer carry under another name; [onSave] adds what the backend
     * itself decides about a record before it is kept.
     */
    class Kind(
        val path: String,
        val renames: Map<String, String> = emptyMap(),
        val creatorKey: String? = null,
        val readOnly: Boolean = false,
        val onSave: (JsonObject) -> Unit = { }
    )

    private val data = mutableMapOf<String, MutableMap<String, JsonObject>>()

    val kinds = listOf(
        Kind(BILLS),
        Kind(PROJECTS, mapOf("creator_id" to "creator_guid")) { project ->
            // A company's first project is paid for by the free plan; a later one only while the
            // company's owner has a subscription. A paid project stays paid.
            val companyId = project.string(COMPANY)
            val othersPaid = of(PROJECTS, companyId).any { it.string(ID) != project.string(ID) && it.get("is_paid").asBoolean }
            val ownerSubscribed = of(CONTRACTORS, companyId).any { it.optString("creator_id") == it.string(ID) && it.string(ID) in backend.companies.subscribers }
            project.addProperty("is_paid", project.get("is_paid")?.asBoolean == true || !othersPaid || ownerSubscribed)
        },
        Kind(TAGS),
        Kind(SERVICES) { service ->
            // A new service goes to the end of the company's list.
            if (!service.has("position")) service.addProperty("position", of(SERVICES, service.string(COMPANY)).size)
        },
        Kind(SERVICE_CATEGORIES),
        Kind(CONTRACTORS, creatorKey = "creator_id") { contractor -> backend.companies.onContractorSaved(contractor) },
        Kind(CONTRACTOR_CATEGORIES, readOnly = true),
        Kind(INVOICES, creatorKey = CREATOR),
        Kind(INCOMES, creatorKey = CREATOR),
        Kind(PAYMENTS, creatorKey = CREATOR),
        Kind(DIVIDENDS, creatorKey = CREATOR),
        Kind(ESTIMATES, creatorKey = CREATOR),
        Kind(PENDING_FUNDS)
    )

    fun register() = with(backend) {
        kinds.forEach { kind ->
            route("GET", kind.path) { call ->
                val companyId = call.query(COMPANY)
                companies.memberContractor(accounts.user(call), companyId)
                val since = call.query["last_update"]?.toLong() ?: 0L
                of(kind.path, companyId).filter { it.get(UPDATED_AT).asLong >= since }
            }
            if (kind.readOnly) return@forEach
            // Kinds whose body names no company take it from the query.
            route("POST", kind.path) { call ->
                val user = accounts.user(call)
                val record = renamed(call.json(), kind)
                val id = record.string(ID)
                if (get(kind.path, id) != null) throw HttpError(409, "A record with this id already exists")
                if (!record.has(COMPANY)) call.query[COMPANY]?.let { record.addProperty(COMPANY, it) }
                record.addProperty(CREATED_AT, record.get(CREATED_AT)?.takeUnless { it.isJsonNull }?.asLong ?: nowSeconds())
                val contractor = companies.memberContractor(user, record.optString(COMPANY) ?: throw HttpError(400, "company is required"))
                kind.creatorKey?.let { if (record.optString(it).isNullOrEmpty()) record.addProperty(it, contractor.string(ID)) }
                save(kind, record, user)
            }
            route("PATCH", "${kind.path}/{id}") { call ->
                val user = accounts.user(call)
                val record = get(kind.path, call.param("id")) ?: throw HttpError(404, "No such record")
                val images = record.getAsJsonArray(IMAGES)
                renamed(call.json(), kind).entrySet().forEach { (key, value) -> if (key != ID) record.add(key, value) }
                save(kind, record, user, images)
            }
        }
        route("PATCH", "$SERVICES/sorting") { call ->
            val user = accounts.user(call)
            call.json().getAsJsonArray("sort_positions").forEach { item ->
                val sorted = item.asJsonObject
                val service = get(SERVICES, sorted.string(ID)) ?: throw HttpError(404, "No such service")
                companies.memberContractor(user, service.string(COMPANY))
                service.add("position", sorted.get("position"))
                touch(service)
            }
            null
        }
    }

    fun of(path: String, companyId: String): List<JsonObject> =
        data[path].orEmpty().values.filter { it.optString(COMPANY) == companyId }

    fun get(path: String, id: String): JsonObject? = data[path]?.get(id)

    /** Keeps a record the backend makes itself. */
    fun put(path: String, record: JsonObject): JsonObject {
        if (!record.has(CREATED_AT)) record.addProperty(CREATED_AT, nowSeconds())
        touch(record)
        data.getOrPut(path) { linkedMapOf() }[record.string(ID)] = record
        return record
    }

    fun touch(record: JsonObject) = record.addProperty(UPDATED_AT, nowSeconds())

    private fun save(kind: Kind, record: JsonObject, user: User, images: JsonArray? = null): JsonObject {
        val contractor = backend.companies.memberContractor(user, record.optString(COMPANY) ?: throw HttpError(400, "company is required"))
        // Images come as Base64, are added to the ones kept, and are answered as the addresses
        // they are served at; a record without any answers an empty list.
        val sent = record.getAsJsonArray(IMAGES)
        record.add(IMAGES, (images ?: JsonArray()).deepCopy().apply {
            sent?.filter { !contains(it) }?.forEach { add(if (it.asString.startsWith("http")) it.asString else backend.media.saveBase64(it.asString)) }
        })
        // A status change is signed by whoever made it, unless the app names the verifier.
        if (record.has(VERIFICATION_STATUS) && record.optString(VERIFIED_BY).isNullOrEmpty()) {
            record.add(VERIFIED_BY, JsonPrimitive(contractor.string(ID)))
        }
        kind.onSave(record)
        return put(kind.path, record)
    }

    private fun renamed(body: JsonObject, kind: Kind): JsonObject {
        val renames = COMMON_RENAMES + kind.renames
        return JsonObject().also { record ->
            body.entrySet().forEach { (key, value) ->
                if (!value.isJsonNull) {
                    record.add(key, value)
                    renames[key]?.let { record.add(it, value) }
                }
            }
        }
    }

    companion object {
        const val ID = "guid"
        const val COMPANY = "company_id"
        const val CREATED_AT = "created_at"
        const val UPDATED_AT = "updated_at"
        const val IMAGES = "img"
        const val VERIFICATION_STATUS = "verification_status"
        const val VERIFIED_BY = "verified_by"
        const val CREATOR = "creator"
        private val COMMON_RENAMES = mapOf("company" to COMPANY)

        const val BILLS = "bills"
        const val PROJECTS = "projects"
        const val TAGS = "tags"
        const val SERVICES = "services"
        const val SERVICE_CATEGORIES = "service-categories"
        const val CONTRACTORS = "contractors"
        const val CONTRACTOR_CATEGORIES = "contractor-categories"
        const val INVOICES = "invoices"
        const val INCOMES = "incomes"
        const val PAYMENTS = "payments"
        const val DIVIDENDS = "dividends"
        const val ESTIMATES = "estimates"
        const val PENDING_FUNDS = "pending-funds"
        val TRANSACTIONS = listOf(INVOICES, INCOMES, PAYMENTS, DIVIDENDS, ESTIMATES, PENDING_FUNDS)
    }
}
