/*
 * Walks the Journal tab from a signed-in start through the month, statistics and day screens, then
 * checks the colour-tier and relative-date helpers on their own. The first test writes five Food
 * expenses, four of them in this year and one in last January, and launches MainActivity with the
 * Compose clock paused. It moves between screens with step, which sleeps, drains the main looper
 * and advances the clock 2 s. tearDown signs out and stops Koin.
 */
package com.solbebex.expensetracker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.test.core.app.ActivityScenario
import app.expense.util.formatRelativeDay
import app.profile.RangeTier
import app.profile.getTierColor
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.DateAdded
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.core_domain.model.expense.Wallet
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Journal tab: the months of the year, a month's days and statistics, a day's expenses, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class JournalJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() {
        // Signing out and stopping Koin leave the next test without this one's user or global
        // context.
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    private fun store(id: String, amount: Int, year: Int, month: Int, day: Int) {
        // dayOfYear is derived from the date; for example, February 3 is day 34.
        val dayOfYear = LocalDate.of(year, month, day).dayOfYear
        // The id is the document id, and "note $id" is the note the day screen shows.
        FirebaseFirestore.getInstance().collection("Data").document(id)
            .set(Expense(id = id, wallet = Wallet("Food", amount, "note $id"), dateAdded = DateAdded(year, month, day, dayOfYear)))
    }

    private fun step() {
        // Sleeping, draining the main looper and advancing the clock 2 s, in that order, lets
        // background flows post to the main thread before frames are drawn.
        Thread.sleep(300) // the main view model's flows run on Dispatchers.Default
        ShadowLooper.idleMainLooper()
        rule.mainClock.advanceTimeBy(2_000)
    }

    @Test
    fun fromTheStartAMonthShowsItsDaysAndStatisticsAndADayItsExpenses() {
        val year = LocalDate.now().year
        FirebaseAuth.getInstance().signInAnonymously()
        FirebaseFirestore.getInstance().collection("Category").document("Food").set(Category("Food"))
        // This January: 120 + 30 on the 5th and 200 on the 9th, 350 in all; February holds 70.
        store("a", 120, year, 1, 5); store("b", 30, year, 1, 5); store("c", 200, year, 1, 9)
        // Last year's 1000 shares the January 5 date but not the year.
        store("d", 70, year, 2, 3); store("e", 1000, year - 1, 1, 5)
        launchMainActivity()
        rule.mainClock.autoAdvance = false
        step()
        // The last node reading "Journal" is the tab that is clicked.
        rule.onAllNodesWithText("Journal").onLast().performClick()
        step()
        // this year's months; last year's January expense is not counted
        rule.onNodeWithText("January", substring = true).assertExists()
        rule.onNodeWithText("February", substring = true).assertExists()
        // The January entry is opened by its total, 350.
        rule.onNodeWithText("Amount: $350", substring = true).performClick()
        step()
        // January of this year (JournalScreen2 gives the year first, MonthScreen takes the month first): a card per day
        rule.onNodeWithText("Jan 5 (", substring = true).assertTextContains("$150", substring = true)
        rule.onNodeWithText("Jan 9 (", substring = true).assertTextContains("$200", substring = true)
        // No card in this month reads "Feb".
        rule.onAllNodesWithText("Feb", substring = true).assertCountEquals(0)
        rule.onNodeWithContentDescription("Show chart").performClick()
        step()
        // the month's statistics total this January's expenses, with the average per day
        rule.onNodeWithText("January $year").assertExists()
        rule.onNodeWithText("Total Amount:").assertExists()
        rule.onNodeWithText("$350").assertExists()
        // $175 is 350 over the two days that have expenses, not over January's 31 days.
        rule.onNodeWithText("$175").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        step()
        rule.onNodeWithText("Jan 5 (", substring = true).performClick()
        step()
        // the day's expenses, under its date
        rule.onNodeWithText("Jan 5, $year").assertExists()
        rule.onNodeWithText("note a", substring = true).assertExists()
        rule.onNodeWithText("note b", substring = true).assertExists()
        // note c is the January 9 expense, so it stays off the January 5 screen.
        rule.onAllNodesWithText("note c", substring = true).assertCountEquals(0)
    }

    @Test
    fun aDayCardsColourFollowsItsShareOfTheMonthAndItsDateReadsRelative() {
        // In these calls, 900 of 1000 is 90% yet stays plain at 6 days; at 7 days the shares 4.9%,
        // 10%, 10.1% and 20.1% give the four tiers in order, so exactly 10% still falls in
        // FIVE_TO_TEN.
        val plain = Color.Gray
        // fewer than seven days keep the plain colour whatever the share
        assertEquals(plain, getTierColor(900, plain, 1000, 6))
        // from seven days: under 5% plain, 5-10%, 11-20%, above 20%
        assertEquals(listOf(plain, RangeTier.FIVE_TO_TEN.color, RangeTier.TEN_TO_TWENTY.color, RangeTier.MORE_THAN_TWENTY.color),
            listOf(49, 100, 101, 201).map { getTierColor(it, plain, 1000, 7) })
        // Relative labels are measured from the real date: 0, 1 and 2 days back get words, and 5
        // days back gets a number.
        val today = LocalDate.now()
        // Note the lower-case "days" in "Two days ago", unlike Home's "Two Days Ago" section
        // title.
        assertEquals(listOf("Today", "Yesterday", "Two days ago", "5 days ago"),
            listOf(0L, 1L, 2L, 5L).map { formatRelativeDay(today.minusDays(it)) })
    }
}
