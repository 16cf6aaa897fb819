/*
 * Tests the calculator sheet used by the Add and Edit Expense screens, the calculator's result
 * rules called directly on CalculatorViewModel, and Home's day view with its search. The Firestore
 * store outlives each test, so setUp clears it and seeds one Groceries category. tearDown signs
 * out, closes the activity, stops Koin and clears the store again. advance joins the main looper,
 * a short real sleep for flows on Dispatchers.Default, and the manual Compose clock, so both kinds
 * of delivery land before a check. The UI tests sign in anonymously before launching.
 */
package com.solbebex.expensetracker

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.billing.CalculatorViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.DateAdded
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.core_domain.model.expense.Wallet
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The calculator sheet of the Add Expense screen and Home's "show more expenses", from a signed-in start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CalculatorShowMoreJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * A getter, so each use asks FirebaseFirestore for its instance rather than holding a
     * reference.
     */
    private val store get() = FirebaseFirestore.getInstance()
    private lateinit var scenario: ActivityScenario<MainActivity>

    // The store lives as long as the test JVM: leave it as empty as it was found.
    private fun clearStore() {
        for (name in listOf("Data", "Category")) {
            val collection = store.collection(name)
            // Each document is deleted by id; reading get().result at once needs the query to be
            // complete when it returns.
            for (document in collection.get().result) collection.document(document.id).delete()
        }
    }

    @Before
    fun setUp() {
        // Every test starts with only the Groceries category and no expenses.
        clearStore()
        store.collection("Category").document("Groceries").set(Category("Groceries"))
    }

    private fun launch() {
        FirebaseAuth.getInstance().signInAnonymously()
        scenario = launchMainActivity()
        rule.mainClock.autoAdvance = false
        advance()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        // calculatorResultRules never launches the activity, so the scenario may be unset.
        if (::scenario.isInitialized) scenario.close()
        stopKoin()
        clearStore()
    }

    private fun advance(millis: Long = 2_000) {
        // The order matters: posted looper work first, a real pause for background flows, the
        // Compose frames, then the looper again for what those frames posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(300) // the main view model's flows run on Dispatchers.Default
        rule.mainClock.advanceTimeBy(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private fun press(vararg keys: String) {
        for (key in keys) {
            // The unmerged tree finds the key's text node, even where its button merges its
            // children.
            rule.onNodeWithText(key, useUnmergedTree = true).performClick()
            advance(300)
        }
    }

    @Test
    fun calculatorResultFillsTheAmount() {
        launch()
        // Home's add button (not its top bar's ad button), then the top bar's calculator button
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasContentDescription("Rewarded Ad")).performClick()
        advance()
        rule.onNodeWithContentDescription("Calculator").performClick()
        advance()
        press("1", "2", "+", "0", "8", "-", "-", "5")
        // the keys build the expression; leading zeros and repeated signs are cleaned for the result
        rule.onNodeWithText("12+08--5").assertExists()
        // Leading zeros drop and the last of repeated signs wins, so 12+08--5 is read as 12+8-5 =
        // 15.
        rule.onNodeWithText("= 15").assertExists()
        // The amount field already shows the result before Okay is pressed.
        rule.onNode(hasSetTextAction() and hasText("15")).assertExists()
        rule.onNodeWithText("Okay").performClick()
        advance()
        // the sheet closes and the amount keeps the result
        rule.onNodeWithText("Okay").assertDoesNotExist()
        rule.onNode(hasSetTextAction() and hasText("15")).assertExists()
    }

    @Test
    fun editScreensCalculatorResultIsStored() {
        // One expense of 40, so the edit chip found below belongs to its card.
        store.collection("Data").document("taxi").set(Expense(id = "taxi", wallet = Wallet("Groceries", 40)))
        launch()
        // the card's edit chip: clickable, with no role and no text
        rule.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))[0].performClick()
        advance()
        rule.onNodeWithContentDescription("Calculator").performClick()
        advance()
        // The sheet starts from this input, so 40+35 gives 75.
        press("4", "0", "+", "3", "5")
        rule.onNodeWithText("Okay").performClick()
        advance()
        rule.onNodeWithText("Update").performClick()
        advance()
        // single() also checks that editing left exactly one stored expense and did not add a
        // second one.
        assertEquals(75, store.collection("Data").get().result.single().toObject(Expense::class.java).wallet.amount)
    }

    @Test
    fun calculatorResultRules() {
        // The view model is built on the Robolectric application, with no activity launched.
        val viewModel = CalculatorViewModel(RuntimeEnvironment.getApplication())
        // A trailing sign is ignored ("5+" is 5), a leading minus negates, and "9+-+-2" keeps the
        // last sign, giving 9-2 = 7.
        for ((input, result) in listOf("" to 0, "7" to 7, "12+05-3" to 14, "5+" to 5, "-5" to -5, "9+-+-2" to 7)) {
            viewModel.setInput(input)
            // The input string serves as the assertion message, which names the failing case.
            assertEquals(input, result, viewModel.calculator.result)
        }
        // an operand or a total past Int's range throws (ExpenseAmountSuspend then leaves the amount)
        viewModel.setInput("99999999999")
        assertThrows(NumberFormatException::class.java) { viewModel.calculator.result }
        viewModel.setInput("2147483647+1")
        assertThrows(ArithmeticException::class.java) { viewModel.calculator.result }
        viewModel.clearInput()
        assertEquals("", viewModel.expression)
    }

    private fun expense(id: String, daysAgo: Long, category: String, amount: Int, note: String): Expense {
        val date = LocalDate.now().minusDays(daysAgo)
        // DateAdded takes year, month, day of month and day of year from the date daysAgo days
        // before today.
        return Expense(id, Wallet(category, amount, note), DateAdded(date.year, date.monthValue, date.dayOfMonth, date.dayOfYear))
    }

    @Test
    fun showMoreListsTheDaysExpensesAndTheSearchNarrowsThem() {
        store.collection("Category").document("Transport").set(Category("Transport"))
        // Two expenses today and one yesterday; Home's title counts only today's, hence "Today
        // (2)".
        for (e in listOf(expense("a", 0, "Groceries", 120, "market"), expense("b", 0, "Transport", 30, "bus"),
                expense("c", 1, "Groceries", 20, "bread"))) store.collection("Data").document(e.id).set(e)
        launch()
        // Home's Today title opens the day
        rule.onNodeWithText("Today (2)").performClick()
        advance()
        // The day view's title reads "Today | search (count)", and the search is empty here.
        rule.onNodeWithText("Today |  (2)").assertExists()
        rule.onNodeWithText("market", substring = true).assertExists()
        rule.onNodeWithText("bus", substring = true).assertExists()
        rule.onNodeWithText("bread", substring = true).assertDoesNotExist()
        // the search keeps the expenses whose category or note holds the text
        rule.onNode(hasSetTextAction() and hasText("Search")).performTextInput("TRANS")
        advance()
        rule.onNodeWithText("Today | TRANS (1)").assertExists()
        rule.onNodeWithText("bus", substring = true).assertExists()
        rule.onNodeWithText("market", substring = true).assertDoesNotExist()
        // The typed text is appended, giving TRANSx, which no category or note holds.
        rule.onNode(hasSetTextAction() and hasText("TRANS")).performTextInput("x")
        advance()
        rule.onNodeWithText("Today | TRANSx", substring = true).assertExists()
        rule.onAllNodesWithText("bus", substring = true).assertCountEquals(0)
    }
}
