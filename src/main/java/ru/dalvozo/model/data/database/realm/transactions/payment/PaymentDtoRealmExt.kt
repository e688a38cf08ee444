package ru.dalvozo.model.data.database.realm.transactions.payment

import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.utils.ext.toDateTime

/**
 * The payment of an invoice, as the form to edit it starts from.
 */
fun PaymentDtoRealm.toPaymentCreationInfo(invoice: InvoiceDtoRealm) = PaymentCreationInfo(
    id = id,
    amount = amount,
    contractorFrom = sender,
    contractorTo = receiver,
    date = date.toDateTime(),
    description = description,
    project = project,
    tags = tags.toList(),
    invoiceCreator = invoice.creatorId,
    invoiceId = invoice.id
)
