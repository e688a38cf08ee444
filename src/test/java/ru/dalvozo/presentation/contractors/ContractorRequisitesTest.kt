package ru.dalvozo.presentation.contractors

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.requisites.ContractorRequisitesType
import ru.dalvozo.presentation.contractors.profile.ContractorProfileFragment
import ru.dalvozo.presentation.contractors.profile.ContractorProfileOpenParams
import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesFragment
import ru.dalvozo.presentation.contractors.profilerequisites.selecttype.SelectContractorRequisitesBottomSheet

@RunWith(RobolectricTestRunner::class)
class ContractorRequisitesTest {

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
        sheet.requireDialog().findViewById<android.view.View>(ru.dalvozo.R.id.tvCompanyType)!!.performClick()
        val form = fixture.shown() as ContractorProfileRequisitesFragment
        fixture.settle()
        assertEquals(android.view.View.VISIBLE, form.binding.ogrnLayout.visibility)
        assertEquals(android.view.View.GONE, form.binding.passportCodeLayout.visibility)

        form.binding.etInn.setText("7704123450")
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
        assertEquals(ContractorRequisitesType.COMPANY.name, saved.requisites.type)
        assertEquals("7704123450", saved.requisites.inn)
        assertTrue(saved.isFullInfo)
    }
}
