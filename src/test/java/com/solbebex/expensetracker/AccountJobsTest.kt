/*
 * Tests guest, e-mail and Google sign-in, and a guest linking an account, by driving MainActivity
 * under Robolectric through a Compose rule; the e-mail and password checks are also called
 * directly. Once the activity is launched, each flow turns off the rule's automatic clock. From
 * then on, screens move only when advance runs the main looper and then 2 s of frames, and every
 * click goes through advance. Each test checks both FirebaseAuth's current user and the text on
 * screen. Sign-in state and Koin's global context outlive a test, so tearDown clears both after
 * each one.
 */
package com.solbebex.expensetracker

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.credentials.LocalGoogleAccountProvider
import androidx.test.core.app.ActivityScenario
import app.helpers.isValidPassword
import app.validation.isValidEmail
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.core_domain.model.expense.Wallet
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Accounts: guest, e-mail and Google sign-in from the sign-in start screen; a guest linking Google
 * or an e-mail address from Settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the sign-in start screen's last button fits
class AccountJobsTest {
    /**
     * An empty rule launches no activity itself; the tests launch MainActivity and the rule finds
     * whatever Compose content is on screen.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * FirebaseAuth.getInstance returns the default app's single instance, so the signed-in user
     * carries over from test to test unless it is signed out.
     */
    private val auth = FirebaseAuth.getInstance()

    @After
    fun tearDown() {
        // Every test expects to start signed out; without this, the next launch would open Home
        // instead of the landing page.
        auth.signOut()
        // Koin's global context is stopped so the next launch can start it anew.
        stopKoin()
    }

    /** Runs what the clicks posted (Task listeners, auth-state listeners), then 2 s of frames. */
    private fun advance() {
        // Looper first, so that results the click posted are handled before any frame is drawn.
        ShadowLooper.idleMainLooper()
        rule.mainClock.advanceTimeBy(2_000)
    }

    /** From a signed-out start: the landing page, then the sign-in start screen. */
    private fun launchToSignIn() {
        launchMainActivity()
        // With automatic advance off, frames, animations and delays move only when a test calls
        // advanceTimeBy.
        rule.mainClock.autoAdvance = false
        advance()
        rule.onNodeWithText("Get Started").performClick()
        advance()
    }

    private fun click(text: String, scroll: Boolean = false) {
        // Scrolling first brings a button below the visible area on screen, so the click reaches
        // it.
        rule.onNodeWithText(text).apply { if (scroll) performScrollTo() }.performClick()
        advance()
    }

    /** On the e-mail screen: types into the e-mail and password fields, then clicks [button]. */
    private fun submitEmail(email: String, password: String, button: String) {
        // The first node that accepts text is taken as the e-mail field, because of the screen's
        // field order.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(email)
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        // Frames run before the click, so the button's handler reads the typed values from state.
        advance()
        click(button, scroll = true)
    }

    private fun assertHome() = rule.onNodeWithText("No Records Available").assertExists()

    @Test
    fun guestSignInOpensHome() {
        launchToSignIn()
        click("Continue as Guest")
        assertTrue(auth.currentUser!!.isAnonymous)
        assertHome()
    }

    @Test
    fun emailAccountIsCreatedAndOpensHome() {
        launchToSignIn()
        click("Sign in with Email")
        // The password has 9 characters with an upper-case letter, a lower-case letter, a digit
        // and a symbol, so it passes every rule checked in emailAndPasswordRules.
        submitEmail("ann@example.com", "Secret-12", "Create an account & Continue")
        assertEquals("ann@example.com", auth.currentUser!!.email)
        assertHome()
    }

    @Test
    fun emailSignInOpensHome() {
        // Task.result throws IllegalStateException on an unfinished task, so this line needs the
        // sign-up to be complete on return.
        val uid = auth.createUserWithEmailAndPassword("dee@example.com", "Secret-12").result.user!!.uid
        // Creating the account signs it in, so it is signed out here to reach the landing page.
        auth.signOut()
        launchToSignIn()
        click("Sign in with Email")
        submitEmail("dee@example.com", "Secret-12", "Sign In & Continue")
        assertEquals(uid, auth.currentUser!!.uid)
        assertHome()
    }

    @Test
    fun wrongPasswordOrUnknownEmailStaysSignedOutWithTheReason() {
        auth.createUserWithEmailAndPassword("bob@example.com", "Secret-12")
        auth.signOut()
        launchToSignIn()
        click("Sign in with Email")
        submitEmail("bob@example.com", "Wrong-123", "Sign In & Continue")
        assertNull(auth.currentUser)
        // The auth error's message is shown on screen as it stands.
        rule.onNodeWithText("The password is invalid or the user does not have a password.").assertExists()
    }

    @Test
    fun anInvalidEmailIsReportedAndNobodySignsIn() {
        launchToSignIn()
        click("Sign in with Email")
        // The address lacks a dot after the at sign, which isValidEmail rejects (see the second
        // check in emailAndPasswordRules).
        submitEmail("ann@example", "Secret-12", "Create an account & Continue")
        assertNull(auth.currentUser)
        // the field's rule line, and the snackbar
        rule.onAllNodesWithText("Please enter a valid email address").assertCountEquals(2)
    }

