/*
 * Shows a scrolling column with one summary row per month found in the expenses, giving the
 * month's total, entry count and share of the overall total, and a tap on a row opens that month's
 * details. Expenses are grouped by dateAdded.month, and the months are ordered by the month sort
 * preference. The grouping is remembered, so recompositions caused by scrolling reuse it. An empty
 * list shows the empty-state message instead.
 */
package app.coroutines

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.billing.MainViewModel
import app.prefs.ChartMode as SortOrder
import app.prefs.UserOptions
import app.profile.EmptyStateMessage
import app.profile.EmptyStateType
import com.solbebex.expensetracker.R
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import components.SummaryListItem
import dates.monthName
import grouping.MonthlyGroups
import routes.openMonthDetails
import stats.entryCount
import stats.percentOf
import stats.totalAmount

// Moved out of the AppUtils companion (the Journal tab's month list), so the Journal start screen
// builds before the rest of that file.
@Composable
public fun MonthlyExpenseList(
  expenseList: List<Expense>,
  settings: UserOptions,
  navController: NavHostController,
  mainViewModel: MainViewModel,
  scrollState: ScrollState
) {
  if (expenseList.isNotEmpty()) {
    // The value read here is captured by every row's onClick and passed to openMonthDetails along
    // with that row's month.
    val selectedMonth = mainViewModel.periodEnd.value
    // The grouping is recomputed only when expenseList or the month sort order changes.
    val groups = remember(expenseList, settings.sortOrderPrefs.month) {
      val sortOrder = settings.sortOrderPrefs.month
      // Only the month number is the key, so the same month of different years falls into one
      // group. Only months that have expenses become keys, so empty months get no row.
      val byMonth = expenseList.groupBy { it.dateAdded.month }
      val months = byMonth.keys.toList()
      // For example, months 3, 1 and 7 give [1, 3, 7] under ASC and [7, 3, 1] under DSC.
      val sortedMonths = when (sortOrder) {
        SortOrder.ASC -> months.sortedWith(compareBy { it })
        SortOrder.DSC -> months.sortedWith(compareByDescending { it })
      }
      // The overall total is computed once here and is the base of every row's percentage.
      MonthlyGroups(totalAmount(expenseList), byMonth, sortedMonths)
    }
    // Because expenseList is non-empty, at least one month group exists, so lastIndex is 0 or
    // more.
    val lastIndex = groups.months.size - 1
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 8.dp)
        .verticalScroll(scrollState),
      verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      groups.months.forEachIndexed { index, month ->
        val monthExpenses = groups.byMonth.getValue(month)
        val monthTotal = totalAmount(monthExpenses)
        val monthCount = entryCount(monthExpenses)
        val name = monthName(month)
        // The share is shown as "(Low)" whenever the computed percentage is 0.
        val percent = percentOf(monthTotal, groups.total)
        // For example, a percentOf result of 25 gives a title such as "<month name> (25%)".
        val share = if (percent == 0) "(Low)" else "($percent%)"
        val title = "$name $share"
        // Top and bottom spacers pad the list. A single month gets both.
        if (index == 0) {
          Spacer(Modifier.size(4.dp))
        }
        // Month 1 and any value outside 2..12 fall back to the January icon.
        val monthIcon = when (month) {
          2 -> R.drawable.february_calendar_outlined_fi
          3 -> R.drawable.march_calendar_outlined_fi
          4 -> R.drawable.april_calendar_outlined_fi
          5 -> R.drawable.may_calendar_outlined_fi
          6 -> R.drawable.june_calendar_outlined_fi
          7 -> R.drawable.july_calendar_outlined_fi
          8 -> R.drawable.august_calendar_outlined_fi
          9 -> R.drawable.september_calendar_outlined_fi
          10 -> R.drawable.october_calendar_outlined_fi
          11 -> R.drawable.november_calendar_outlined_fi
          12 -> R.drawable.december_calendar_outlined_fi
          else -> R.drawable.january_calendar_outlined_fi
        }
        // Every row gets the same outline calendar icon, plus the month's own icon as a 32dp
        // accent.
        SummaryListItem(
          title = title,
          amount = monthTotal,
          count = monthCount,
          onClick = { openMonthDetails(navController, month, selectedMonth) },
          iconRes = R.drawable.outline_calendar_month_ic,
          accentIconRes = monthIcon,
          accentIconSize = 32.dp,
          settings = settings
        )
        if (lastIndex == index) {
          Spacer(Modifier.size(4.dp))
        }
      }
    }
  } else {
    // When there are no expenses, no grouping is computed and no column is drawn.
    EmptyStateMessage(EmptyStateType.EMPTY_LIST, option = settings)
  }
}
