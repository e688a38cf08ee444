// Part of the backend stand-in (see BackendServer.kt): the price store, ready-made price lists a
// company adds to its own services.
package backend

import com.google.gson.JsonObject
import java.util.UUID

class PriceStore(private val backend: BackendServer) {

    class Price(val storeId: String, val title: String, val unit: String, val cost: Double, val price: Double)

    class Category(val storeId: String, val title: String, val prices: List<Price>)

    class Shop(val storeId: String, val title: String, val description: String, val categories: List<Category>)

    private val shops = listOf(
        Shop("3f0c1a52-5d2e-4f7b-9a61-2c8e7d4b9f10", "Repair works", "Prices of a repair crew", listOf(
            Category("9c00c070-82e9-4cfe-903e-ec65e131ae2c", "Electrical works", listOf(
                Price("ca747eb6-59de-46a4-b94a-e65c2275003f", "Socket installation", "pcs", 250.0, 400.0),
                Price("6d9f8580-e528-478d-90ab-a77c23142059", "Switch installation", "pcs", 200.0, 350.0),
                Price("7d751373-f136-423f-9683-93a8f0a6fff1", "Cable laying", "m", 60.0, 110.0)
            )),
            Category("09f693fd-9e44-4e9b-8b9c-6e198e3e570e", "Tiling", listOf(
                Price("1092545a-8771-4e8b-a160-f7ec14a582d5", "Wall tiling", "m2", 900.0, 1400.0),
                Price("ff8aabdc-b3b7-40f8-a4d2-429da6743295", "Floor tiling", "m2", 800.0, 1250.0)
            ))
        ))
    )

    fun register() = with(backend) {
        route("GET", "price-store/shops") { call ->
            accounts.user(call)
            shops.map { shop ->
                mapOf("title" to shop.title, "description" to shop.description, "logo" to null, "store_id" to shop.storeId,
                    "categories" to shop.categories.map { category ->
                        mapOf("title" to category.title, "store_id" to category.storeId, "services" to category.prices.map { price ->
                            mapOf("title" to price.title, "category_id" to category.storeId, "unit_of_measure" to price.unit,
                                "cost_per_unit" to price.cost, "price_per_unit" to price.price, "web_link" to "${backend.url}price-store/pages/${price.storeId}/", "store_id" to price.storeId)
                        })
                    })
            }
        }
        // Each price's description page, which the app shows in a web view.
        route("GET", "price-store/pages/{id}") { call ->
            val price = shops.flatMap { it.categories }.flatMap { it.prices }.find { it.storeId == call.param("id") }
                ?: throw HttpError(404, "No such price")
            Raw("<html><body><h1>${price.title}</h1><p>${price.cost} / ${price.price} per ${price.unit}</p></body></html>".toByteArray(), "text/html; charset=utf-8")
        }
        // Adds a whole category or a single price to the company's services, each price once.
        route("POST", "price-store/add") { call ->
            val body = call.json()
            val companyId = body.string("company_guid")
            companies.memberContractor(accounts.user(call), companyId)
            val id = body.string("id")
            val category = shops.flatMap { it.categories }.find { category -> category.storeId == id || category.prices.any { it.storeId == id } }
                ?: throw HttpError(404, "No such price store item")
            add(companyId, category, category.prices.filter { category.storeId == id || it.storeId == id })
            null
        }
    }

    private fun add(companyId: String, category: Category, prices: List<Price>) {
        val records = backend.records
        val categories = records.of(Records.SERVICE_CATEGORIES, companyId)
        val serviceCategory = categories.find { it.optString("title") == category.title && it.get("is_deleted")?.asBoolean != true }
            ?: records.put(Records.SERVICE_CATEGORIES, JsonObject().apply {
                addProperty(Records.ID, UUID.randomUUID().toString())
                addProperty("title", category.title)
                addProperty("position", categories.size)
                addProperty(Records.COMPANY, companyId)
                addProperty("is_deleted", false)
            })
        val services = records.of(Records.SERVICES, companyId)
        prices.filter { price -> services.none { it.optString("price_store_service_id") == price.storeId } }.forEachIndexed { index, price ->
            records.put(Records.SERVICES, JsonObject().apply {
                addProperty(Records.ID, UUID.randomUUID().toString())
                addProperty("title", price.title)
                addProperty("category", serviceCategory.string(Records.ID))
                addProperty("price_store_service_id", price.storeId)
                addProperty("unit_of_measure", price.unit)
                addProperty("cost_per_unit", price.cost)
                addProperty("price_per_unit", price.price)
                addProperty("position", services.size + index)
                addProperty(Records.COMPANY, companyId)
                addProperty("is_deleted", false)
            })
        }
    }
}
