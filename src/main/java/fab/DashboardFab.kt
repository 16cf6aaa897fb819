package fab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.billing.ExpenseViewModel
import app.actions.HomeAddExpenseEffect
import app.billing.MainViewModel
import expensetracker.ui.util.ClickGuardState

/**
 * The Home dashboard's add button: shown while visibleState holds true and extended (with its
 * label) while expandedState holds true; both come from the list's scroll state. A tap opens
 * an empty AddExpense form with no preset category (HomeAddExpenseEffect, one tap a second). kind
 * is the caller's constant; it selects nothing.
 */
fun DashboardFab(
    navController: NavHostController,
    expenseViewModel: ExpenseViewModel,
    mainViewModel: MainViewModel,
    visibleState: State<Any?>,
    expandedState: State<Any?>,
    kind: Int,
): @Composable () -> Unit = {
    val guard = remember { ClickGuardState() }
    AnimatedVisibility(visible = visibleState.value as Boolean) {
        ExtendedFloatingActionButton(
            text = { Text("Add Expense") },
            icon = { Icon(Icons.Filled.Add, contentDescription = null) },
            onClick = { HomeAddExpenseEffect(guard, mainViewModel, expenseViewModel, navController)() },
            expanded = expandedState.value as Boolean,
        )
    }
}
