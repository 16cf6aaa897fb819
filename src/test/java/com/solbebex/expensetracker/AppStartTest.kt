/*
 * Checks what a fresh launch of MainActivity shows. When signed out, that is the landing page and
 * then the sign-in screen. When signed in anonymously, it is Home, and then each bottom-bar tab's
 * start screen in turn. Every step advances the Compose clock by hand, 2 s at a time, and tearDown
 * signs out and stops Koin so each test starts the same way.
 */
package com.solbebex.expensetracker

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The start: a signed-out user sees the landing page, then the sign-in screen; a signed-in one Home, and each tab's start screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    private fun launch() {
        launchMainActivity()
        rule.mainClock.autoAdvance = false
        // Automatic advance is off, so this 2 s of frames is what lets the first screen settle.
        rule.mainClock.advanceTimeBy(2_000)
    }

    @Test
    fun signedOutStartShowsTheLandingPage() {
        launch()
        rule.onNodeWithText("Get Started").performClick()
        rule.mainClock.advanceTimeBy(2_000)
        rule.onNodeWithText("Continue as Guest").assertExists()
    }

    @Test
    fun signedInStartShowsHomeAndEachTab() {
        // Signing in before the launch makes the activity start with a current user.
        FirebaseAuth.getInstance().signInAnonymously()
        launch()
        // Home: its title (and the tab's label) and its empty list; the bottom bar holds all five tabs
        rule.onAllNodesWithText("Home").assertCountEquals(2)
        rule.onNodeWithText("No Records Available").assertExists()
        // each tab's start screen
        val shows = mapOf<String, () -> Unit>(
            "Category" to { rule.onNodeWithContentDescription("Add category").assertExists() },
            "Statistics" to { rule.onNodeWithText("Last 7 Days").assertExists() },
            "Journal" to { rule.onAllNodesWithText("Journal").assertCountEquals(2) },
            "Settings" to { rule.onNodeWithText("Sign Out").assertExists() },
            "Home" to { rule.onAllNodesWithText("Home").assertCountEquals(2) },
        )
        // mapOf keeps insertion order, so the tabs are visited as listed and the walk ends back at
        // Home.
        for ((tab, check) in shows) {
            // A tab's label can share its text with a screen title, so the last match is clicked.
            rule.onAllNodesWithText(tab).onLast().performClick()
            rule.mainClock.advanceTimeBy(2_000)
            check()
        }
    }
}
