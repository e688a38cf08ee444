/*
 * Runs the sign-up, log-in, password recovery, company choice and PIN flows end to end through
 * AppDriver, which starts the real activity under Robolectric and types into whichever fragment
 * fills the container. Accounts are made either through the screens or directly with
 * TestBackend.signUp. Each test then checks what the screens show and what the server or the
 * session interactor holds. The private helpers must run in order: openLogin or openRegistration
 * starts the app and opens the screen that logIn or signUp then types into.
 */
package ru.dalvozo.presentation.registration

import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvozo.R
import ru.dalvozo.TestBackend
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.countrycode.CountryCodesBottomSheet
import ru.dalvozo.presentation.locker.LockScreenFragment
import ru.dalvozo.presentation.registration.activation.ActivationFragment
import ru.dalvozo.presentation.registration.choosecompany.ChooseCompanyFragment
import ru.dalvozo.presentation.registration.createcompany.CreateCompanyFragment
import ru.dalvozo.presentation.registration.login.LoginFragment
import ru.dalvozo.presentation.registration.recovery.step1.RecoveryStep1Fragment
import ru.dalvozo.presentation.registration.recovery.step2.RecoveryStep2Fragment
import ru.dalvozo.presentation.registration.recovery.step3.RecoveryStep3Fragment
import ru.dalvozo.presentation.registration.registration.RegistrationFragment
import ru.dalvozo.presentation.registration.welcomeregistration.WelcomeRegistrationFragment

