package com.solbebex.expensetracker

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.prefs.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import app.prefs.PreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.robolectric.annotation.Config
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertIsNotSelected
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The Settings tab from the start: the profile name, the theme mode. The class keeps Robolectric's default
 * screen (the theme test takes a tall one, w411dp-h1600dp, so the whole list fits): on a tall one typing into the edit-name dialog never lets Compose idle.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    /** DataStore writes and reads off the main thread: let them arrive, then the animations end. */
    private fun advance() = repeat(10) {
        Thread.sleep(50)
        ShadowLooper.idleMainLooper()
        rule.mainClock.advanceTimeBy(300)
    }

    @Test
    fun theEditedNameIsStoredAndShownUsernameBefore() {
        FirebaseAuth.getInstance().signInAnonymously() // an account without a display name
        launchMainActivity()
        rule.mainClock.autoAdvance = false
        advance()
        rule.onAllNodesWithText("Settings").onLast().performClick()
        advance()
        rule.onNodeWithText("Username").performClick()
        advance()
        rule.onNode(hasSetTextAction()).performTextInput("Ada")
        rule.onNodeWithText("OK").performClick()
        repeat(2) { advance() } // the snackbar naming it goes
        rule.onNodeWithText("Ada").assertExists()
        val stored = runBlocking { GlobalContext.get().get<PreferencesRepository>().dataStore.data.first() }
        assertEquals("Ada", stored[PreferenceKeys.userNameKey])
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp") // the whole list fits
    fun theChosenThemeModeIsStoredAndReadBack() {
        FirebaseAuth.getInstance().signInAnonymously()
        launchMainActivity()
        rule.mainClock.autoAdvance = false
        advance()
        rule.onAllNodesWithText("Settings").onLast().performClick()
        advance()
        rule.onNodeWithText("Theme Mode").performClick()
        advance()
        rule.onNodeWithText("Theme").assertExists()
        val modes = rule.onAllNodes(isSelectable() and hasAnyAncestor(isDialog())) // Light, Dark, System
        modes[2].assertIsSelected() // the default
        modes[1].performClick()
        advance()
        val stored = runBlocking { GlobalContext.get().get<PreferencesRepository>().dataStore.data.first() }
        assertEquals("DARK", stored[PreferenceKeys.themeModeKey])
        modes[1].assertIsSelected() // read back from the settings
        modes[2].assertIsNotSelected()
        rule.onNodeWithText("OK").performClick()
        advance()
        rule.onNodeWithText("Theme").assertDoesNotExist()
    }
}
