package com.solbebex.expensetracker

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import androidx.compose.ui.semantics.SemanticsProperties
import com.solbebex.expensetracker.shared.core_domain.model.expense.DateAdded
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.core_domain.model.expense.Wallet
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Category tab's jobs from a signed-in start: add a category (blank and repeated names, the 20-category limit), delete with undo, a category's days and one day, a card's share or (Low). */
@RunWith(RobolectricTestRunner::class)
class CategoryJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val firestore get() = FirebaseFirestore.getInstance()

    @Before
    fun clearStore() {
        for (collection in listOf("Category", "Data")) {
            firestore.collection(collection).get().result.forEach { firestore.collection(collection).document(it.id).delete() }
        }
    }

    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun tearDown() {
        scenario?.close()
        clearStore()
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    private fun stored(): List<Category> = firestore.collection("Category").get().result.map { it.toObject(Category::class.java) }

    private fun openCategoryTab(vararg categories: String) {
        FirebaseAuth.getInstance().signInAnonymously()
        categories.forEach { firestore.collection("Category").document(it.lowercase()).set(Category(it)) }
        scenario = launchMainActivity()
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(2_000)
        rule.onAllNodesWithText("Category").onLast().performClick()
        repeat(2) { advance() }
    }

    private fun advance() {
        rule.mainClock.advanceTimeBy(500)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS) // the store's deliveries and the view model's delays
        Thread.sleep(300) // the main view model's flows run on Dispatchers.Default
        ShadowLooper.idleMainLooper()
        rule.mainClock.advanceTimeBy(1_000)
    }

    /** The view model's flows deliver on Dispatchers.Default: a few more frames until [text] shows. */
    private fun assertShows(text: String, substring: Boolean = false) {
        repeat(30) { if (rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()) return else advance() }
        // Now and then (about 1 run in 6) the view model's chartFlow2 already holds the new list while
        // the screen's collector, under the test's manual clock, misses the change: the tab, opened
        // again, collects it afresh.
        rule.onAllNodesWithText("Home").onLast().performClick()
        advance()
        rule.onAllNodesWithText("Category").onLast().performClick()
        repeat(5) { advance() }
        rule.onNodeWithText(text, substring).assertExists()
    }

    private fun addCategory(name: String) {
        rule.onNodeWithContentDescription("Add category").performClick()
        advance()
        if (name.isNotEmpty()) rule.onNode(hasSetTextAction()).performTextInput(name)
        rule.onNodeWithText("Add").performClick()
        advance()
    }

    @Test
    fun addedCategoryIsStoredAndShownAsACard() {
        openCategoryTab("Shopping")
        addCategory("Travel")
        assertEquals(listOf("Shopping", "Travel"), stored().map { it.category }.sorted())
        assertShows("Category \"Travel\" Added") // first: a short snackbar may be gone by the time the card shows
        assertShows("Travel")
        assertShows("2")
    }

    @Test
    fun emptyNameIsNotAddedAndTheSameNameReplacesItsEntry() {
        openCategoryTab("Travel")
        addCategory("  ")
        assertEquals(listOf(Category("Travel")), stored())
        rule.onNodeWithText("Cancel").performClick()
        advance()
        addCategory("travel")
        assertEquals(listOf(Category("travel")), stored())
        assertShows("1")
    }

    @Test
    fun twentyCategoriesHideTheAddButton() {
        openCategoryTab(*Array(19) { "Category $it" })
        rule.onNodeWithContentDescription("Add category").assertExists()
        addCategory("Category 19")
        assertShows("20")
        rule.onNodeWithContentDescription("Add category").assertDoesNotExist()
    }

    @Test
    fun deletedCategoryComesBackWithUndo() {
        openCategoryTab("Gifts", "Travel")
        // the card header: name, add-expense button, actions button
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Gifts")), useUnmergedTree = true).onLast().performClick()
        advance()
        rule.onNodeWithText("Delete").performClick()
        advance()
        assertEquals(listOf(Category("Travel")), stored())
        rule.onNodeWithText("Gifts").assertDoesNotExist()
        rule.onNodeWithText("UNDO").performClick()
        advance()
        assertEquals(listOf("Gifts", "Travel"), stored().map { it.category }.sorted())
        assertShows("Category \"Gifts\" Restored") // first: a short snackbar may be gone by the time the card shows
        assertShows("Gifts")
    }

    @Test
    fun twoDeletesWithinThePauseEachUndoTheirOwnCategory() {
        openCategoryTab("Gifts", "Travel")
        // the second delete comes before the first's 200 ms pause ends (the main looper's clock stays)
        for (name in listOf("Gifts", "Travel")) {
            rule.onAllNodes(hasClickAction() and hasAnySibling(hasText(name)), useUnmergedTree = true).onLast().performClick()
            rule.mainClock.advanceTimeBy(500)
            rule.onNodeWithText("Delete").performClick()
            rule.mainClock.advanceTimeBy(500)
        }
        advance()
        assertEquals(emptyList<Category>(), stored())
        rule.onNodeWithText("UNDO").performClick() // the first snackbar's
        advance()
        assertEquals(listOf(Category("Gifts")), stored())
    }

    @Test
    fun aCategorysDaysGroupItsExpensesByDay() {
        val today = LocalDate.now()
        fun expense(id: String, category: String, amount: Int, date: LocalDate, note: String = "") = firestore.collection("Data").document(id)
            .set(Expense(id = id, wallet = Wallet(category, amount, note), dateAdded = DateAdded(date.year, date.monthValue, date.dayOfMonth, date.dayOfYear)))
        expense("e1", "Food", 100, today, "lunch 1")
        expense("e2", "Food", 50, today, "lunch 2")
        expense("e3", "Food", 30, today.minusDays(1))
        expense("e4", "Travel", 70, today)
        openCategoryTab("Food", "Travel")
        rule.onAllNodesWithText("Food")[0].performClick()
        advance()
        // one card per day, newest first (the default day order), with the day's amount and share
        val label = DateTimeFormatter.ofPattern("MMM d (E)", Locale.ENGLISH)
        val days = rule.onAllNodes(hasText("%)", substring = true)).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString(" ") }
        assertEquals(2, days.size)
        assertTrue(days[0].startsWith(today.format(label)) && days[0].endsWith("150 (83%)"))
        assertTrue(days[1].startsWith(today.minusDays(1).format(label)) && days[1].endsWith("30 (16%)"))
        // a day opens that day's expenses of the category
        rule.onNodeWithText(today.format(label), substring = true).performClick()
        advance()
        assertShows(today.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH)))
        assertEquals(2, rule.onAllNodesWithText("lunch", substring = true).fetchSemanticsNodes().size)
    }

    @Test
    fun aCardShowsItsShareOfTheLast30DaysOrLowBelowHalfAPercent() {
        listOf("Food" to 750, "Tips" to 4, "Rent" to 246).forEach { (category, amount) ->
            firestore.collection("Data").document(category).set(Expense(id = category, wallet = Wallet(category, amount)))
        }
        openCategoryTab("Food", "Tips", "Rent")
        assertShows(" $750 (75%)", substring = true)
        assertShows(" $246 (25%)", substring = true)
        assertShows(" $4 (Low)", substring = true)
    }
}
