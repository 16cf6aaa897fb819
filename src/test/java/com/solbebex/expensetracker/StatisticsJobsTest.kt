/*
 * Seeds categories and expenses into Firestore, opens the Statistics tab and checks the totals,
 * shares, period chips, empty state and comparison-chart caption. The last test calls
 * formatDateRange and CombineResponsesAction directly, without the UI. store records every written
 * document so tearDown can delete them, sign out and stop Koin, and the next test finds the
 * collections as they were. Dates are relative to today, so each period always catches the same
 * expenses.
 */
package com.solbebex.expensetracker

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.billing.CombineResponsesAction
import app.billing.MainViewModel
import app.expense.util.formatDateRange
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.DateAdded
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.core_domain.model.expense.Wallet
import com.solbebex.expensetracker.shared.util.dnt.Response
import daterange.DateRange
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

/** The Statistics tab from the start: the chosen period's totals and shares, the period chips, the comparison chart. */
@RunWith(RobolectricTestRunner::class)
class StatisticsJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Read when the test instance is created. JUnit makes a new instance for every test, so each
     * test has its own today.
     */
    private val today = LocalDate.now()

    /**
     * The (collection, id) pairs written by store, in write order, which tearDown deletes.
     */
    private val stored = mutableListOf<Pair<String, String>>()

    /** Stores a document in the Firestore stand-in, removed again after the test. */
    private fun store(collection: String, id: String, value: Any) {
        FirebaseFirestore.getInstance().collection(collection).document(id).set(value)
        stored += collection to id
    }

    @After
    fun tearDown() {
        stored.forEach { (collection, id) -> FirebaseFirestore.getInstance().collection(collection).document(id).delete() }
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    /**
     * Splits the date into year, month, day and day-of-year, the four fields DateAdded takes.
     */
    private fun expense(id: String, category: String, amount: Int, date: LocalDate) =
        Expense(id = id, wallet = Wallet(category, amount), dateAdded = DateAdded(date.year, date.monthValue, date.dayOfMonth, date.dayOfYear))

    /** The statistics are combined off the main thread: let them arrive, then the animations end. */
    private fun advance() = repeat(10) {
        Thread.sleep(50)
        ShadowLooper.idleMainLooper()
        rule.mainClock.advanceTimeBy(300)
    }

    @Test
    fun statisticsFollowTheChosenPeriodAndOpenTheComparisonChart() {
        FirebaseAuth.getInstance().signInAnonymously()
        listOf("Shopping", "Food & Drinks").forEach { store("Category", it, Category(it)) }
        // e5 falls in every period, but its category Gifts is never stored, so none of the
        // expected totals include its 70.
        listOf(
            expense("e1", "Shopping", 30, today), expense("e2", "Food & Drinks", 10, today),
            expense("e3", "Food & Drinks", 50, today.minusDays(1)), expense("e4", "Shopping", 90, today.minusDays(20)),
            expense("e5", "Gifts", 70, today), // a category the user no longer has
        ).forEach { store("Data", it.id, it) }
        launchMainActivity()
        rule.mainClock.autoAdvance = false
        advance()
        rule.onAllNodesWithText("Statistics").onLast().performClick()
        advance()
        // Last 7 Days: 90 over two days; Food & Drinks 60 of 90, Shopping 30 of 90
        listOf("$90", "$45", "67%", "33%", "Amount: $60", "Amount: $30").forEach { rule.onNodeWithText(it).assertExists() }

        // Last 30 Days adds e4 from 20 days ago: 30 + 10 + 50 + 90 = 180 over three days, or $60 a
        // day. Shopping's 30 + 90 = 120 is 67%.
        rule.onNodeWithText("Last 30 Days").performClick()
        advance()
        // 180 over three days; Shopping 120 of 180, Food & Drinks 60 of 180
        listOf("$180", "$60", "67%", "33%", "Amount: $120", "Amount: $60").forEach { rule.onNodeWithText(it).assertExists() }

        rule.onNodeWithContentDescription("Comparison chart").performClick()
        advance()
        rule.onNodeWithText("Comparison Chart: Last 30 Days").assertExists()
        // The day totals are 40 today (30 + 10), 50 yesterday and 90 twenty days ago, giving a
        // high of 90 and a low of 40.
        rule.onNodeWithText("H: 90; L: 40").assertExists() // the caption over the days' totals
    }

    @Test
    fun aPeriodWithoutExpensesShowsTheEmptyState() {
        FirebaseAuth.getInstance().signInAnonymously()
        store("Category", "Shopping", Category("Shopping"))
        store("Data", "e1", expense("e1", "Shopping", 30, today.minusDays(20)))
        launchMainActivity()
        rule.mainClock.autoAdvance = false
        advance()
        rule.onAllNodesWithText("Statistics").onLast().performClick()
        advance()
        // The only expense is 20 days old, outside Last 7 Days, so no $30 appears anywhere.
        rule.onNodeWithText("No Records Available").assertExists() // in the first period, Last 7 Days
        rule.onAllNodesWithText("$30").assertCountEquals(0)
    }

    @Test
    fun periodsKeepTheirDaysAndTheStatisticsOnlyTheUsersCategories() = runBlocking {
        // Ages of 0, 6, 7, 29, 30 and 365 days sit on both sides of each period's edges, each
        // expense for amount 1.
        val days = listOf(0L, 6L, 7L, 29L, 30L, 365L).map { expense("d$it", "Food", 1, today.minusDays(it)) }
        fun kept(period: DateRange) = formatDateRange(days, period).map { it.id }
        // both ends count: the last 7 days are today and the six before it
        assertEquals(listOf("d0", "d6"), kept(DateRange.Last7Days))
        // Last 30 Days reaches back 29 days, so d30 is excluded.
        assertEquals(listOf("d0", "d6", "d7", "d29"), kept(DateRange.Last30Days))
        // Last year is a calendar year, so the expected ids are computed from the dates: whether
        // d30 or d365 fall in the previous year depends on today's date.
        assertEquals(days.filter { it.dateAdded.year == today.year - 1 }.map { it.id }, kept(DateRange.LastYear))

        // The action is built around the MainViewModel from Koin and called with expenses,
        // categories, settings and the chosen period, in that order.
        val combine = CombineResponsesAction(GlobalContext.get().get<MainViewModel>())
        val expenses = Response.Success(listOf(expense("a", "Food", 5, today), expense("b", "Gone", 7, today)))
        val categories = Response.Success(listOf(Category("Food")))
        val settings = Response.Success(Unit)
        // Expense "b" belongs to "Gone", which is not among the categories, so only "a" is kept.
        assertEquals(Response.Success(listOf(expenses.data[0])), combine(expenses, categories, settings, Response.Success(DateRange.Last7Days)))
        // until a period is chosen the statistics keep loading; a failed read shows its error
        assertEquals(Response.Loading, combine(expenses, categories, settings, Response.Loading))
        val failure = Exception("offline")
        // An Error in the expenses is returned even while the period is still Loading.
        assertEquals(Response.Error(failure), combine(Response.Error(failure), categories, settings, Response.Loading))
    }
}
