/*
 * Maps receipt lines in both directions between the Realm ReceiptItemDto and the ReceiptItem
 * entity.
 */
package ru.dalvozo.model.data.database.realm.transactions.receiptitems

import javax.inject.Inject
import ru.dalvozo.entity.receipt.ReceiptItem
import ru.dalvozo.utils.mapper.BaseDbMapper
import ru.dalvozo.utils.mapper.Mapper

class ReceiptItemDtoMapper @Inject constructor() : BaseDbMapper<ReceiptItemDto, ReceiptItem>() {

    override fun createMapperTo(): Mapper<ReceiptItemDto, ReceiptItem> = Mapper { it.toReceiptItem() }

    /**
     * Copies the four fields in constructor order: name, price, quantity, sum.
     */
    override fun createMapperFrom(): Mapper<ReceiptItem, ReceiptItemDto> = Mapper { from ->
        ReceiptItemDto(from.name, from.price, from.quantity, from.sum)
    }
}
