package com.solbebex.expensetracker

import android.os.Looper
import java.time.Duration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import app.expense.util.normalizeExpression
import app.helpers.isValidExpense
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.core_domain.model.expense.Wallet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The expense jobs (add, edit, delete with undo, calculator), from the signed-in start through their screens to the stored data. */
@RunWith(RobolectricTestRunner::class)
class ExpenseJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val store = FirebaseFirestore.getInstance()
    private lateinit var scenario: ActivityScenario<MainActivity>

    private fun stored(): List<Expense> = store.collection("Data").get().result.map { it.toObject(Expense::class.java) }

    // The store lives as long as the test JVM: each test starts and ends with no expenses.
    private fun clearExpenses() = store.collection("Data").get().result.forEach { store.collection("Data").document(it.id).delete() }

    @Before
    fun setUp() {
        clearExpenses()
        store.collection("Category").document("Groceries").set(Category("Groceries"))
        FirebaseAuth.getInstance().signInAnonymously()
        scenario = launchMainActivity()
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(2_000)
    }

    @After
    fun tearDown() {
        clearExpenses()
        store.collection("Category").document("Groceries").delete()
        FirebaseAuth.getInstance().signOut()
        // the next test's screen is then the only one
        scenario.close()
        stopKoin()
    }

    // the store's listeners, the click guard's reset and the effects' delays run on the main looper
    private fun advance(millis: Long = 2_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(300) // the main view model's flows run on Dispatchers.Default
        rule.mainClock.advanceTimeBy(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private fun openAddExpense() {
        // Home's add button (collapsed while the list is empty: its icon only), not the top bar's ad button
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasContentDescription("Rewarded Ad")).performClick()
        advance()
    }

    private fun typeAmount(text: String) {
        rule.onNode(hasSetTextAction() and hasText("Amount")).performTextInput(text)
        advance()
    }

    // an expense card's icon chips (edit, then delete): clickable, with no role and no text
    private val cardIconChip = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)

    private fun save() {
        rule.onNodeWithText("Save").performClick()
        advance()
    }

    @Test
    fun addExpenseStoresItAndHomeListsIt() {
        openAddExpense()
        typeAmount("250")
        rule.onNodeWithText("Groceries").performClick()
        advance()
        rule.onNode(hasSetTextAction() and hasText("Note")).performTextInput("pizza lunch")
        save()
        val saved = stored().single()
        assertEquals(250, saved.wallet.amount)
        assertEquals("Groceries", saved.wallet.category)
        assertEquals(saved.id, store.collection("Data").get().result.single().id)
        // back on Home, which lists it
        rule.onNodeWithText("No Records Available").assertDoesNotExist()
        rule.onAllNodesWithText("Groceries", substring = true).onFirst().assertExists()
        // the add button opens an empty form again: no amount, no note, no category
        openAddExpense()
        rule.onNode(hasSetTextAction() and hasText("Amount")).assert(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString("")))
        rule.onNode(hasSetTextAction() and hasText("Note")).assert(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString("")))
        typeAmount("45")
        save()
        rule.onNodeWithText("Select a category").assertExists()
    }

    @Test
    fun badInputIsAnsweredByTheAmountAndCategoryChecks() {
        openAddExpense()
        save()
        rule.onNodeWithText("Amount must be greater than zero").assertExists()
        advance(5_000) // the short snackbar goes
        typeAmount("12")
        save()
        rule.onNodeWithText("Select a category").assertExists()
        assertTrue(stored().isEmpty())
        // the bounds: 1 to one below Int.MAX_VALUE, with a category
        assertFalse(isValidExpense(Expense(wallet = Wallet("Groceries", 0))))
        assertTrue(isValidExpense(Expense(wallet = Wallet("Groceries", 1))))
        assertTrue(isValidExpense(Expense(wallet = Wallet("Groceries", 2147483646))))
        assertFalse(isValidExpense(Expense(wallet = Wallet("Groceries", 2147483647))))
    }

    @Test
    fun deleteWithUndoRestoresTheSameExpense() {
        val expense = Expense(id = "lunch", wallet = Wallet("Groceries", 40, "lunch"))
        store.collection("Data").document("lunch").set(expense)
        advance()
        val before = stored().single()
        // the card's delete chip, then the menu's Delete
        rule.onAllNodes(cardIconChip)[1].performClick()
        advance()
        // (on this small window the add button covers the menu's Delete, so it is pressed by its action)
        rule.onNodeWithText("Delete").performSemanticsAction(SemanticsActions.OnClick)
        advance()
        assertTrue(stored().isEmpty())
        rule.onNodeWithText("Groceries | Amount:", substring = true).assertExists()
        rule.onNodeWithText("UNDO").performClick()
        advance()
        assertEquals(before, stored().single())
        rule.onNodeWithText("No Records Available").assertDoesNotExist()
    }

    @Test
    fun twoDeletesWithinThePauseEachUndoTheirOwnExpense() {
        store.collection("Data").document("lunch").set(Expense(id = "lunch", wallet = Wallet("Groceries", 40), createdAt = Timestamp(100, 0)))
        store.collection("Data").document("taxi").set(Expense(id = "taxi", wallet = Wallet("Groceries", 75), createdAt = Timestamp(200, 0)))
        advance()
        // newest first: taxi's chips, then lunch's; the second delete comes before the first's 200 ms pause ends
        for (chip in listOf(1, 3)) {
            rule.onAllNodes(cardIconChip)[chip].performSemanticsAction(SemanticsActions.OnClick) // (under the add button)
            advance(40)
            rule.onAllNodesWithText("Delete").onLast().performSemanticsAction(SemanticsActions.OnClick) // (the first menu stays open)
            advance(40)
        }
        advance()
        assertTrue(stored().isEmpty())
        rule.onNodeWithText("75 Deleted", substring = true).assertExists() // the first snackbar names the first
        rule.onNodeWithText("UNDO").performClick()
        advance()
        assertEquals(listOf("taxi"), stored().map { it.id })
    }

    @Test
    fun editExpenseUpdatesTheStoredOne() {
        store.collection("Data").document("taxi").set(Expense(id = "taxi", wallet = Wallet("Groceries", 40)))
        advance()
        val before = stored().single()
        // the card's edit chip
        rule.onAllNodes(cardIconChip)[0].performClick()
        advance()
        rule.onNodeWithText("Edit Expense").assertExists()
        rule.onNode(hasSetTextAction() and hasText("Amount")).performTextClearance()
        typeAmount("75")
        rule.onNodeWithText("Update").performClick()
        advance()
        val edited = stored().single()
        assertEquals("taxi", edited.id)
        assertEquals(75, edited.wallet.amount)
        assertEquals(before.createdAt, edited.createdAt) // an edit keeps the time it was added
        rule.onNodeWithText("Edit Expense").assertDoesNotExist()
        rule.onAllNodesWithText("75", substring = true).onFirst().assertExists()
    }

    @Test
    fun calculatorExpressionsAreNormalized() {
        // leading zeros go from every operand; a run of signs keeps its last one
        assertEquals("7+30-5", normalizeExpression("007+030-05"))
        assertEquals("0+4", normalizeExpression("000+4"))
        assertEquals("12-3", normalizeExpression("12+-3"))
        assertEquals("5+", normalizeExpression("5-+"))
    }
}
