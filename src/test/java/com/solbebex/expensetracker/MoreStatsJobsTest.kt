package com.solbebex.expensetracker

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.DateAdded
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.core_domain.model.expense.Wallet
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import kotlin.math.roundToInt
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The "more stats" screens: a category's statistics, opened from the info button of its days. */
@RunWith(RobolectricTestRunner::class)
class MoreStatsJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    private fun advance() {
        rule.mainClock.advanceTimeBy(500)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        Thread.sleep(300) // the main view model's flows run on Dispatchers.Default
        ShadowLooper.idleMainLooper()
        rule.mainClock.advanceTimeBy(1_000)
    }

    private fun assertShows(text: String) {
        repeat(10) { if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return else advance() }
        rule.onNodeWithText(text).assertExists()
    }

    @Test
    fun aCategorysStatisticsTotalItsExpensesByMonth() {
        val today = LocalDate.now()
        val firestore = FirebaseFirestore.getInstance()
        fun store(id: String, category: String, amount: Int, date: LocalDate) = firestore.collection("Data").document(id)
            .set(Expense(id = id, wallet = Wallet(category, amount), dateAdded = DateAdded(date.year, date.monthValue, date.dayOfMonth, date.dayOfYear)))
        FirebaseAuth.getInstance().signInAnonymously()
        listOf("Food", "Travel").forEach { firestore.collection("Category").document(it).set(Category(it)) }
        // within the last 30 days (only then does the category's card open its days), over one or two months
        val dates = listOf(today, today, today.minusDays(25))
        store("a", "Food", 120, dates[0]); store("b", "Food", 30, dates[1]); store("c", "Food", 71, dates[2]); store("d", "Travel", 500, today)
        val months = dates.map { it.monthValue }.distinct().size
        ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.autoAdvance = false
        advance()
        rule.onAllNodesWithText("Category").onLast().performClick()
        advance()
        rule.onAllNodesWithText("Food")[0].performClick()
        advance()
        // the days' top bar: back, info (while there are days), close
        rule.onAllNodes(hasClickAction() and !hasText("", substring = true))[1].performClick()
        advance()
        // Food alone: $221 in all, per month over the months that have its expenses
        assertShows("Total Expense:")
        rule.onNodeWithText("Months (", substring = true).assertTextContains("): $months", substring = true)
        assertTrue(rule.onAllNodesWithText("$221").fetchSemanticsNodes().isNotEmpty())
        assertTrue(rule.onAllNodesWithText("$" + (221f / months).roundToInt()).fetchSemanticsNodes().isNotEmpty())
        rule.onAllNodesWithText("$500").assertCountEquals(0)
    }
}
