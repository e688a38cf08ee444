// Part of the backend stand-in (see BackendServer.kt): companies, who belongs to them (through
// their contractors), the user's own contractor, requisites and the subscription answer.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID

class Companies(private val backend: BackendServer) {
    private val byId = linkedMapOf<String, JsonObject>()
    private val requisites = mutableMapOf<String, JsonObject>()

    /** Contractors whose subscription is paid on the backend's side (granted by its staff). */
    val subscribers = mutableSetOf<String>()
    private val records get() = backend.records

    fun register() = with(backend) {
        route("GET", "companies") { call ->
            val user = accounts.user(call)
            byId.values.mapNotNull { company ->
                contractorOf(user, company.string(ID))?.let { contractor -> forUser(company, contractor) }
            }
        }
        route("POST", "companies") { call ->
            val user = accounts.user(call)
            val body = call.json()
            val title = body.optString("title").orEmpty().trim()
            if (title.isEmpty()) throw HttpError(400, "Enter the company's name")
            val company = JsonObject().apply {
                addProperty(ID, UUID.randomUUID().toString())
                COMPANY_FIELDS.forEach { (key, field) -> addProperty(field, body.optString(key).orEmpty()) }
                addProperty("title", title)
                addProperty("estimate_counter", FREE_ESTIMATES)
                add("bills", JsonArray())
                add("partners", JsonArray())
                addProperty("is_deleted", false)
            }
            val companyId = company.string(ID)
            val categories = CATEGORIES.map { (type, title) ->
                // The app reads categories under their own names (ContractorCategory).
                val id = UUID.randomUUID().toString()
                records.put(Records.CONTRACTOR_CATEGORIES, JsonObject().apply {
                    addProperty(ID, id)
                    addProperty("id", id)
                    addProperty("title", title)
                    addProperty("type", type)
                    addProperty("unique_title", title.lowercase())
                    addProperty(Records.COMPANY, companyId)
                    addProperty("is_deleted", false)
                })
            }
            val owner = records.put(Records.CONTRACTORS, JsonObject().apply {
                addProperty(ID, UUID.randomUUID().toString())
                addProperty("title", user.name)
                addProperty("user_title", user.name)
                addProperty("email", user.email)
                addProperty("phone", user.phone)
                addProperty("user_phone", user.phone)
                addProperty(CATEGORY, categories.first().string(ID))
                addProperty(Records.COMPANY, companyId)
                addProperty(USER, user.id)
                addProperty("is_activated", true)
                addProperty("is_invited", false)
                addProperty("is_deleted", false)
            })
            owner.addProperty("creator_id", owner.string(ID))
            company.addProperty("creator_id", owner.string(ID))
            byId[companyId] = company
            records.touch(company)
            forUser(company, owner)
        }
        route("PATCH", "companies/{id}") { call ->
            val company = memberCompany(call)
            val body = call.json()
            (COMPANY_FIELDS + ("title" to "title")).forEach { (key, field) -> body.optString(key)?.let { company.addProperty(field, it) } }
            records.touch(company)
            null
        }
        route("PATCH", "companies/{id}/settings") { call ->
            val company = memberCompany(call)
            val body = call.json()
            listOf("partners", "bills").forEach { field ->
                body.getAsJsonArray(field)?.forEach { id -> if (!company.getAsJsonArray(field).contains(id)) company.getAsJsonArray(field).add(id) }
            }
            records.touch(company)
            null
        }
        route("POST", "companies/{id}/bills/{billId}") { call ->
            val company = memberCompany(call)
            val bill = JsonPrimitive(call.param("billId"))
            if (!company.getAsJsonArray("bills").contains(bill)) company.getAsJsonArray("bills").add(bill)
            records.touch(company)
            null
        }
        route("DELETE", "companies/{id}/bills/{billId}") { call ->
            val company = memberCompany(call)
            company.getAsJsonArray("bills").remove(JsonPrimitive(call.param("billId")))
            records.touch(company)
            null
        }
        route("POST", "companies/{id}/estimate-counter/decrease") { call ->
            val company = memberCompany(call)
            company.addProperty("estimate_counter", maxOf(0, company.get("estimate_counter").asInt - 1))
            records.touch(company)
            null
        }
        route("GET", "companies/{id}/yookassa") { call ->
            memberCompany(call)
            mapOf("yookassa_integrated" to false)
        }
        // The user's own data, shown in each company through the user's contractor there.
        route("PATCH", "contractors/current") { call ->
            val user = accounts.user(call)
            val body = call.json()
            user.name = body.optString("user_title")?.takeIf { it.isNotEmpty() } ?: body.optString("title") ?: user.name
            user.phone = body.optString("user_phone")?.takeIf { it.isNotEmpty() } ?: body.optString("phone") ?: user.phone
            contractorsOf(user).forEach { contractor ->
                contractor.addProperty("user_title", user.name)
                contractor.addProperty("user_phone", user.phone)
                records.touch(contractor)
            }
            null
        }
        route("POST", "contractors/current/avatar") { call ->
            val user = accounts.user(call)
            val image = media.firstPart(call)
            val url = media.save(image.bytes, image.contentType)
            val contractors = contractorsOf(user)
            contractors.forEach { contractor ->
                contractor.addProperty("avatar", url)
                records.touch(contractor)
            }
            contractors.firstOrNull() ?: throw HttpError(404, "The user has no contractor yet")
        }
        route("GET", "contractors/{id}/subscription") { call ->
            accounts.user(call)
            records.get(Records.CONTRACTORS, call.param("id")) ?: throw HttpError(404, "No such contractor")
            mapOf("has_subscription" to (call.param("id") in subscribers))
        }
        // The user's requisites, for the documents the app makes; the INN is shown on each of
        // the user's contractors.
        route("GET", "user/requisites") { call -> requisites[accounts.user(call).id] ?: JsonObject() }
        route("PUT", "user/requisites") { call ->
            val user = accounts.user(call)
            val body = call.json()
            val inn = body.optString("inn").orEmpty()
            if (inn.isNotEmpty() && !Fns.isValidInn(inn)) throw HttpError(400, "The INN is not valid")
            requisites[user.id] = body
            contractorsOf(user).forEach { contractor ->
                contractor.addProperty("inn", inn)
                records.touch(contractor)
            }
            null
        }
    }

