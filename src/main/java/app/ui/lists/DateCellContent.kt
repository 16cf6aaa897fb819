/*
 * Draws one day cell of the date grid. It totals the expenses stored for the date at the given
 * index and shows that total in an ExpenseCard. The card is titled with a short English date,
 * subtitled with a relative-day label, coloured by cellColor, and runs a remembered
 * DateClickAction when tapped.
 */
package app.ui.lists

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccessTime
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.expense.util.formatRelativeDay
import androidx.navigation.NavHostController as NavigationController
import app.prefs.UserOptions
import app.profile.getTierColor as cellColor
import app.ui.expense.ExpenseCard
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import stats.totalAmount
import com.solbebex.expensetracker.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

public class DateCellContent(
	private val dates: List<LocalDate>,
	private val countsByDate: LinkedHashMap<LocalDate, List<Any?>>,
	private val columns: Int,
	private val weekDays: List<LocalDate>,
	private val style: NavigationController,
	private val monthLabel: String,
	private val onSelect: UserOptions
) {
	@Composable
	operator fun invoke(
		lazyGridItemScope: LazyGridItemScope,
		index: Int
	) {
		val date = dates[index]
		// getValue throws if the date has no entry, so every date in dates needs a key in
		// countsByDate; the stored list is read as expenses through an unchecked cast.
		val count = totalAmount(countsByDate.getValue(date) as List<Expense>)
		// Gives the abbreviated month, the day number and the abbreviated weekday in parentheses,
		// always in English whatever the device locale.
		val text = date.format(DateTimeFormatter.ofPattern("MMM d (E)", Locale.ENGLISH))
		val string = formatRelativeDay(date)
		val icon = Icons.Rounded.AccessTime
		val f = MaterialTheme.colorScheme.surfaceContainer
		// Card color depends on the day's value, its share of the month's total (columns) and the number of days
		val dimens = cellColor(
			count, f,
			columns, weekDays.size
		)
		// The handler is rebuilt only when the navigation controller, month label or date changes.
		val first = remember(style, monthLabel, date) {
			DateClickAction(style, monthLabel, date, 1)
		}
		ExpenseCard(
			title = text,
			count = count,
			subtitle = string,
			onClick = first,
			iconRes = R.drawable.outline_today_ic,
			color = dimens,
			icon = icon,
			options = onSelect
		)
	}
}