    @Test
    fun passwordResetEmailGoesToAKnownAddress() {
        auth.createUserWithEmailAndPassword("cy@example.com", "Secret-12")
        auth.signOut()
        launchToSignIn()
        click("Sign in with Email")
        // Only the e-mail field is filled, because the reset needs just the address.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("cy@example.com")
        advance()
        click("Send password reset email", scroll = true)
        rule.onNodeWithText("Password reset email sent. Please check your inbox.").assertExists()
    }

    @Test
    fun emailAndPasswordRules() {
        assertTrue(isValidEmail("ann@example.com"))
        assertFalse(isValidEmail("ann@example"))
        assertFalse(isValidEmail("ann example.com"))
        assertTrue(isValidPassword("Secret-12"))
        assertFalse(isValidPassword("Se-1"))                    // under 6
        assertFalse(isValidPassword("Secret-12345678901234"))   // over 20
        assertFalse(isValidPassword("secret-12"))               // no upper-case letter
        assertFalse(isValidPassword("SECRET-12"))               // no lower-case letter
        assertFalse(isValidPassword("Secret-ab"))               // no digit
        assertFalse(isValidPassword("Secret12"))                // no symbol
    }

    @Test
    fun googleSignInOpensHome() {
        launchToSignIn()
        click("Sign in with Google")
        // One more looper pass than click's own advance gives, so callbacks queued while the
        // Google sign-in finishes also run before the frames.
        ShadowLooper.idleMainLooper()
        advance()
        assertEquals(LocalGoogleAccountProvider.EMAIL, auth.currentUser!!.email)
        assertHome()
    }

    /** A guest with two expenses, from Home through Settings to "Sign In or Link Account". */
    private fun guestWithTwoExpensesAtTheLinkScreen(): String {
        // The guest's uid is kept so that, after linking, the test can check the account was
        // upgraded rather than replaced.
        val guest = auth.signInAnonymously().result.user!!
        val store = FirebaseFirestore.getInstance()
        store.collection("Category").document("Groceries").set(Category("Groceries"))
        // Two expenses of amount 5 in the seeded category, written while the guest is signed in.
        listOf("tea", "bus").forEach { store.collection("Data").document(it).set(Expense(id = it, wallet = Wallet("Groceries", 5, it))) }
        launchMainActivity()
        rule.mainClock.autoAdvance = false
        advance()
        // More than one node may carry this text, so the last match is clicked.
        rule.onAllNodesWithText("Settings").onLast().performClick()
        advance()
        click("Sign In or Link Account")
        // This label confirms the screen opened in link mode rather than plain sign-in.
        rule.onNodeWithText("Link with Guest Account").assertExists()
        return guest.uid
    }

    /** The linked account at Home with both expenses, then Settings without the guest notice. */
    private fun assertLinkedWithTheGuestsData(guestUid: String, email: String) {
        val user = auth.currentUser!!
        // An unchanged uid together with a non-anonymous user means the credential was attached to
        // the guest account.
        assertEquals(guestUid, user.uid)
        assertFalse(user.isAnonymous)
        assertEquals(email, user.email)
        // Home, with both expenses (the view model's flows run off the main thread)
        repeat(6) { Thread.sleep(100); advance() }
        rule.onNodeWithText("tea", substring = true).assertExists()
        rule.onNodeWithText("bus", substring = true).assertExists()
        rule.onAllNodesWithText("Settings").onLast().performClick()
        advance()
        // Both the link button and the back-up notice appear only for an anonymous user.
        rule.onNodeWithText("Sign In or Link Account").assertDoesNotExist()
        rule.onNodeWithText("To safely back up your data online, please sign in or link your account.").assertDoesNotExist()
        // The seeded documents are deleted so later tests in the same run start without them.
        listOf("Data/tea", "Data/bus", "Category/Groceries").forEach { FirebaseFirestore.getInstance().document(it).delete() }
    }

    @Test
    fun aGuestLinksGoogleFromSettingsAndKeepsItsData() {
        val guestUid = guestWithTwoExpensesAtTheLinkScreen()
        click("Sign in with Google")
        ShadowLooper.idleMainLooper()
        advance()
        assertLinkedWithTheGuestsData(guestUid, LocalGoogleAccountProvider.EMAIL)
    }

    @Test
    fun aGuestLinksAnEmailFromSettingsAndKeepsItsData() {
        // An account that already owns this address; the helper's anonymous sign-in then replaces
        // it as the current user.
        auth.createUserWithEmailAndPassword("held@example.com", "Secret-12")
        val guestUid = guestWithTwoExpensesAtTheLinkScreen()
        click("Sign in with Email")
        // In link mode the screen offers a single Continue button and no create-account button.
        rule.onNodeWithText("Create an account & Continue").assertDoesNotExist()
        // an address that another account holds: the guest stays a guest
        submitEmail("held@example.com", "Secret#123", "Continue")
        ShadowLooper.idleMainLooper()
        advance()
        rule.onNodeWithText("The email address is already in use by another account.").assertExists()
        assertTrue(auth.currentUser!!.isAnonymous)
        // Only the e-mail is replaced; the password field keeps the value typed before.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("test.link@example.com")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the button's click guard lets clicks through again
        click("Continue", scroll = true)
        ShadowLooper.idleMainLooper()
        advance()
        assertLinkedWithTheGuestsData(guestUid, "test.link@example.com")
        auth.signOut()
        // Signing in with the new address and password returns the guest's uid, which shows the
        // e-mail credential now belongs to the guest account.
        assertEquals(guestUid, auth.signInWithEmailAndPassword("test.link@example.com", "Secret#123").result.user!!.uid)
    }
}