/**
 * The sign-up, log-in, recovery, company and PIN jobs, typed into the screens from the app's start
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorizationJobsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own driver and starts its
     * own activity.
     */
    private val app = AppDriver()

    /**
     * Leaves the test on the login screen, which logIn needs because it looks up etEmail and
     * etPassword on the shown screen.
     */
    private fun openLogin() {
        app.start().waitFor<WelcomeRegistrationFragment>()
        app.click(R.id.btnLogin)
        app.waitFor<LoginFragment>()
    }

    private fun logIn(email: String, password: String) {
        app.type(R.id.etEmail, email)
        app.type(R.id.etPassword, password)
        app.click(R.id.btnLogin)
    }

    /**
     * Leaves the registration screen open and returns an address from TestBackend.newEmail for the
     * caller to sign up with.
     */
    private fun openRegistration(): String {
        app.start().waitFor<WelcomeRegistrationFragment>()
        app.click(R.id.btnSignUp)
        app.waitFor<RegistrationFragment>()
        return TestBackend.newEmail()
    }

    /**
     * The submit button on this screen also has the btnLogin id. Nothing is awaited here, because
     * the caller expects either a toast or the activation screen. The phone holds local digits
     * only, and the dial code comes from the country picked first: "+375" and "9001234567" are
     * stored as "+3759001234567".
     */
    private fun signUp(email: String) {
        app.type(R.id.etName, "Anna")
        app.type(R.id.etPhone, "9001234567")
        app.type(R.id.etEmail, email)
        app.type(R.id.etPassword, "secret1")
        app.click(R.id.btnLogin)
    }

    /** Taps the phone's dial code and picks the country in the sheet. */
    private fun chooseCountry(label: String) {
        val phone = app.screen!!.requireView().requireViewById<View>(R.id.etPhone)
        // The dial code is drawn as the field's start compound drawable, and the touch below is
        // meant for it, so the test waits until that drawable is set.
        app.waitUntil { (phone as TextView).compoundDrawablesRelative[0] != null }
        // An ACTION_UP at (1, 1) lands at the field's left edge, where the start drawable sits in
        // a left-to-right layout. The sheet is expected to open from this touch alone.
        phone.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        app.idle()
        // The sheet is a child fragment of the shown screen. single fails the test if it is
        // missing or open twice.
        val sheet = app.screen!!.childFragmentManager.fragments.single { it is CountryCodesBottomSheet }
        val list = sheet.requireView().requireViewById<ListView>(R.id.lvCountryCodes)
        app.waitUntil { list.adapter != null }
        // Finds the row whose adapter item equals the label exactly, such as "Belarus +375";
        // single fails if no row matches or more than one does.
        val position = (0 until list.adapter.count).single { list.adapter.getItem(it) == label }
        list.performItemClick(null, position, 0)
        app.idle()
    }

    /** A new user with a company of their own, on the PIN screen over the Dashboard. */
    private fun chooseNewCompany(): String {
        // The account is made through TestBackend rather than the screens, and "secret1" is the
        // password the log-in then uses.
        val email = TestBackend.newEmail()
        TestBackend.signUp(email)
        openLogin()
        logIn(email, "secret1")
        app.waitFor<ChooseCompanyFragment>()
        // The create button is clicked only once it is visible, because ChooseCompanyFragment can
        // be on screen before the button is.
        app.waitUntil { app.screen!!.requireView().requireViewById<View>(R.id.btnCreateCompany).visibility == View.VISIBLE }
        app.click(R.id.btnCreateCompany)
        app.waitFor<CreateCompanyFragment>()
        app.type(R.id.etCompanyName, "Repairs Ltd")
        app.click(R.id.btnCreate)
        // Returns without waiting, so callers wait for LockScreenFragment themselves.
        return email
    }

    @Test
    fun signUpAndActivateWithTheEmailedCode() {
        val email = openRegistration()
        chooseCountry("Belarus +375")
        signUp(email)
        app.waitFor<ActivationFragment>()
        // The code is read from the server by email. No button is pressed: typing the code alone
        // is expected to submit it.
        app.type(R.id.etCode, app.server.activationCode(email)!!)

        app.waitFor<ChooseCompanyFragment>()
        val user = app.server.accounts.find(email)!!
        assertTrue(user.isActive)
        assertEquals("Anna", user.name)
        assertEquals("+3759001234567", user.phone)
    }

    @Test
    fun signUpRefusesAnEmptyEmailAndActivationAWrongCode() {
        val email = openRegistration()
        // An empty email gets a toast, and the screen stays put.
        signUp("")
        assertEquals("Enter a valid email", app.waitForToast())
        assertTrue(app.screen is RegistrationFragment)

        signUp(email)
        app.waitFor<ActivationFragment>()
        // "000000" is expected to be refused, and the account stays inactive.
        app.type(R.id.etCode, "000000")
        assertEquals("Wrong code", app.waitForToast())
        assertTrue(app.screen is ActivationFragment)
        assertFalse(app.server.accounts.find(email)!!.isActive)
    }

    @Test
    fun logIn() {
        val email = TestBackend.newEmail()
        TestBackend.signUp(email)
        openLogin()
        logIn(email, "secret1")

        app.waitFor<ChooseCompanyFragment>()
        // A newly signed-up user has no companies, so the server returns an empty list.
        assertEquals(emptyList<Any>(), companies())
    }

    @Test
    fun logInWaitsForAnEmailAndRefusesAWrongPassword() {
        val email = TestBackend.newEmail()
        TestBackend.signUp(email)
        openLogin()
        app.type(R.id.etPassword, "secret1")
        // AppDriver.click would throw on a disabled button, so the state is read with isEnabled
        // instead.
        assertFalse(app.isEnabled(R.id.btnLogin))

        logIn(email, "wrong-password")
        assertEquals("Wrong email or password", app.waitForToast())
        assertTrue(app.screen is LoginFragment)
    }

    @Test
    fun recoverThePasswordAndLogInWithTheNewOne() {
        val email = TestBackend.newEmail()
        TestBackend.signUp(email)
        openLogin()
        app.click(R.id.tvForgotPassword)
        app.waitFor<RecoveryStep1Fragment>()
        app.type(R.id.etVerification, email)
        app.click(R.id.btnNext)
        app.waitFor<RecoveryStep2Fragment>()
        // A wrong code is tried first, and the right one is then typed on the same step-2 screen.
        app.type(R.id.etVerification, "000000")
        assertEquals("Wrong code", app.waitForToast())
        // recoveryCode gives a number, hence the toString.
        app.type(R.id.etVerification, app.server.recoveryCode(email)!!.toString())
        app.waitFor<RecoveryStep3Fragment>()
        // Step 3 reuses the etVerification id for the new password.
        app.type(R.id.etVerification, "newSecret2")
        app.click(R.id.btnDone)

        app.waitFor<LoginFragment>()
        logIn(email, "newSecret2")
        app.waitFor<ChooseCompanyFragment>()
    }

    @Test
    fun createACompanyAndLandOnTheDashboard() {
        chooseNewCompany()

        app.waitFor<LockScreenFragment>()
        // A rotation keeps the screen's presenter; the new view still reads its open params.
        app.recreate()
        val lock = app.waitFor<LockScreenFragment>()
        assertEquals("Create a PIN code", lock.requireView().requireViewById<TextView>(R.id.tvTitle).text.toString())
        // The session the app saved names the chosen company by id, and its title is looked up
        // among the companies on the server.
        val session = ComponentManager.getInstance().applicationComponent.provideSessionInteractor().getUserSessionSync()
        assertEquals("Repairs Ltd", companies().single { it.id == session.companyId }.title)
        app.type(R.id.etPinCode, "1234")
        app.waitUntil { app.screen !is LockScreenFragment }
        assertEquals("DashboardFragment", app.screen!!.javaClass.simpleName)
        // The dashboard replaces the lock screen with nothing left on the back stack.
        assertEquals(0, app.activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun chooseOneOfTwoCompanies() {
        val email = TestBackend.newEmail()
        val component = ComponentManager.getInstance().applicationComponent
        // Saving the token makes the interactor calls below run as this user. Clearing the session
        // afterwards makes the app start logged out.
        component.provideSessionInteractor().saveToken(TestBackend.signUp(email))
        component.provideCompaniesInteractor().createCompany("North").andThen(component.provideCompaniesInteractor().createCompany("South")).blockingAwait()
        component.provideSessionInteractor().clearSessionData().blockingAwait()
        openLogin()
        logIn(email, "secret1")

        val choice = app.waitFor<ChooseCompanyFragment>()
        val list = choice.requireView().requireViewById<RecyclerView>(R.id.rvCompanies)
        // Both rows are awaited so that child 1 exists; the test expects it to be "South", the
        // second company made.
        app.waitUntil { list.childCount == 2 }
        list.getChildAt(1).performClick()
        app.waitFor<LockScreenFragment>()
        val session = component.provideSessionInteractor().getUserSessionSync()
        assertEquals("South", companies().single { it.id == session.companyId }.title)
    }

    @Test
    fun setThePinRestartAndUnlockWithIt() {
        chooseNewCompany()
        app.waitFor<LockScreenFragment>()
        app.type(R.id.etPinCode, "1234")
        app.waitUntil { app.screen !is LockScreenFragment }

        // restart keeps the saved settings, so the app asks for the PIN already set rather than a
        // new one.
        app.restart()
        val lock = app.waitFor<LockScreenFragment>()
        assertEquals("Enter your PIN code", lock.requireView().requireViewById<TextView>(R.id.tvTitle).text.toString())
        app.type(R.id.etPinCode, "4321")
        // A wrong PIN shows tvError and keeps the lock screen.
        assertEquals(View.VISIBLE, lock.requireView().requireViewById<View>(R.id.tvError).visibility)
        assertTrue(app.screen is LockScreenFragment)
        app.type(R.id.etPinCode, "1234")
        app.waitUntil { app.screen !is LockScreenFragment }
        assertNull(app.screen as? LockScreenFragment)
    }

    /** The user's companies, asked with the session the app saved. */
    private fun companies() = ComponentManager.getInstance().applicationComponent.provideCompaniesInteractor().getCompaniesRemote().blockingGet()
}
