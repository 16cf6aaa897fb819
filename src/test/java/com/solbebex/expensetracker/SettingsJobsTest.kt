package com.solbebex.expensetracker

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.billing.CurrencyViewModel
import app.prefs.PreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The Settings tab from the start: the profile name (J21). The edit-name dialog's save
 * (CurrencyViewModel.addCurrency) is called directly: typing into that dialog never lets Compose
 * idle under Robolectric (see the report of branch settings-jobs).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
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
    fun theProfileShowsTheStoredNameAndUsernameOtherwise() {
        FirebaseAuth.getInstance().signInAnonymously() // an account without a display name
        ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.autoAdvance = false
        advance()
        rule.onAllNodesWithText("Settings").onLast().performClick()
        advance()
        rule.onNodeWithText("Username").assertExists()
        // the edit-name dialog's save stores the name; the header reads it back from the settings
        val names = CurrencyViewModel(GlobalContext.get().get<PreferencesRepository>(), GlobalContext.get().get())
        names.addCurrency(ApplicationProvider.getApplicationContext(), "Ada")
        advance()
        rule.onNodeWithText("Ada").assertExists()
        names.addCurrency(ApplicationProvider.getApplicationContext(), "")
        advance()
        rule.onNodeWithText("Username").assertExists()
    }
}
