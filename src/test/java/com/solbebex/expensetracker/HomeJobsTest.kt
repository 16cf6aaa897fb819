/*
 * Checks Home against five Food and Transport expenses dated today and 1, 2, 10 and 40 days back,
 * which are written to the Data collection before each test and removed after it. launch starts
 * MainActivity, stops the Compose clock's auto-advance and moves the clock 3 s. settle and open
 * then mix real sleeps with clock steps, so combined flows reach the screen before the text
 * assertions run. One test writes preferences before launch so that the first screen already reads
 * them, and another calls formatDateRange directly with no screen at all.
 */
package com.solbebex.expensetracker

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.expense.util.formatDateRange
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.DateAdded
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.core_domain.model.expense.Wallet
import daterange.DateRange
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * The Home tab from a signed-in start with stored expenses: the dashboard's day sections and
 * totals, the last-7-days detail, the donut chart; and the rules they rest on. A tall screen keeps
 * the whole Home list composed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HomeJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * A getter, so each use fetches the current FirebaseFirestore instance.
     */
    private val firestore get() = FirebaseFirestore.getInstance()

    private fun expense(id: String, daysAgo: Long, category: String, amount: Int): Expense {
        // daysAgo counts back from the real current date, so the data moves with the day the tests
        // run.
        val date = LocalDate.now().minusDays(daysAgo)
        // The id doubles as the note, so a card can be found by text such as "lunch" or "dinner".
        return Expense(id, Wallet(category, amount, id), DateAdded(date.year, date.monthValue, date.dayOfMonth, date.dayOfYear))
    }

    // Today 120, yesterday 30, two days ago 20, ten days ago 50, forty days ago 7: all 227, last 30 days 220, last 7 days 170
    private val expenses = listOf(
        expense("lunch", 0, "Food", 120), expense("bus", 1, "Transport", 30), expense("snack", 2, "Food", 20),
        expense("dinner", 10, "Food", 50), expense("old", 40, "Food", 7),
    )

    // The Firestore stand-in lives as long as the test process: leave it as empty as it was found.
    private fun clearStore() {
        for (name in listOf("Data", "Category")) {
            val collection = firestore.collection(name)
            // get().result is read at once, so the task must already be complete.
            for (document in collection.get().result) collection.document(document.id).delete()
        }
    }

    @Before
    fun storeExpenses() {
        clearStore()
        val data = firestore.collection("Data")
        // Both categories are written before the expenses that name them.
        for (name in listOf("Food", "Transport")) firestore.collection("Category").document(name).set(Category(name))
        for (e in expenses) data.document(e.id).set(e)
        FirebaseAuth.getInstance().signInAnonymously()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
        clearStore()
    }

    private fun launch() {
        launchMainActivity()
        // From here the clock moves only through explicit advanceTimeBy calls.
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(3_000)
    }

    // The view model's flows combine off the main thread: give them real time between frames.
    private fun settle() = repeat(6) {
        // Six rounds of 100 ms real time and 500 ms of clock: 600 ms real and 3 s of frames per
        // call.
        Thread.sleep(100)
        rule.mainClock.advanceTimeBy(500)
    }

    private fun open(text: String) {
        // Substring match, which must hit exactly one node.
        rule.onNodeWithText(text, substring = true).performClick()
        settle()
    }

    @Test
    fun homeListsTheExpensesUnderTheirDaysWithTotals() {
        launch()
        rule.onNodeWithText("Today (1)").assertExists()
        // Each day section shows its count of expenses in brackets.
        rule.onNodeWithText("Yesterday (1)").assertExists()
        rule.onNodeWithText("Two Days Ago (1)").assertExists()
        rule.onNodeWithText("lunch", substring = true).assertExists()
        // the day totals, the chart of the whole list and the one of the last 30 days
        rule.onAllNodesWithText("Total Amount", substring = true).assertCountEquals(3)
        rule.onNodeWithText("$227", substring = true).assertExists()
        // $220 is the total without the 40-day-old 7.
        rule.onNodeWithText("$220", substring = true).assertExists()
    }

    @Test
    fun theRecentChartOpensTheLastSevenDays() {
        launch()
        // Clicking the 30-day chart's total opens the 7-day detail.
        open("$220")
        // Three expenses, from today back to two days ago; dinner, at ten days, falls outside.
        rule.onNodeWithText("Last 7 Days (3)").assertExists()
        rule.onNodeWithText("dinner", substring = true).assertDoesNotExist()
        // 120 + 30 + 20 = 170.
        rule.onNodeWithText("$170", substring = true).assertExists()
    }

    @Test
    fun theDonutSharesAddUpToTheTotalOfThePeriod() {
        launch()
        // The substring "Food (" matches whatever follows the bracket.
        open("Food (")
        rule.onNodeWithText("Total").assertExists()
        // The donut's first period totals $170, the same as the last 7 days.
        rule.onNodeWithText("$170").assertExists()
        // Food is 120 + 20 = 140, and 140/170 is 82.35%, shown as 82; Transport's 30/170 is 17.6%,
        // shown as 17, so the fraction is dropped rather than rounded.
        rule.onNodeWithText("$140 (82%)", substring = true).assertExists()
        rule.onNodeWithText("$30 (17%)", substring = true).assertExists()
        // another period takes in the older expenses
        open("Last 90 Days")
        rule.onNodeWithText("$227").assertExists()
        // Food is 227 − 30 = 197, and 197/227 is 86.78%, shown as 86.
        rule.onNodeWithText("$197 (86%)", substring = true).assertExists()
    }

    @Test
    fun homeShowsYesterdayAndTwoDaysAgoOnlyAsTheSettingsSay() {
        // GlobalContext.get() needs Koin already started at this point, before any activity
        // launches.
        val repository = GlobalContext.get().get<PreferencesRepository>()
        // runBlocking makes both writes finish before launch, so the first Home screen reads them.
        runBlocking {
            repository.write(PreferenceKeys.showExpenseTimeYesterdayKey, false)
            repository.write(PreferenceKeys.showExpenseTimeTwoDaysAgoKey, false)
        }
        launch()
        // A further settle, so the combined preference flow reaches the screen.
        settle()
        rule.onNodeWithText("Today (1)").assertExists()
        rule.onNodeWithText("Yesterday", substring = true).assertDoesNotExist()
        rule.onNodeWithText("Two Days Ago", substring = true).assertDoesNotExist()
    }

    @Test
    fun theLastSevenAndThirtyDaysIncludeTodayAndNoEarlierDay() {
        // 32 expenses of 1 each, one per day from today back to 31 days ago, newest first.
        val days = (0L..31L).map { expense("d$it", it, "Food", 1) }
        // Last7Days keeps days 0 to 6, seven days counting today; day 7 is out, and the list
        // comparison also fixes the order.
        assertEquals((0..6).map { "d$it" }, formatDateRange(days, DateRange.Last7Days).map { it.id })
        // Last30Days keeps days 0 to 29, leaving out days 30 and 31.
        assertEquals((0..29).map { "d$it" }, formatDateRange(days, DateRange.Last30Days).map { it.id })
    }
}
