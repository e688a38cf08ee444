/*
 * Makes, edits and deletes estimates through the wizard held in EstimateFragmentContainer, with
 * TransactionsDriver supplying the app, a client, a project and a bill. The page helper waits on
 * the container's current step, not on the screen, because the steps are swapped inside that one
 * fragment. The first test seeds a service through the interactor, walks each step, and checks the
 * stored estimate, its totals and its photo on the server. The second makes an estimate through
 * the interactor, edits it in the wizard under a clock shifted by a day, then deletes it.
 * serviceRow, rowOf and find locate rows in nested service lists by their shown title.
 */
package ru.dalvozo.presentation.transactions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.dalvozo.R
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.transactions.estimate.EstimateCreationInfo
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType
import ru.dalvozo.utils.IdUtils
import ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet
import ru.dalvozo.presentation.dashboard.DashboardFragment
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionFragment
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingInfo
import ru.dalvozo.presentation.service.container.ChoosenServicesFragment
import ru.dalvozo.presentation.service.container.ServicesFragment
import ru.dalvozo.presentation.transactions.estimate.chooseclient.ChooseClientFragment
import ru.dalvozo.presentation.transactions.estimate.chooseobject.ChooseClientObjectFragment
import ru.dalvozo.presentation.transactions.estimate.choosebill.ChooseBillFragment
import ru.dalvozo.presentation.transactions.estimate.container.EstimateFragmentContainer
import ru.dalvozo.presentation.transactions.estimate.inputdescription.InputDescriptionFragment
import ru.dalvozo.presentation.transactions.estimate.inputservices.temp.TempServiceCreationBottomSheet
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailFragment

