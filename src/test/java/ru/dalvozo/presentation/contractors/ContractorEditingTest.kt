/*
 * Drives the contractor screens through ContractorsFixture, which starts the app on the dashboard
 * with a signed-up owner. Screens are opened with the app's router, and results are read from both
 * the shown fragment and the local store. The first test edits a contractor from its profile and
 * then deletes it. The second opens the user's own contractor form, checks that the avatar click
 * starts a chooser, and saves an avatar through the contractor interactor. After each click, idle
 * or settle runs the main looper so that posted work lands before the next assertion.
 */
package ru.dalvozo.presentation.contractors

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingFragment
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingOpenParams
import ru.dalvozo.presentation.contractors.list.ContractorsFragment
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoFragment
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoOpenParams
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingInfo

@RunWith(RobolectricTestRunner::class)
class ContractorEditingTest {

    @Test
    fun contractorIsEditedFromItsProfileThenRemoved() {
        val fixture = ContractorsFixture()
        fixture.addContractor("Epsilon", UserCompanyRole.CONTRACTOR)
        // single throws unless exactly one stored contractor has this title, so the id that is
        // taken cannot be ambiguous.
        val id = fixture.storedContractors().single { it.title == "Epsilon" }.id
        fixture.router.navigateTo(Screens.ContractorsScreen)
        // The list is opened first so that it sits under the profile; after the deletion the test
        // expects to land back on it.
        fixture.router.navigateTo(Screens.ContractorProfileInfoScreen(ContractorProfileInfoOpenParams(id)))
        (fixture.shown() as ContractorProfileInfoFragment).binding.ivEdit.performClick()
        val form = fixture.shown() as ContractorCreatingFragment
        // The form fills its fields from stored data off the main thread, so it has to settle
        // before the name is read.
        fixture.settle()
        assertEquals("Epsilon", form.binding.etName.text.toString())

        form.binding.etName.setText("Epsilon Works")
        form.binding.switchInviteToCompany.isChecked = false
        form.binding.btnSave.performClick()
        fixture.settle()
        val info = fixture.shown() as ContractorProfileInfoFragment
        assertEquals("Epsilon Works", info.binding.tvName.text.toString())
        assertEquals("Epsilon Works", fixture.storedContractor(id).title)

        info.binding.ivEdit.performClick()
        val again = fixture.shown() as ContractorCreatingFragment
        fixture.settle()
        again.binding.ivDelete.performClick()
        // Runs the main looper so that the confirmation dialog is shown and
        // ShadowDialog.getLatestDialog returns it.
        fixture.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        fixture.settle()
        assertTrue(fixture.shown() is ContractorsFragment)
        assertFalse(fixture.storedContractors().any { it.id == id })
    }

    @Test
    fun ownProfileOpensThePhotoPickerAndSavesTheAvatar() {
        val fixture = ContractorsFixture()
        shadowOf(fixture.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Passing the user's own id opens the form for their own contractor, where no delete icon
        // is expected.
        fixture.router.navigateTo(Screens.ContractorCreatingScreen(ContractorCreatingOpenParams(fixture.userId)))
        val form = fixture.shown() as ContractorCreatingFragment
        fixture.settle()
        assertFalse(form.binding.ivDelete.isShown)

        form.binding.cvAvatar.performClick()
        fixture.idle()
        // The avatar click is expected to start an activity for result that is wrapped in a
        // chooser intent.
        val chooser = shadowOf(fixture.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)

        // The picked photo comes back cropped (Robolectric's image decoder can't show a file, so the
        // form's save is made through the same interactor with the cropped file).
        val photo = File(fixture.activity.cacheDir, "photo.png").apply {
            ImageIO.write(BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB), "png", this)
        }
        val own = fixture.storedContractor(fixture.userId)
        fixture.app.provideContractorInteractor().editContractor(
            ContractorCreatingInfo(category = own.category, name = own.userTitle, id = own.id, isInvited = false,
                isOwnContractor = true, avatar = Uri.fromFile(photo))
        ).blockingAwait()

        val avatar = fixture.storedContractor(fixture.userId).avatar
        // The stored avatar is expected to be a URL on the local test server; the value itself
        // doubles as the failure message.
        assertTrue(avatar, avatar!!.startsWith("http://127.0.0.1"))
    }
}
