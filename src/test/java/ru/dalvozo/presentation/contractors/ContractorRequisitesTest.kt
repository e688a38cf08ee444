/*
 * Covers the requisites form that is reached from a contractor profile. The first test uses
 * ContractorsFixture. With no requisites stored, it picks a legal form in a bottom sheet, types an
 * INN and takes the first suggestion to fill the company fields. It then adds bank data and checks
 * what the requisites use case stored. The second test uses OwnerStart, with requisites saved
 * before the app starts and the io scheduler replaced by OwnerStart.time; it checks that
 * suggestion lists open only when the user types, not when saved values fill the fields.
 * OwnerStart.reset runs after every test, failed ones included.
 */
package ru.dalvozo.presentation.contractors

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.OwnerStart
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.requisites.ContractorRequisitesType
import ru.dalvozo.model.data.network.UserRequisitesResponse
import ru.dalvozo.presentation.contractors.profile.ContractorProfileFragment
import ru.dalvozo.presentation.contractors.profile.ContractorProfileOpenParams
import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesFragment
import ru.dalvozo.presentation.contractors.profilerequisites.selecttype.SelectContractorRequisitesBottomSheet

@RunWith(RobolectricTestRunner::class)
class ContractorRequisitesTest {

    @After
    fun tearDown() = OwnerStart.reset()

    /**
     * measure(0, 0) passes unspecified specs, and the layout gives the list a size. Until it is
     * laid out, the RecyclerView has no child views and getChildAt(0) would be null. idle then
     * runs what the click posted.
     */
    private fun ContractorsFixture.clickFirst(list: RecyclerView) {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1000)
        list.getChildAt(0).performClick()
        idle()
    }

    @Test
    fun partnerFillsRequisitesFromTheTaxRegistryByInnAndSavesThem() {
        val fixture = ContractorsFixture()
        fixture.router.navigateTo(Screens.ContractorProfileScreen(ContractorProfileOpenParams(fixture.userId)))
        val profile = fixture.shown() as ContractorProfileFragment
        fixture.settle()
        profile.binding.layoutRequisites.performClick()
        fixture.idle()
        // Requisites not filled yet: the legal form is asked first.
        val sheet = profile.childFragmentManager.fragments.filterIsInstance<SelectContractorRequisitesBottomSheet>().single()
        // The !! fails the test if the sheet's dialog has no such row.
        sheet.requireDialog().findViewById<android.view.View>(ru.dalvozo.R.id.tvCompanyType)!!.performClick()
        val form = fixture.shown() as ContractorProfileRequisitesFragment
        fixture.settle()
        // For the legal form picked above, the OGRN field is expected to be shown and the passport
        // code field hidden.
        assertEquals(android.view.View.VISIBLE, form.binding.ogrnLayout.visibility)
        assertEquals(android.view.View.GONE, form.binding.passportCodeLayout.visibility)

        form.binding.etInn.setText("7704123450")
        // The INN suggestions arrive from io work, so the test settles before clicking the first
        // one.
        fixture.settle()
        fixture.clickFirst(form.binding.innSuggestions)
        assertEquals("ООО \"Северный мост\"", form.binding.etName.text.toString())
        assertEquals("1027700000011", form.binding.etOgrn.text.toString())
        assertEquals("г. Москва, ул. Лесная, д. 5", form.binding.etActualAddress.text.toString())

        form.binding.etBankBik.setText("044525225")
        form.binding.etBankName.setText("Bank")
        form.binding.etBankPaymentAccount.setText("40702810000000000001")
        form.binding.btnSave.performClick()
        fixture.settle()

        assertTrue(fixture.shown() is ContractorProfileFragment)
        val saved = fixture.app.provideRequisitesUseCase().getUserRequisites().blockingGet()
        // The type is stored as the enum constant's name. The test expects isFullInfo to be true
        // once INN, name and bank fields have been saved.
        assertEquals(ContractorRequisitesType.COMPANY.name, saved.requisites.type)
        assertEquals("7704123450", saved.requisites.inn)
        assertTrue(saved.isFullInfo)
    }

    @Test
    fun suggestionListsOpenOnlyForWhatTheUserTypes() {
        val activity = OwnerStart.start(prepare = {
            OwnerStart.app.provideRequisitesUseCase().editUserRequisites(
                UserRequisitesResponse(ContractorRequisitesType.COMPANY.name, "ООО \"Северный мост\"", "7704123450",
                    bankBik = "044525225", bankName = "Bank", bankPaymentAccount = "40702810000000000001")
            ).blockingAwait()
        })
        // The io work waits for the clock, so the saved requisites come after the screen listens to
        // its fields, as they come from the app's io thread.
        RxJavaPlugins.setIoSchedulerHandler { OwnerStart.time }
        // From here on, io work is queued on OwnerStart.time, so each afterTyping call is the
        // point where it can run.
        OwnerStart.app.provideAppRouter().navigateTo(Screens.ContractorProfileScreen(ContractorProfileOpenParams(OwnerStart.company.userContractorId)))
        OwnerStart.idle()
        OwnerStart.afterTyping()
        (OwnerStart.shown(activity) as ContractorProfileFragment).binding.layoutRequisites.performClick()
        OwnerStart.idle()
        val form = OwnerStart.shown(activity) as ContractorProfileRequisitesFragment
        fun listsClosed() = !form.binding.innSuggestions.isShown && !form.binding.nameSuggestions.isShown

        // The saved INN reaches the field without opening either list, since the user did not type
        // it.
        OwnerStart.afterTyping()
        assertEquals("7704123450", form.binding.etInn.text.toString())
        assertTrue(listsClosed())

        form.binding.etName.setText("Ремстрой")
        OwnerStart.afterTyping()
        assertTrue(form.binding.nameSuggestions.isShown)
        // Laid out the same way clickFirst does it, so that the first suggestion exists as a child
        // view to click.
        form.binding.nameSuggestions.apply { measure(0, 0); layout(0, 0, 1080, 1000) }.getChildAt(0).performClick()
        OwnerStart.afterTyping()
        assertEquals("1037800000022", form.binding.etOgrn.text.toString())
        // Picking a suggestion fills the OGRN field and leaves both suggestion lists hidden.
        assertTrue(listsClosed())
    }
}
