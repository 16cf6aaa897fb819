package app.actions

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.NavHostController
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.AddExpense
import expensetracker.ui.util.ClickGuardState
import handlers.ClickGuardHelper

/**
 * A category card's add button (ScreenEffect kind 10, moved here; the slots as ScreenEffect's
 * (scope, first, second, third) constructor fills them): an empty form, then onCategory with the
 * card's category name.
 */
class CategoryCardAddExpenseEffect(
    val scope: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val mainViewModel = this.scope as MainViewModel
        val expenseViewModel = this.first as ExpenseViewModel
        val onCategory = this.second as Function1<Any?, Any?>
        val category = this.third as Category
        val analytics = mainViewModel.firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("added_from", "CategoryCard")
        // Logs "add_expense" with added_from "CategoryCard". The home-screen path logs the
        // same event with "HomeScreen".
        analytics.logEvent("add_expense", bundle)
        // The form is reset before the callback runs.
        expenseViewModel.resetForm()
        // Passes category.category, not the Category object.
        onCategory.invoke(category.category)
        return Unit
    }
}

/**
 * Home's add button (ScreenEffect kind else, moved here; the slots as ScreenEffect's
 * (scope, first, second, third) constructor fills them): an empty form in AddExpense.
 */
class HomeAddExpenseEffect(
    val scope: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val guard = this.scope as ClickGuardState
        val mainViewModel = this.first as MainViewModel
        val expenseViewModel = this.second as ExpenseViewModel
        val navController = this.third as NavHostController
        // Same guard pattern as kind 6: act once, then stay disabled for 1000 ms.
        if (guard.isAllowed()) {
            val analytics = mainViewModel.firebaseAnalytics
            val bundle = Bundle()
            bundle.putString("added_from", "HomeScreen")
            analytics.logEvent("add_expense", bundle)
            expenseViewModel.resetForm()
            navController.navigate(AddExpense(null))
            guard.enabled.value = false
            ClickGuardHelper.resetAfterDelay(guard, Handler(Looper.getMainLooper()), 1000L)
        }
        return Unit
    }
}
