/*
 * Checks how the invoice form fills itself from a scanned receipt QR code. The scan helper clicks
 * the form's scan button and takes the activity started for a result from Robolectric's shadow of
 * the activity. It checks that the activity carries the zxing scan action, then sends back a
 * SCAN_RESULT extra with RESULT_OK. One test checks a readable receipt's sum, receiver and item
 * list. The other checks a code that is not a receipt and one that cannot be read yet.
 */
package ru.dalvozo.presentation.transactions

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dalvozo.R
import ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet
import ru.dalvozo.presentation.qr.QRReceiptInfoFragment
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceFragment

@RunWith(RobolectricTestRunner::class)
class QrReceiptTest {

    /**
     * An extension on the driver, so that the steps read as driver.openInvoice() and
     * driver.scan(...).
     */
    private fun TransactionsDriver.openInvoice() {
        click(R.id.fab)
        val panel = waitForDialog<AddTransactionPanelBottomSheet>()
        click(R.id.tvInvoice, panel.requireView())
        waitFor<InvoiceFragment>()
    }

    /** Clicks the scan button and answers the started scanner with the given code. */
    private fun TransactionsDriver.scan(code: String) {
        click(R.id.fabQRCode)
        // Takes the next activity the form started for a result. Its own intent is passed back
        // below so that the result reaches the form that asked for it.
        val scanner = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.zxing.client.android.SCAN", scanner.intent.action)
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
        // Runs the handling of the delivered result before the caller checks the form.
        idle()
    }

    @Test
    fun scannedReceiptFillsTheInvoiceAndListsItsItems() {
        val driver = TransactionsDriver().start()
        driver.openInvoice()
        driver.scan("t=20260314T1530&s=450.50&fn=9999078900001234&i=42&fp=2819037689&n=1")

        // The code's s value, 450.50, is expected in both amount fields as "450.5".
        driver.waitUntil("the receipt's sum") { driver.texts(driver.view(R.id.etAmountFrom)).contains("450.5") }
        assertEquals(listOf("450.5"), driver.texts(driver.view(R.id.etAmountTo)))
        assertEquals(listOf("Receiver from the receipt"), driver.texts(driver.view(R.id.tvContractorTo)))
        driver.click(R.id.tvReceiptItems)
        driver.waitFor<QRReceiptInfoFragment>()
        assertEquals(listOf("450.5"), driver.texts(driver.view(R.id.tvAmount)))
        val items = driver.view(R.id.receiptItemList) as RecyclerView
        // Lays out the RecyclerView so that its rows are bound and their texts can be read.
        driver.layOut(items)
        // On failure the message lists every text in the list.
        assertTrue(driver.texts(items).toString(), driver.texts(items).contains("Receipt 42"))
    }

    @Test
    fun codesThatAreNotReceiptsOrCantBeReadYetAreTold() {
        val driver = TransactionsDriver().start()
        driver.openInvoice()
        driver.scan("https://example.org/menu")
        assertEquals("This QR code is not a receipt's", driver.waitForToast())

        // The tax service can't read this one (a stray % in it): the sum and date the code
        // itself tells still fill the invoice, with no items to open.
        driver.scan("t=20260314T1530&i=7%&s=99&fn=9999078900001234&n=1")
        assertEquals("The receipt will be read later", driver.waitForToast())
        driver.waitUntil("the code's sum") { driver.texts(driver.view(R.id.etAmountFrom)).contains("99") }
        // No items to open: the items view has no text at all.
        assertTrue(driver.texts(driver.view(R.id.tvReceiptItems)).isEmpty())
    }
}