// Native graphics decode the picked photo for its preview.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class EstimateTest {

    /**
     * A step counts as shown once the container's current fragment has the wanted type and its
     * view exists, so callers can use requireView on the result. While another screen fills the
     * slot, the check returns false and the wait goes on.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> page(driver: TransactionsDriver): T {
        driver.waitUntil(T::class.java.simpleName) {
            val container = driver.screen as? EstimateFragmentContainer ?: return@waitUntil false
            container.currentFragment is T && container.currentFragment!!.view != null
        }
        return (driver.screen as EstimateFragmentContainer).currentFragment as T
    }

    @Test
    fun estimateIsMadeThroughEveryStepAndListed() {
        val driver = TransactionsDriver().start()
        // The client gets a second project, so the wizard asks which one.
        driver.addProject("Garage")
        val services = driver.app.provideServiceInteractor()
        services.createServiceCategory("Walls").blockingAwait()
        // Of the service's two amounts, 100 is the unit price used in the totals below, as 3 x
        // 100.
        services.createService(ServiceCreatingInfo("Plastering", services.getServiceCategories().blockingGet().single(), "m2", 80.0, 100.0))
            .blockingAwait()
        driver.refresh()
        // The camera and storage permissions are granted in advance, so adding a photo later does
        // not stop at a permission request.
        shadowOf(driver.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        driver.waitFor<DashboardFragment>()
        driver.click(R.id.fab)
        // The panel is a dialog outside the screen's view tree, so clicks in it pass the panel's
        // view as the root.
        val panel = driver.waitForDialog<AddTransactionPanelBottomSheet>()
        driver.click(R.id.tvEstimate, panel.requireView())

        val clients = page<ChooseClientFragment>(driver)
        driver.clickRow(clients.requireView().requireViewById(R.id.clientsList), driver.clientName)
        // The project step appears because the client now has two projects; the edit test, with a
        // single project, goes straight from client to bill.
        val objects = page<ChooseClientObjectFragment>(driver)
        driver.clickRow(objects.requireView().requireViewById(R.id.objectsList), driver.projectName)
        val bills = page<ChooseBillFragment>(driver)
        driver.clickRow(bills.requireView().requireViewById(R.id.billList), driver.billName)

        // The price list tab: the category opened, its service chosen three times.
        page<ru.dalvozo.presentation.transactions.estimate.inputservices.InputServicesFragmentContainer>(driver)
        val priceList = driver.allFragments().filterIsInstance<ServicesFragment>().single()
        val priceRows = priceList.requireView().requireViewById<RecyclerView>(R.id.servicesList)
        // Clicking the category row opens it, so its services appear as nested rows.
        driver.clickRow(priceRows, "Walls")
        val plastering = serviceRow(driver, priceRows, "Plastering")
        // The service is added first, and its quantity is set only once the count reads 1. The row
        // is looked up again before typing, in case the list rebound its views.
        plastering.requireViewById<android.view.View>(R.id.ivAddService).performClick()
        driver.idle()
        driver.waitUntil("the chosen service") { driver.texts(driver.view(R.id.tvChoosenCount)).contains("Chosen: 1") }
        serviceRow(driver, priceRows, "Plastering").requireViewById<android.widget.TextView>(R.id.etQuantity).text = "3"
        driver.idle()

        // A service for this estimate only, priced on the chosen tab.
        driver.clickRow(priceRows, "Add a service")
        // The sheet asks only for a name. The item arrives with amount 1, as the stored items
        // confirm, and its price, 50, is typed later on the chosen tab.
        val sheet = driver.waitForDialog<TempServiceCreationBottomSheet>()
        driver.type(R.id.etName, "Cleanup", sheet.requireView())
        driver.click(R.id.btnSave, sheet.requireView())
        driver.waitUntil("the temporary service") { driver.texts(driver.view(R.id.tvChoosenCount)).contains("Chosen: 2") }
        val chosen = driver.allFragments().filterIsInstance<ChoosenServicesFragment>().single()
        val chosenRows = chosen.requireView().requireViewById<RecyclerView>(R.id.servicesList)
        serviceRow(driver, chosenRows, "Cleanup").requireViewById<android.widget.TextView>(R.id.etPrice).text = "50"
        driver.idle()
        driver.click(R.id.btnNext)

        val description = page<InputDescriptionFragment>(driver)
        driver.type(R.id.etDescription, "Walls of the house", description.requireView())
        driver.click(R.id.layoutAddPhoto, description.requireView())
        // Adding a photo starts a chooser for a result. The test answers it with a 24 x 24 PNG
        // written to the cache dir, which the native graphics mode lets the app decode.
        val chooser = shadowOf(driver.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val photo = File(driver.activity.cacheDir, "wall.png").apply {
            ImageIO.write(BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB), "png", this)
        }
        shadowOf(driver.activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        driver.idle()
        // Save is pressed only once the photo is listed, so that the photo goes out with the
        // estimate.
        driver.waitUntil("the photo") { description.requireView().requireViewById<RecyclerView>(R.id.photoList).adapter!!.itemCount == 1 }
        driver.click(R.id.btnSave, description.requireView())

        driver.waitFor<CreatedEventDescriptionFragment>()
        val stored = driver.app.provideTransactionInteractor().observeTransactionHistory().blockingFirst()
            .estimates.single { it.description == "Walls of the house" }
        assertEquals(driver.projectId, stored.project?.id)
        assertEquals(driver.billId, stored.bill?.id)
        // Sorted by title, since the order of the stored items is not part of the check.
        assertEquals(listOf("Cleanup" to 1.0, "Plastering" to 3.0), stored.serviceItems.map { it.title to it.amount }.sortedBy { it.first })
        // 3 x 100 + 1 x 50, with the bill's 10 % profit on top.
        assertEquals(350.0, stored.expense, 0.001)
        assertEquals(35.0, stored.profit, 0.001)
        // The photo reached the backend with the estimate.
        assertEquals(1, ru.dalvozo.TestBackend.server.records.get(backend.Records.ESTIMATES, stored.id)!!.getAsJsonArray("img").size())

        // The confirmation screen's detail button opens the new estimate, whose description must
        // then be on screen.
        driver.click(R.id.btnDetail)
        driver.waitFor<TransactionDetailFragment>()
        driver.waitUntil("the estimate's description") { driver.texts(driver.screen!!.requireView()).contains("Walls of the house") }
    }

    @Test
    fun estimateIsEditedThroughTheWizardAndRemoved() {
        val driver = TransactionsDriver().start()
        // The estimate is made directly with the project's only bill and three units of a service
        // that exists only in this estimate; its detail is then opened through the router.
        val project = driver.app.provideProjectInteractor().getProjectRealm(driver.projectId).blockingGet()
        val plastering = ServiceDtoRealm(id = IdUtils.createNewId(), title = "Plastering", measureUnit = "m2", price = 100.0, cost = 80.0)
        val estimateId = driver.app.provideTransactionInteractor().createEstimate(
            EstimateCreationInfo(
                client = project.contractor, selectedProject = project, description = "Walls of the house",
                bill = project.bills.single(), services = mutableListOf(ServiceWrapper(plastering, true, 3.0, "3"))
            )
        ).blockingGet()
        // This first copy supplies the creator and dates that the edited copy is compared against.
        val made = driver.app.provideTransactionInteractor().getEstimate(estimateId).blockingGet()
        driver.waitFor<DashboardFragment>()
        driver.app.provideAppRouter().navigateTo(
            Screens.TransactionDetailsScreen(TransactionDetailOpenParams(estimateId, TransactionType.ESTIMATE))
        )
        driver.waitFor<TransactionDetailFragment>()
        driver.click(R.id.ivEdit)

        // The same client keeps the estimate's project, bill and services.
        val clients = page<ChooseClientFragment>(driver)
        driver.clickRow(clients.requireView().requireViewById(R.id.clientsList), driver.clientName)
        val bills = page<ChooseBillFragment>(driver)
        driver.clickRow(bills.requireView().requireViewById(R.id.billList), driver.billName)
        page<ru.dalvozo.presentation.transactions.estimate.inputservices.InputServicesFragmentContainer>(driver)
        // The wizard reloads the estimate's service, so the count shows 1 without any choice being
        // made.
        driver.waitUntil("the estimate's service") { driver.texts(driver.view(R.id.tvChoosenCount)).contains("Chosen: 1") }
        driver.click(R.id.btnNext)
        val description = page<InputDescriptionFragment>(driver)
        driver.waitUntil("the estimate's description") {
            driver.texts(description.requireView()).contains("Walls of the house")
        }
        driver.type(R.id.etDescription, "Walls and ceiling", description.requireView())
        // Saved a day after it was made.
        DateTimeUtils.setCurrentMillisOffset(24 * 60 * 60 * 1000L)
        // The clock is reset in finally, so that a failed save or wait does not leave Joda time
        // shifted for later tests.
        try {
            driver.click(R.id.btnSave, description.requireView())
            driver.waitFor<CreatedEventDescriptionFragment>()
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
        val edited = driver.app.provideTransactionInteractor().getEstimate(estimateId).blockingGet()
        assertEquals("Walls and ceiling", edited.description)
        assertEquals(listOf("Plastering" to 3.0), edited.serviceItems.map { it.title to it.amount })
        assertEquals(driver.billId, edited.bill?.id)
        // The edit keeps who made the estimate and when.
        assertEquals(Triple(made.creatorId, made.date, made.createdAt), Triple(edited.creatorId, edited.date, edited.createdAt))

        driver.click(R.id.btnDetail)
        val detail = driver.waitFor<TransactionDetailFragment>()
        driver.click(R.id.ivDelete)
        // Deleting asks for confirmation, and the positive button confirms.
        driver.clickAlertButton(android.content.DialogInterface.BUTTON_POSITIVE)
        driver.waitUntil("the detail to close") { driver.screen !== detail }
        // The estimate counts as removed whether it has left the history or is only marked
        // deleted.
        assertTrue(driver.app.provideTransactionInteractor().observeTransactionHistory().blockingFirst()
            .estimates.none { it.id == estimateId && !it.isDeleted })
    }

    /** The row of a service list (nested in its category's row or not) that shows the given title. */
    private fun serviceRow(driver: TransactionsDriver, list: RecyclerView, title: String): android.view.View {
        // The list is laid out on each try so that newly bound rows exist as children. find then
        // matches the title against the etDescription text, and rowOf climbs from that match to
        // its row.
        var row: android.view.View? = null
        driver.waitUntil("the row of $title") {
            driver.layOut(list)
            row = find(list) { it.id == R.id.etDescription && (it as android.widget.TextView).text.toString() == title }
                ?.let { rowOf(it) }
            row != null
        }
        return row!!
    }

    private fun rowOf(view: android.view.View): android.view.View {
        // Starting at the title view itself, climbs until findViewById finds an etPrice inside.
        // That is the nearest view holding a price field, so a title maps to its own service row
        // rather than to the category row around it.
        var v = view
        while (v.findViewById<android.view.View>(R.id.etPrice) == null) v = v.parent as android.view.View
        return v
    }

    /**
     * Depth first: the view is tested before its children, and the children in index order. The
     * first match is returned, or null if none matches.
     */
    private fun find(view: android.view.View, test: (android.view.View) -> Boolean): android.view.View? = when {
        test(view) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }
}
