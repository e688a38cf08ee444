/*
 * Writes the chosen services into a Parcel field by field and reads them back as new
 * ServiceWrapper objects, each with a freshly built ServiceDtoRealm and ServiceCategoryDtoRealm.
 * writeToParcel and CREATOR must keep exactly the same order and types. The count comes first,
 * then for each service its own fields, its category, and the wrapper's title, quantity, quantity
 * text, cost, price and chosen flag. toBundle and fromBundle store and fetch the object under a
 * fixed key.
 */
package ru.dalvozo.presentation.service.container

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm
import ru.dalvozo.presentation.service.adapter.ServiceWrapper

/**
 * The services chosen in the service container, handed back to the screen that opened it as a
 * fragment result: each with its category, title, quantity, cost and price as chosen.
 */
class ServiceListPassParams(
    val services: List<ServiceWrapper>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so that List(size) in CREATOR knows how many entries to read.
        out.writeInt(services.size)
        services.forEach { wrapper ->
            with(wrapper.service) {
                out.writeString(id)
                out.writeString(measureUnit)
                out.writeString(priceStoreId)
                out.writeString(webLink)
                out.writeInt(sortPosition)
                out.writeString(companyId)
            }
            val category = wrapper.service.category
            // A null category is written through orEmpty and 0, so the reader can always build a
            // category object and never meets a null string at this point.
            out.writeString(category?.id.orEmpty())
            out.writeString(category?.title.orEmpty())
            out.writeInt(category?.position ?: 0)
            // The title, cost and price are taken from the wrapper, and on read they become the
            // rebuilt service's own title, cost and price.
            out.writeString(wrapper.title)
            out.writeDouble(wrapper.quantity)
            out.writeString(wrapper.quantityText)
            out.writeDouble(wrapper.cost)
            out.writeDouble(wrapper.price)
            // The chosen flag is written as an int, 1 or 0, and is the last value of each entry.
            out.writeInt(if (wrapper.isChoosen) 1 else 0)
        }
    }

    fun toBundle(): Bundle = Bundle().apply { putParcelable(PASS_PARAMS, this@ServiceListPassParams) }

    companion object {

        private const val PASS_PARAMS = "service_list_pass_params"

        fun fromBundle(bundle: Bundle?): ServiceListPassParams? = bundle?.getParcelable(PASS_PARAMS)

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceListPassParams> {
            override fun createFromParcel(source: Parcel) = ServiceListPassParams(List(source.readInt()) {
                // Each !! throws NullPointerException when a null string was written, so every
                // string the writer puts here must be non-null.
                val id = source.readString()!!
                val measureUnit = source.readString()!!
                val priceStoreId = source.readString()!!
                val webLink = source.readString()!!
                val sortPosition = source.readInt()
                val companyId = source.readString()!!
                // Arguments are evaluated left to right, so id, title and position are read in the
                // order they were written; the category's companyId is the service's, not a
                // separately parcelled value.
                val category = ServiceCategoryDtoRealm(source.readString()!!, source.readString()!!, source.readInt(), companyId)
                val title = source.readString()!!
                val quantity = source.readDouble()
                val quantityText = source.readString()!!
                val cost = source.readDouble()
                val price = source.readDouble()
                // categoryId comes from the rebuilt category, so it always equals category.id,
                // even when the written category was null.
                val service = ServiceDtoRealm(
                    id = id, title = title, measureUnit = measureUnit, cost = cost, priceStoreId = priceStoreId,
                    price = price, webLink = webLink, categoryId = category.id, sortPosition = sortPosition,
                    companyId = companyId, category = category
                )
                // The chosen flag is read last, after quantity and the other fields, which matches
                // the writer's order.
                ServiceWrapper(service, source.readInt() == 1, quantity, quantityText)
            })

            override fun newArray(size: Int) = arrayOfNulls<ServiceListPassParams>(size)
        }
    }
}
