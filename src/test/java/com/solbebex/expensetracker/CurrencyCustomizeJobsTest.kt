/*
 * Drives the Settings tab under Robolectric against a Firestore store that is seeded before each
 * test with one Food category and four expenses, with an anonymous sign-in. It then checks both
 * the stored DataStore preferences and the screens that read them. Each test begins with
 * openSettings, which launches MainActivity, turns off the Compose clock's auto-advance and from
 * then on steps time by hand through advance; every click is followed by advance so flows and
 * animations settle before an assertion. openRow and beside find controls by geometry: they take a
 * text node's bounds and pick a clickable, toggleable or selectable node whose vertical centre
 * lies within that row. tearDown signs out, stops Koin and empties both collections, so each test
 * starts from the same data.
 */
package com.solbebex.expensetracker

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.DateAdded
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.core_domain.model.expense.Wallet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

/**
 * The Settings tab's currency screens and Customize and sort orders, from a signed-in
 * start with expenses of today, yesterday, January and February: each changed setting is stored and changes the screen it governs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp") // the whole Settings list and currency list fit
class CurrencyCustomizeJobsTest {
    /**
     * An empty rule hosts no content of its own; its finders search the composition of the
     * activity launched by openSettings.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * A getter, so each use asks FirebaseFirestore for its instance at that moment rather than
     * holding one captured when the test object was built.
     */
    private val firestore get() = FirebaseFirestore.getInstance()

    private fun clearStore() {
        for (name in listOf("Data", "Category")) {
            val collection = firestore.collection(name)
            // Reads get().result at once, so the get task must already be complete when it
            // returns; an incomplete task throws here instead of being awaited.
            for (document in collection.get().result) collection.document(document.id).delete()
        }
    }

    @Before
    fun storeExpense() {
        // Clearing first keeps leftovers from an earlier class or an interrupted teardown out of
        // the amounts and month lists the tests check.
        clearStore()
        firestore.collection("Category").document("Food").set(Category("Food"))
        // January 5 and February 5 are taken in the current year, so the Journal shows both as
        // this year's months, while today and yesterday feed Home's day sections.
        val year = LocalDate.now().year
        for ((id, date) in listOf("lunch" to LocalDate.now(), "bus" to LocalDate.now().minusDays(1),
                "jan" to LocalDate.of(year, 1, 5), "feb" to LocalDate.of(year, 2, 5))) {
            // Only lunch is 120 and the others are 30, so a Home amount of 120 can only be today's
            // lunch.
            val amount = if (id == "lunch") 120 else 30
            firestore.collection("Data").document(id)
                .set(Expense(id, Wallet("Food", amount, id), DateAdded(date.year, date.monthValue, date.dayOfMonth, date.dayOfYear)))
        }
        // Signing in comes after the data is written.
        FirebaseAuth.getInstance().signInAnonymously()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        // stopKoin drops the global context that stored() reads through GlobalContext, so no
        // repository instance carries into the next test.
        stopKoin()
        clearStore()
    }

    /** DataStore and the view model's flows work off the main thread: let them arrive, then the animations end. */
    private fun advance() = repeat(8) {
        // Each of the eight rounds gives background work 60 ms of real time, runs the queued
        // main-looper tasks, then moves the paused clock 300 ms: about 480 ms real and 2.4 s of
        // frame time per call.
        Thread.sleep(60)
        ShadowLooper.idleMainLooper()
        rule.mainClock.advanceTimeBy(300)
    }

    private fun openSettings() {
        launchMainActivity()
        // With auto-advance off, frames move only when advance() steps the clock, so every later
        // step has to call it.
        rule.mainClock.autoAdvance = false
        advance()
        // More than one node can read "Settings"; the last one found is the one clicked.
        rule.onAllNodesWithText("Settings").onLast().performClick()
        advance()
    }

    /** A Settings row opens through its arrow button. */
    private fun openRow(title: String) {
        // A substring match, so a title such as "Currency: Dollar" is found even inside a longer
        // label.
        val row = rule.onNodeWithText(title, substring = true).fetchSemanticsNode().boundsInRoot
        // Of the clickable nodes whose vertical centre lies between the row's top and bottom, the
        // last in tree order is the arrow; last throws NoSuchElementException if none lies on that
        // line.
        val arrow = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().last { it.boundsInRoot.center.y in row.top..row.bottom }
        // Matching on the semantics id turns the fetched node back into an interaction that can be
        // clicked.
        rule.onNode(SemanticsMatcher("the arrow of $title") { it.id == arrow.id }).performClick()
        advance()
    }

    /** The control (a switch or radio button) beside the index-th node showing text. */
    private fun beside(text: String, control: SemanticsMatcher, index: Int = 0): SemanticsNodeInteraction {
        // index chooses among nodes whose text is exactly this, in tree order.
        val row = rule.onAllNodesWithText(text)[index].fetchSemanticsNode().boundsInRoot
        // minBy throws NoSuchElementException when no control of this kind lies on the row's line.
        val node = rule.onAllNodes(control).fetchSemanticsNodes().filter { it.boundsInRoot.center.y in row.top..row.bottom }
            .minBy { Math.abs(it.boundsInRoot.center.x - row.center.x) } // the nearest: rows share a line in a FlowRow
        return rule.onNode(SemanticsMatcher("beside $text") { it.id == node.id })
    }

    private fun clickBeside(text: String, control: SemanticsMatcher, index: Int = 0) {
        beside(text, control, index).performClick()
        advance()
    }

    /**
     * Blocks on the first value of the DataStore flow, which is the whole current Preferences; a
     * key that was never written reads as null.
     */
    private fun stored() = runBlocking { GlobalContext.get().get<PreferencesRepository>().dataStore.data.first() }

    /** Back to the Settings screen (the bottom bar shows on the tabs' start screens), then Home. */
    private fun openHome() {
        rule.onNodeWithContentDescription("Back").performClick()
        advance()
        rule.onAllNodesWithText("Home").onLast().performClick()
        advance()
    }

    @Test
    fun theChosenCurrencyAndItsCodeAreStoredAndShownOnHomesAmounts() {
        openSettings()
        // The row's title includes the current currency, so it is found only while Dollar is
        // selected.
        openRow("Currency: Dollar")
        rule.onNodeWithText("EUR (€)").performClick()
        advance()
        // The stored value is the name "Euro", not the "EUR (€)" label that was clicked.
        assertEquals("Euro", stored()[PreferenceKeys.currencyKey])
        rule.onNodeWithText("Symbol").performClick() // symbols shown: switch to codes
        advance()
        assertEquals(true, stored()[PreferenceKeys.showCurrencyCodeKey])
        // The view label shows the code form together with the chosen currency.
        rule.onNodeWithText("Currency View: Code (EUR)").assertExists()
        openHome()
        // Lunch's 120 with the code in front; onLast because the amount can appear in more than
        // one place.
        rule.onAllNodesWithText("EUR 120", substring = true).onLast().assertExists()
    }

    @Test
    fun theHiddenCurrencyIsStoredAndLeavesHomesAmountsBare() {
        openSettings()
        openRow("Currency: Dollar")
        // onNode needs exactly one match, so this relies on the visibility switch being the only
        // toggleable node on the currency screen.
        rule.onNode(isToggleable()).performClick()
        advance()
        assertEquals(false, stored()[PreferenceKeys.currencyVisibleKey])
        rule.onNodeWithText("Currency Visibility: OFF").assertExists()
        openHome()
        // No text on Home contains "$", so the Dollar symbol no longer shows anywhere.
        rule.onNodeWithText("$", substring = true).assertDoesNotExist()
    }

    @Test
    fun aCustomizeSwitchIsStoredAndHidesItsHomeSection() {
        openSettings()
        rule.onNodeWithContentDescription("Customize").performClick()
        advance()
        // Each switch is matched by the nearest toggleable node on its label's line.
        clickBeside("Expenses | Yesterday", isToggleable())
        clickBeside("Line Chart", isToggleable())
        // Both keys read false after a single click each, so both switches started on.
        assertEquals(false, stored()[PreferenceKeys.showExpenseTimeYesterdayKey])
        assertEquals(false, stored()[PreferenceKeys.lineChartVisibleKey])
        openHome()
        // Today's section still shows with its one expense, lunch.
        rule.onNodeWithText("Today (1)").assertExists()
        rule.onNodeWithText("Yesterday", substring = true).assertDoesNotExist()
        rule.onAllNodesWithText("Highest", substring = true).assertCountEquals(0) // no chart section
        // the line chart on again: both chart sections are back
        rule.onAllNodesWithText("Settings").onLast().performClick()
        advance()
        rule.onNodeWithContentDescription("Customize").performClick()
        advance()
        clickBeside("Line Chart", isToggleable())
        openHome()
        // Two matches now, against none while the line chart was hidden.
        rule.onAllNodesWithText("Highest", substring = true).assertCountEquals(2)
    }

    @Test
    fun aSortOrderIsStoredAndReordersTheJournalMonths() {
        openSettings()
        // The default order puts February higher; monthTop leaves the app on the Journal tab.
        assertTrue(monthTop("February") < monthTop("January")) // descending by default
        rule.onAllNodesWithText("Settings").onLast().performClick()
        advance()
        rule.onNodeWithContentDescription("Sort Order").performClick()
        advance()
        clickBeside("Ascending", isSelectable(), 0) // months (categories' is "Ascending (Default)")
        // The months' order is stored as "ASC".
        assertEquals("ASC", stored()[PreferenceKeys.sortOrderTypeMonthJournalKey])
        rule.onNodeWithContentDescription("Back").performClick()
        advance()
        // A smaller top means higher on screen, so January now lies above February.
        assertTrue(monthTop("January") < monthTop("February"))
    }

    /** Opens the Journal tab: where its month list shows the month. */
    private fun monthTop(month: String): Float {
        rule.onAllNodesWithText("Journal").onLast().performClick()
        advance()
        // The node's top edge in root coordinates; the substring match must still find exactly one
        // node.
        return rule.onNodeWithText(month, substring = true).fetchSemanticsNode().boundsInRoot.top
    }

    @Test
    fun theChosenChartColourIsStoredAndCheckedInTheDialog() {
        openSettings()
        openRow("Chart Color")
        // Clickable nodes inside the dialog, in tree order; index 2 is the third.
        val swatches = rule.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog())) // Primary, Secondary, Tertiary, OK
        swatches[2].performClick()
        advance()
        // The stored value is the colour's name.
        assertEquals("Tertiary", stored()[PreferenceKeys.selectChartColorKey])
        val check = rule.onNodeWithContentDescription("Check").fetchSemanticsNode().boundsInRoot
        // The check icon's centre falls within the clicked swatch's bounds, so the mark sits on
        // the chosen colour.
        assertTrue(swatches[2].fetchSemanticsNode().boundsInRoot.contains(check.center))
    }

    @Test
    fun theDynamicColourSwitchIsStoredAndReadBack() {
        openSettings()
        clickBeside("Dynamic Color", isToggleable())
        // false after one click, so the switch started on.
        assertEquals(false, stored()[PreferenceKeys.dynamicColorKey])
        beside("Dynamic Color", isToggleable()).assertIsOff() // read back from the settings
    }

    /**
     * The method's own Config sets a 900dp-high window, which replaces the class's 1600dp for this
     * test.
     */
    @Test
    @Config(qualifiers = "w411dp-h900dp")
    fun theCurrencySearchFindsByNameAndDisplayNameAndShowsTheEmptyState() {
        openSettings()
        openRow("Currency: Dollar")
        rule.onNodeWithContentDescription("Search").performClick()
        advance()
        // The search field is the one node with a set-text action, and this interaction is reused
        // for every query.
        val field = rule.onNode(hasSetTextAction())
        field.performTextInput("rupee") // by name: IndianRupee, PakistaniRupee
        advance()
        rule.onNodeWithText("INR (₹)").assertExists()
        rule.onNodeWithText("PKR (₨)").assertExists()
        // USD is gone, so the list is filtered by the query.
        rule.onNodeWithText("USD ($)").assertDoesNotExist()
        // Cleared first, because performTextInput adds to the text already in the field.
        field.performTextClearance()
        field.performTextInput("british") // by display name: British Pound
        advance()
        rule.onNodeWithText("GBP (£)").assertExists()
        rule.onNodeWithText("INR (₹)").assertDoesNotExist()
        field.performTextClearance()
        field.performTextInput("zzz")
        advance()
        // A query that matches no currency shows the empty-state text.
        rule.onNodeWithText("No Currencies Found").assertExists()
    }
}
