/*
 * Fills in the new contractor form through its views and checks what is saved and what is refused.
 * The helpers on ContractorsFixture open the form from the contractor list's add button, pick a
 * category from its bottom sheet and a dial code from the country sheet. The tests then press save
 * and read the stored contractors and the shown screen. Refusals are checked in the order their
 * toasts come: name, then category, then email, and the email is needed only while the invite
 * switch is on.
 */
package ru.dalvozo.presentation.contractors

import android.view.MotionEvent
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.dalvozo.R
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.contractors.creating.ChooseContractorCategoryDialogFragmentBottomSheet
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingFragment
import ru.dalvozo.presentation.contractors.list.ContractorsFragment
import ru.dalvozo.presentation.countrycode.CountryCodesBottomSheet

@RunWith(RobolectricTestRunner::class)
class ContractorCreatingTest {

    private fun ContractorsFixture.openForm(): ContractorCreatingFragment {
        openContractors().binding.fab.performClick()
        val form = shown() as ContractorCreatingFragment
        settle()
        return form
    }

    private fun ContractorsFixture.chooseCategory(form: ContractorCreatingFragment, title: String) {
        form.binding.etCategory.performClick()
        idle()
        // single throws unless exactly one category sheet has been added.
        val sheet = form.childFragmentManager.fragments.filterIsInstance<ChooseContractorCategoryDialogFragmentBottomSheet>().single()
        settle()
        val list = sheet.requireDialog().findViewById<RecyclerView>(R.id.categoriesList)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        // The row whose category text equals the title exactly; first throws if there is none.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.requireViewById<android.widget.TextView>(R.id.tvCategory).text == title }
        row.performClick()
        idle()
    }

    /** Taps the phone's dial code and picks the country in the sheet. */
    private fun ContractorsFixture.chooseCountry(form: ContractorCreatingFragment, label: String) {
        // Only an ACTION_UP event at point (1, 1) is sent, with no ACTION_DOWN before it.
        form.binding.etPhone.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
        val list = form.childFragmentManager.fragments.filterIsInstance<CountryCodesBottomSheet>().single()
            .requireView().requireViewById<ListView>(R.id.lvCountryCodes)
        // Picks the only item equal to the label; single throws on no match or several. The view
        // argument is null and only the position is given.
        list.performItemClick(null, (0 until list.adapter.count).single { list.adapter.getItem(it) == label }, 0)
        idle()
    }

    @Test
    fun newContractorIsSavedWithCategoryAndMaskedPhoneAndListed() {
        val fixture = ContractorsFixture()
        val form = fixture.openForm()
        form.binding.etName.setText("Gamma Tiles")
        // The digits typed under the default code go when another country is picked; the number
        // typed again shows once, after the new code.
        form.binding.etPhone.append("+7 900 123 45 67")
        fixture.chooseCountry(form, "Russia +7")
        form.binding.etPhone.append("9001234567")
        // The ten digits show as (900) 123-45-67, with the code kept out of the field's text.
        assertEquals("(900) 123-45-67", form.binding.etPhone.text.toString())
        form.binding.etEmail.setText("gamma@mail.example")
        fixture.chooseCategory(form, "Supplier")
        assertEquals("Supplier", form.binding.etCategory.text.toString())

        form.binding.btnSave.performClick()
        fixture.settle()

        val saved = fixture.storedContractors().single { it.title == "Gamma Tiles" }
        assertEquals(UserCompanyRole.SUPPLIER, saved.categoryRole)
        // The stored phone is the +7 code followed by the ten digits without the mask,
        // +79001234567.
        assertEquals("+79001234567", saved.phone)
        assertEquals("gamma@mail.example", saved.email)
        // The invite switch was never touched here, so a new contractor is saved as invited.
        assertTrue(saved.isInvited)
        val list = fixture.shown() as ContractorsFragment
        assertTrue(fixture.texts(list.binding.contractorList).contains("Gamma Tiles"))
    }

    @Test
    fun formRefusesEmptyNameNoCategoryAndBadEmailOfAnInvitedContractor() {
        val fixture = ContractorsFixture()
        val form = fixture.openForm()

        form.binding.btnSave.performClick()
        fixture.settle()
        // A save with nothing filled in is refused for the name first.
        assertEquals(form.getString(R.string.error_no_name), ShadowToast.getTextOfLatestToast())

        form.binding.etName.setText("Delta")
        form.binding.btnSave.performClick()
        fixture.settle()
        assertEquals(form.getString(R.string.error_no_category), ShadowToast.getTextOfLatestToast())

        fixture.chooseCategory(form, "Contractor")
        form.binding.etEmail.setText("not an email")
        form.binding.btnSave.performClick()
        fixture.settle()
        assertEquals(form.getString(R.string.error_email_not_valid), ShadowToast.getTextOfLatestToast())
        // After a refusal the form stays on screen.
        assertTrue(fixture.shown() is ContractorCreatingFragment)

        // Not invited, the contractor needs no email.
        form.binding.switchInviteToCompany.performClick()
        // This save is made with the invalid email still in the field.
        form.binding.btnSave.performClick()
        fixture.settle()
        val saved = fixture.storedContractors().single { it.title == "Delta" }
        assertFalse(saved.isInvited)
        // A successful save returns to the contractor list.
        assertTrue(fixture.shown() is ContractorsFragment)
    }
}
