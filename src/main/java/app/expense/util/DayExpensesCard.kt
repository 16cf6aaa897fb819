/*
 * Sums the day's expenses and shows the sum with the currency prefix from the settings, beside its
 * whole-percent share of the total that the grid passes in.
 */
package app.expense.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.format.currencyPrefix
import app.format.formatAmount
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.CategoryScreen3
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * One day of a category's grid: the date as "MMM d (E)" (as the Journal's day cards), the day's
 * amount and its share of the category's total; a click opens that day (CategoryScreen3).
 */
@Composable
fun DayExpensesCard(
    date: LocalDate,
    expenses: List<Expense>,
    total: Int,
    navController: NavHostController,
    categoryName: String,
    options: UserOptions
) {
    val amount = expenses.sumOf { it.wallet.amount }
    // Integer division rounds down: 250 of 1,000 gives 25 and 333 of 1,000 gives 33. A zero total
    // gives 0 instead of dividing by zero.
    val share = if (total == 0) 0 else amount * 100 / total
    val prefix = currencyPrefix(options.currency, options.isCurrencyVisible, options.showCurrencyCode)
    // The route carries the year and the day of the year instead of the date, e.g. 2 February is
    // day 33.
    Card(Modifier.fillMaxWidth().clickable { navController.navigate(CategoryScreen3(categoryName, date.year, date.dayOfYear)) }) {
        Column(Modifier.padding(12.dp)) {
            // Locale.ENGLISH keeps the month and weekday names in English whatever the device's
            // locale.
            Text(date.format(DateTimeFormatter.ofPattern("MMM d (E)", Locale.ENGLISH)), style = MaterialTheme.typography.titleSmall)
            Text("$prefix${formatAmount(amount)} ($share%)")
        }
    }
}
