package ru.dalvozo.presentation.contractors

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingFragment
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingOpenParams
import ru.dalvozo.presentation.contractors.list.ContractorsFragment
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoFragment
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoOpenParams
import ru.dalvozo.ui.binding.sources.image.ImageSource

@RunWith(RobolectricTestRunner::class)
class ContractorEditingTest {

    @Test
    fun contractorIsEditedFromItsProfileThenRemoved() {
        val fixture = ContractorsFixture()
        fixture.addContractor("Epsilon", UserCompanyRole.CONTRACTOR)
        val id = fixture.storedContractors().single { it.title == "Epsilon" }.id
        fixture.router.navigateTo(Screens.ContractorsScreen)
        fixture.router.navigateTo(Screens.ContractorProfileInfoScreen(ContractorProfileInfoOpenParams(id)))
        (fixture.shown() as ContractorProfileInfoFragment).binding.ivEdit.performClick()
        val form = fixture.shown() as ContractorCreatingFragment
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
        fixture.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        fixture.settle()
        assertTrue(fixture.shown() is ContractorsFragment)
        assertFalse(fixture.storedContractors().any { it.id == id })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ownProfileTakesAPickedAndCroppedPhotoAsAvatar() {
        val fixture = ContractorsFixture()
        shadowOf(fixture.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        fixture.router.navigateTo(Screens.ContractorCreatingScreen(ContractorCreatingOpenParams(fixture.userId)))
        val form = fixture.shown() as ContractorCreatingFragment
        fixture.settle()
        assertFalse(form.binding.ivDelete.isShown)

        form.binding.cvAvatar.performClick()
        fixture.idle()
        val chooser = shadowOf(fixture.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)

        val photo = File(fixture.activity.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picker answers with a photo of the phone's gallery, which the content resolver opens.
        shadowOf(fixture.activity.contentResolver).registerInputStream(Uri.fromFile(photo), photo.inputStream())
        shadowOf(fixture.activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        fixture.settle()
        assertTrue(form.viewModel.getAvatar().get() is ImageSource.FromUri)
        form.binding.btnSave.performClick()
        fixture.settle()

        val avatar = fixture.storedContractor(fixture.userId).avatar
        assertTrue(avatar, avatar!!.startsWith("http://127.0.0.1"))
    }
}
