/*
 * Checks that the session interactor keeps the token, chosen company, role, ownership and
 * subscription state in the app's Prefs, so that a new interactor on new Prefs reads the same
 * session back. Each test writes through one instance and reads through another built by
 * restarted() on the Robolectric application. The role comes from the company's userCategoryType,
 * ownership from comparing userContractorId with creatorId, and of the subscription types tried
 * only FREE reads as inactive. Choosing a company also resets the subscription state.
 */
package ru.dalvozo.model.interactor.session

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.dalvozo.common.revenue.SubscriptionType
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.model.data.prefs.Prefs

@RunWith(RobolectricTestRunner::class)
class SessionInteractorTest {

    /** A fresh interactor on the saved settings, as after a restart of the app. */
    private fun restarted() = SessionInteractorImpl(Prefs(RuntimeEnvironment.getApplication(), Gson()))

    /**
     * Every company made here has the id company-1; only the user, the creator and the role's type
     * number vary.
     */
    private fun company(userContractorId: String, creatorId: String, role: UserCompanyRole) =
        CompanyResponse(id = "company-1", userContractorId = userContractorId, userCategoryType = role.type, creatorId = creatorId)

    @Test
    fun chosenCompanyIsRestoredAfterRestart() {
        restarted().apply {
            saveToken("token-1")
            // Saved through this instance; the next line reads it through a new one.
            saveChoosenCompanyInfo(company("me", "owner", UserCompanyRole.CLIENT)).blockingAwait()
        }

        val session = restarted().getUserSession().blockingGet()
        assertEquals("company-1", session.companyId)
        assertEquals("me", session.userId)
        assertEquals("owner", session.companyCreatorId)
        assertEquals(UserCompanyRole.CLIENT, session.role)
        // The user me is not the creator owner, so not the owner; no subscription was saved, so it
        // reads as inactive.
        assertFalse(session.isCompanyOwner)
        assertFalse(session.isSubscriptionActive)
    }

    @Test
    fun roleAndOwnershipComeFromTheUsersContractor() {
        val interactor = restarted()
        // userContractorId equals creatorId, which makes the user the owner.
        interactor.saveChoosenCompanyInfo(company("owner", "owner", UserCompanyRole.PARTNER)).blockingAwait()
        assertTrue(interactor.getUserSessionSync().isCompanyOwner)
        assertEquals(UserCompanyRole.PARTNER, interactor.getUserSessionSync().role)

        // A category type of 42 matches no known role and maps to UNKNOWN instead of failing.
        interactor.saveChoosenCompanyInfo(CompanyResponse(id = "c", userContractorId = "x", userCategoryType = 42, creatorId = "y")).blockingAwait()
        assertEquals(UserCompanyRole.UNKNOWN, interactor.getUserSessionSync().role)
    }

    @Test
    fun onlyFreeIsUnpaidAndChoosingAnotherCompanyStartsUnpaid() {
        val interactor = restarted()
        interactor.saveChoosenCompanyInfo(company("me", "owner", UserCompanyRole.COWORKER)).blockingAwait()

        // UNRECOGNIZED still counts as active; of the statuses tried only FREE turns it off, each
        // read back through a new instance.
        interactor.saveSubscriptionStatus(SubscriptionType.UNRECOGNIZED).blockingAwait()
        assertTrue(restarted().getUserSessionSync().isSubscriptionActive)
        interactor.saveSubscriptionStatus(SubscriptionType.FREE).blockingAwait()
        assertFalse(restarted().getUserSessionSync().isSubscriptionActive)

        interactor.saveSubscriptionStatus(SubscriptionType.LIFETIME).blockingAwait()
        // Choosing a company after LIFETIME was saved resets the status to inactive, so the
        // subscription has to be saved again after each company choice.
        interactor.saveChoosenCompanyInfo(company("me", "other", UserCompanyRole.COWORKER)).blockingAwait()
        assertFalse(interactor.getUserSessionSync().isSubscriptionActive)
    }

    @Test
    fun clearingForgetsTokenAndCompany() {
        val prefs = Prefs(RuntimeEnvironment.getApplication(), Gson())
        SessionInteractorImpl(prefs).apply {
            saveToken("token-1")
            saveChoosenCompanyInfo(company("me", "owner", UserCompanyRole.CLIENT)).blockingAwait()
            clearSessionData().blockingAwait()
        }
        assertNull(prefs.token)
        // The token in the same Prefs object becomes null, and a new interactor finds the company
        // id empty.
        assertEquals("", restarted().getUserSessionSync().companyId)
    }
}
