/*
 * Drives MainActivity's Settings tab on a tall screen to check signing out and deleting the
 * account through their confirmation dialogs. Each test creates a FirebaseAuth user and opens
 * Settings with the Compose clock under manual control. It then clicks a row's arrow and steps
 * time with advance before asserting on the auth state and the landing screen. tearDown signs out
 * and stops Koin, so the next test starts the app against a fresh dependency graph.
 */
package com.solbebex.expensetracker

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Sign out and delete account, from the Settings tab's rows and their confirmation dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp") // the whole Settings list fits
class SettingsAccountJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * One FirebaseAuth instance serves user creation, the assertions and the sign-out in tearDown.
     */
    private val auth = FirebaseAuth.getInstance()

    @After
    fun tearDown() {
        auth.signOut()
        stopKoin()
    }

    /**
     * Idling the main looper both before and after moving the Compose clock lets posted callbacks
     * run ahead of the new frames and after the effects those frames post.
     */
    private fun advance(millis: Long = 2_000) {
        ShadowLooper.idleMainLooper()
        rule.mainClock.advanceTimeBy(millis)
        ShadowLooper.idleMainLooper()
    }

    private fun openSettings() {
        launchMainActivity()
        // With autoAdvance off, time moves only through advance, so the dialog countdowns below
        // step by known amounts.
        rule.mainClock.autoAdvance = false
        advance()
        // Several nodes carry the text "Settings", so the last match is taken rather than a single
        // node.
        rule.onAllNodesWithText("Settings").onLast().performClick()
        advance()
    }

    /** A Settings row opens through its arrow button. */
    private fun openRow(title: String) {
        // The arrow is found by position: it is the one clickable node whose vertical centre lies
        // within the title's bounds. single throws if no node or more than one node matches.
        val row = rule.onNodeWithText(title).fetchSemanticsNode().boundsInRoot
        val arrow = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().single { it.boundsInRoot.center.y in row.top..row.bottom }
        rule.onNode(SemanticsMatcher("the arrow of $title") { it.id == arrow.id }).performClick()
    }

    @Test
    fun signOutUnlocksAfterTheCountdownAndOpensSignIn() {
        auth.createUserWithEmailAndPassword("sam@example.com", "Secret-12")
        openSettings()
        openRow("Sign Out")
        // Half a second in, the label still shows (3). Clicking it must leave the dialog open,
        // which is checked after another 500 ms.
        advance(500)
        rule.onNodeWithText("Sign Out (3)").performClick() // not yet enabled
        advance(500)
        rule.onNodeWithText("Sign Out?").assertExists() // still open
        // Three more seconds run the countdown out, so the confirm button reads plain "Sign Out"
        // and is the last node with that text.
        advance(3_000)
        rule.onAllNodesWithText("Sign Out").onLast().performClick()
        advance()
        assertNull(auth.currentUser)
        rule.onNodeWithText("Get Started").assertExists() // the sign-in tab's landing page
    }

    @Test
    fun deleteAccountTakesThreeConfirmationsThenTheAccountIsGone() {
        auth.createUserWithEmailAndPassword("eve@example.com", "Secret-12")
        openSettings()
        openRow("Delete Account & Data")
        advance()
        // The label's counter drops from (3) to (1), one step per click, and the dialog takes
        // three clicks in all.
        for (left in 3 downTo 1) {
            rule.onNodeWithText("Delete Account & Data ($left)").performClick()
            advance()
        }
        advance() // the delete's listener navigates; then a frame shows it
        assertNull(auth.currentUser)
        // Signing in again with the same credentials fails, showing that the account is gone and
        // not merely signed out.
        assertFalse(auth.signInWithEmailAndPassword("eve@example.com", "Secret-12").isSuccessful)
        rule.onNodeWithText("Get Started").assertExists() // the sign-in tab's landing page
    }
}
