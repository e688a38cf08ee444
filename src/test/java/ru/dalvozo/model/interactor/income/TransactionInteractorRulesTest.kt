/*
 * Checks two rules of the transaction interactor against records written straight into Realm and a
 * session set by hand. The first is which project invoices count as profits or as markups; the
 * second is which message and image a status change shows for the user's role. Contractors get
 * their role's name as id and the role's type on their category, so a payer's role is carried by
 * its category. actAs replaces the chosen company in the session and stays in effect until the
 * next call, so the order of roles in the second test matters.
 */
package ru.dalvozo.model.interactor.income

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.TestBackend
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.presentation.eventstatusdescription.ChangeStatusEventType
import ru.dalvozo.utils.db.RealmUtils

@RunWith(RobolectricTestRunner::class)
class TransactionInteractorRulesTest {

    private val app get() = ComponentManager.getInstance().applicationComponent
    private val transactions get() = app.provideTransactionInteractor()

    @Before
    fun setUp() {
        // Read only for the side effects of accessing it before the component is used.
        TestBackend.server
    }

    /**
     * The category type is taken from the role, which is how invoices with payers of different
     * roles are told apart.
     */
    private fun contractor(role: UserCompanyRole) =
        ContractorDtoRealm(id = role.name, category = ContractorCategoryDtoRealm(id = "category-${role.name}", type = role.type))

    /**
     * A payment is attached only when paymentStatus is given; null leaves the invoice without one.
     */
    private fun invoice(id: String, payer: UserCompanyRole, status: VerificationStatus, paymentStatus: VerificationStatus? = null) =
        InvoiceDtoRealm(
            id = id, projectId = "project", payer = contractor(payer), payerId = payer.name,
            verificationStatus = status.id,
            payment = paymentStatus?.let { PaymentDtoRealm(id = "payment-$id", verificationStatus = it.id) }
        )

    /**
     * Written in a single Realm transaction; insertOrUpdate overwrites records with the same id.
     */
    private fun storeInvoices(vararg invoices: InvoiceDtoRealm) = RealmUtils.transaction { realm ->
        invoices.forEach { realm.insertOrUpdate(it) }
    }

    /**
     * Only userCategoryType changes between calls; the company, user and creator ids are fixed.
     */
    private fun actAs(role: UserCompanyRole) = app.provideSessionInteractor()
        .saveChoosenCompanyInfo(CompanyResponse(id = "c", userContractorId = "me", userCategoryType = role.type, creatorId = "owner"))
        .blockingAwait()

    @Test
    fun projectProfitsAreClientInvoicesAcceptedWithTheirPaymentAndMarkupsArePartnersFinal() {
        storeInvoices(
            invoice("paid", UserCompanyRole.CLIENT, VerificationStatus.CLIENT_ACCEPTED, VerificationStatus.CLIENT_ACCEPTED),
            invoice("payment-unverified", UserCompanyRole.CLIENT, VerificationStatus.CLIENT_ACCEPTED, VerificationStatus.NOT_VERIFIED),
            invoice("no-payment", UserCompanyRole.CLIENT, VerificationStatus.CLIENT_ACCEPTED),
            invoice("invoice-unaccepted", UserCompanyRole.CLIENT, VerificationStatus.NOT_VERIFIED, VerificationStatus.CLIENT_ACCEPTED),
            invoice("partner-accepted", UserCompanyRole.PARTNER, VerificationStatus.CLIENT_ACCEPTED, VerificationStatus.CLIENT_ACCEPTED),
            invoice("partner-declined", UserCompanyRole.PARTNER, VerificationStatus.CLIENT_DECLINED),
            invoice("partner-verified", UserCompanyRole.PARTNER, VerificationStatus.PARTNER_VERIFIED)
        )

        // Only "paid" counts: a client payer with the invoice and its payment both
        // CLIENT_ACCEPTED; a missing or unverified payment, an unaccepted invoice or a partner
        // payer each excludes an invoice.
        assertEquals(listOf("paid"), transactions.observeProjectInvoiceProfits("project").blockingFirst().map { it.id })
        // Markups are partner invoices that got a client decision, accepted or declined;
        // partner-verified has neither and is left out.
        assertEquals(setOf("partner-accepted", "partner-declined"),
            transactions.observeProjectInvoiceMarkups("project").blockingFirst().map { it.id }.toSet())
    }

    @Test
    fun statusChangeMessageFollowsTheUsersRole() {
        val context = app.getContext()

        actAs(UserCompanyRole.PARTNER)
        // As a partner, client acceptance of an invoice with payment gives the confirmed title and
        // the client-verified icon.
        val partnerAccepted = transactions.getTransactionStatusChangeInfo(ChangeStatusEventType.INVOICE_WITH_PAYMENT, VerificationStatus.CLIENT_ACCEPTED)!!
        assertEquals(context.getString(R.string.event_confirmed_invoice_with_payment_title), partnerAccepted.changeStateMessage)
        assertEquals(R.drawable.ic_client_verified, partnerAccepted.changeStateImage)
        assertEquals(context.getString(R.string.event_declined_invoice_title),
            transactions.getTransactionStatusChangeInfo(ChangeStatusEventType.INVOICE_WITH_PAYMENT, VerificationStatus.PARTNER_DECLINED)!!.changeStateMessage)
        // An invoice that is not verified yet gets no status change info at all, so the result is
        // null.
        assertNull(transactions.getTransactionStatusChangeInfo(ChangeStatusEventType.INVOICE, VerificationStatus.NOT_VERIFIED))

        actAs(UserCompanyRole.CLIENT)
        // Clients get their own wording for the same kind of decline.
        assertEquals(context.getString(R.string.event_declined_invoice_title_for_client),
            transactions.getTransactionStatusChangeInfo(ChangeStatusEventType.INVOICE_WITH_PAYMENT, VerificationStatus.CLIENT_DECLINED)!!.changeStateMessage)
        assertNull(transactions.getTransactionStatusChangeInfo(ChangeStatusEventType.PAYMENT, VerificationStatus.CLIENT_ACCEPTED))

        actAs(UserCompanyRole.SUPPLIER)
        // A supplier gets no status change info for an income marked partner-verified.
        assertNull(transactions.getTransactionStatusChangeInfo(ChangeStatusEventType.INCOME, VerificationStatus.PARTNER_VERIFIED))
    }
}