    /** The user's contractor in the company; 403 when the user is none of its people. */
    fun memberContractor(user: User, companyId: String): JsonObject {
        if (byId[companyId] == null) throw HttpError(404, "No such company")
        return contractorOf(user, companyId) ?: throw HttpError(403, "You are not a member of this company")
    }

    /** Invited people get a key to open an account; ones who have one see the company at once. */
    fun onContractorSaved(contractor: JsonObject) {
        val email = contractor.optString("email").orEmpty()
        if (contractor.get("is_invited")?.asBoolean == true && email.isNotEmpty()) {
            backend.accounts.invite(email)
            contractor.addProperty("is_activated", backend.accounts.find(email)?.isActive == true)
        }
    }

    /** An account opened for an invited email activates its contractors. */
    fun onUserActivated(user: User) = byId.keys.forEach { companyId ->
        records.of(Records.CONTRACTORS, companyId).filter { it.optString("email").equals(user.email, true) }.forEach {
            it.addProperty("is_activated", true)
            records.touch(it)
        }
    }

    fun registryEntries(): List<Fns.Entry> = byId.keys.flatMap { records.of(Records.CONTRACTORS, it) }
        .filter { Fns.isValidInn(it.optString("inn").orEmpty()) }
        .map { Fns.Entry(it.string("inn"), "", it.optString("title").orEmpty(), it.optString("title").orEmpty(), "") }
        .distinctBy { it.inn }

    private fun contractorOf(user: User, companyId: String): JsonObject? =
        records.of(Records.CONTRACTORS, companyId).find { contractor ->
            contractor.get("is_deleted")?.asBoolean != true && (contractor.optString(USER) == user.id ||
                (contractor.get("is_invited")?.asBoolean == true && contractor.optString("email").equals(user.email, true) && user.isActive))
        }

    private fun contractorsOf(user: User): List<JsonObject> = byId.keys.mapNotNull { contractorOf(user, it) }

    private fun memberCompany(call: Call): JsonObject {
        val company = byId[call.param("id")] ?: throw HttpError(404, "No such company")
        memberContractor(backend.accounts.user(call), company.string(ID))
        return company
    }

    private fun forUser(company: JsonObject, contractor: JsonObject): JsonObject = company.deepCopy().apply {
        addProperty("user_contractor_id", contractor.string(ID))
        addProperty("user_category_type", records.get(Records.CONTRACTOR_CATEGORIES, contractor.optString(CATEGORY).orEmpty())?.get("type")?.asInt ?: 0)
    }

    companion object {
        private const val ID = Records.ID
        private const val USER = "user_id"
        private const val CATEGORY = "contractor_category_id"
        private const val FREE_ESTIMATES = 3
        /** The app's CompanyCreationInfo names, and the keys the answers carry. */
        private val COMPANY_FIELDS = listOf("address", "email", "phone", "requisites", "region", "city").associateWith { it } +
            ("postalCode" to "postal_code")
        /** The owner's category first; the types are the app's UserCompanyRole numbers. */
        private val CATEGORIES = listOf(5 to "Company", 3 to "Partner", 2 to "Client", 1 to "Supplier", 4 to "Coworker", 0 to "Contractor")
    }
}
