/*
 * Checks three things under Robolectric with a plain Application. Navigation routes are rebuilt
 * from a SavedStateHandle whose keys are their field names. The AddExpense route accepts a null
 * category. An Expense turns its date into UTC-midnight millis and carries an expiry about three
 * years ahead. Each test builds its own inputs and shares no state with the others.
 */
package com.solbebex.expensetracker

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.solbebex.expensetracker.shared.core_domain.model.expense.DateAdded
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.JournalTabRoutes
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoutesAndModelsTest {
    @Test
    fun routeArgumentsAreReadBackUnderTheirFieldNames() {
        // toRoute matches the map keys to the route's property names, so renaming a route field
        // would break this equality even with the same values.
        val handle = SavedStateHandle(mapOf("categoryName" to "Food & Drinks", "year" to 2026, "dayOfYear" to 350))
        assertEquals(CategoryTabRoutes.CategoryScreen3("Food & Drinks", 2026, 350), handle.toRoute<CategoryTabRoutes.CategoryScreen3>())
        val month = SavedStateHandle(mapOf("year" to 2026, "month" to 12)).toRoute<JournalTabRoutes.JournalScreen2>()
        assertEquals(12, month.month)
    }

    @Test
    fun addExpenseRouteNeedsNoCategory() {
        val handle = SavedStateHandle(mapOf<String, Any?>("category" to null))
        assertNull(handle.toRoute<CategoryTabRoutes.AddExpense>().category)
    }

    @Test
    fun expenseDateIsMidnightUtcAndExpiresInThreeYears() {
        // DateAdded(1970, 1, 2, 2) is January 2, day-of-year 2. Midnight UTC that day is one day
        // after the epoch: 24 × 60 × 60 × 1000 = 86 400 000 ms.
        val expense = Expense(dateAdded = DateAdded(1970, 1, 2, 2))
        assertEquals(86_400_000L, expense.toMillisUTC())
        // The expiry is compared with now plus three years within one minute, because the two
        // clock readings are taken at slightly different moments.
        val inThreeYears = ZonedDateTime.now(ZoneOffset.UTC).plusYears(3).toInstant().toEpochMilli()
        assertTrue(Math.abs(expense.expireAt.toDate().time - inThreeYears) < 60_000)
    }
}
