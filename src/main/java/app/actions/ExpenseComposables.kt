/*
 * Builds the top bars and the expense summary blocks of the expense screens from plain values
 * handed in by callers. The summary path starts from a list of expenses: it folds the list into a
 * total, picks a heading from the date range, picks font sizes from the largest amount, and picks
 * a color from the user's chart color option. The heading and the chosen entries then go to a
 * labeled value column and a category breakdown. The two top bars share one pattern: the surface
 * color is used for both states, and their content lambdas are passed in as slots.
 */
@file:JvmMultifileClass
@file:JvmName("ExpenseComposables")

package app.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.solbebex.expensetracker.R
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import app.billing.MainViewModel
import app.expense.util.ExpenseUtils as ExpenseUtilsDisplay
import app.prefs.UserOptions
import app.prefs.ChartColorType
import app.profile.LabeledValueColumn
import app.theme2.FontFamilies
import app.theme2.IconSizes
import app.ui.color.ThemeColors as ColorThemeColors
import app.ui.color.ChartColorProvider
import app.journal.ComposeSlotLambda
import app.ui.screens.CategoryBreakdown
import app.billing.DateRange
import expensetracker.ui.util.ListUtils
import expensetracker.ui.util.ListTakeSelector
import expensetracker.ui.util.ExpenseUtils as ExpenseUtilsCommon

/**
 * Shared composable lambdas built from TopBarContentLambda with kinds 0, 1 and 2; the integer keys
 * identify each lambda to the composer, and false marks them as untracked.
 */
val fabContent = composableLambdaInstance(1536080177, false, TopBarContentLambda(0))
val expenseHeaderContent = composableLambdaInstance(1641745631, false, TopBarContentLambda(1))
val topBarIcon = composableLambdaInstance(1122792377, false, TopBarContentLambda(2))

@Composable
fun drawDimensionsRow(topHighest: Int, topLowest: Int, bottomHighest: Int, bottomLowest: Int, userOptions: UserOptions) {
    val chartColor: ChartColorType = userOptions.chartColorType
    // The 16 sp size set here is always replaced by the copy with labelFontSize, so only the
    // weight and font family carry through.
    val chartLabelStyle: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamilies.appFontFamily,
    ).copy(fontSize = FontFamilies.labelFontSize)
    Row(
        modifier = Modifier.padding(start = 4.dp, top = 14.dp),
    ) {
        // The top pair takes the first series color and the bottom pair the second, both derived
        // from the same chart color option.
        Text(
            text = "H: " + ListUtils.formatAmount(topHighest) + "; " + "L: " + ListUtils.formatAmount(topLowest),
            style = chartLabelStyle.copy(color = ColorThemeColors.firstSeriesColor(chartColor)),
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = "H: " + ListUtils.formatAmount(bottomHighest) + "; " + "L: " + ListUtils.formatAmount(bottomLowest),
            style = chartLabelStyle.copy(color = ChartColorProvider.secondSeriesColor(chartColor)),
        )
    }
}

@Composable
fun drawExpenseTotals(height: Int, selectedRange: DateRange, expenseList: List<Expense>, userOptions: UserOptions, categoryGrouping: ExpenseGrouping) {
    // An empty list draws nothing at all, not even the heading.
    if (expenseList.isNotEmpty()) {
        // Top grouping keeps three entries chosen by selectTop, and the description is chosen the
        // same way, so entries and title stay matched.
        val category: List<Expense> = if (categoryGrouping == ExpenseGrouping.Top) ListTakeSelector.selectTop(3, expenseList) else ExpenseUtilsCommon.selectAll(expenseList)
        val data: String = if (categoryGrouping == ExpenseGrouping.Top) ExpenseUtilsDisplay.describeTop(expenseList) else ExpenseUtilsDisplay.describeAll(expenseList)
        val neutralExpense: Int = ListUtils.largestAmount(expenseList)

        // The largest amount sets the two sizes passed to the labeled column. For example, 1500
        // falls in the second band and gives 5.5 and 4.5, while 999 or less gives 6 and 4.
        val fontSize_pair = when {
            neutralExpense <= 999 -> Pair(6.0f, 4.0f)
            neutralExpense <= 999999 -> Pair(5.5f, 4.5f)
            else -> Pair(5.0f, 5.0f)
        }


        // A height of 0 drops the top padding and keeps only the 12 dp at the bottom.
        val text_padding = if (height == 0) {
            Modifier.padding(horizontal = 4.dp).padding(bottom = 12.dp)
        } else {
            Modifier.padding(horizontal = 4.dp, vertical = 12.dp)
        }
        val color = when (userOptions.chartColorType) {
            ChartColorType.Primary -> MaterialTheme.colorScheme.primary
            ChartColorType.Secondary -> MaterialTheme.colorScheme.secondary
            ChartColorType.Tertiary -> MaterialTheme.colorScheme.tertiary
        }
        Column {
            // The running value starts at 0 and is passed through each expense in list order; the
            // final value is shown as the total.
            var temp = 0
            for (i in expenseList) {
                temp = com.google.android.gms.internal.ads.c_2.b(i, temp)
            }
            val totalLabel = "(Total: " + ListUtils.formatAmount(temp) + ")"

            // Any range not listed gives an empty heading, for example "Last 30 Days (Total: …)"
            // for Last30Days but "" for an unlisted range.
            var expenseTotalLabel = when (selectedRange) {
                DateRange.Last7Days -> "Last 7 Days $totalLabel"
                DateRange.Last30Days -> "Last 30 Days $totalLabel"
                DateRange.Last90Days -> "Last 90 Days $totalLabel"
                DateRange.Last6Months -> "Last 6 Months $totalLabel"
                DateRange.ThisYear -> "This Year $totalLabel"
                DateRange.LastYear -> "Last Year $totalLabel"
                DateRange.TwoYearsAgo -> "Two Years Ago $totalLabel"
                else -> ""
            }

            LabeledValueColumn(text_padding, expenseTotalLabel, fontSize_pair.first, fontSize_pair.second, color)

            // Last30Days and Last90Days are absent, so the breakdown is not sortable for those two
            // ranges.
            var sortable_columns = listOf(
                DateRange.Last7Days,
                DateRange.Last6Months,
                DateRange.ThisYear,
                DateRange.LastYear,
                DateRange.TwoYearsAgo

            )
            CategoryBreakdown(title = data, entries = category, sortable = selectedRange in sortable_columns, userOptions = userOptions)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun drawExpenseListScreen(modifier: Modifier = Modifier, lazyListState: LazyListState, inAllCategoryView: Boolean, navController: NavController, mainViewModel: MainViewModel) {
    // Both flags derive from the same list state with modes 0 and 1; remember keeps each derived
    // state across recompositions, so it recomputes only when the scroll values it reads change.
    val isAtEnd = remember {
        derivedStateOf(StateSupplier(lazyListState, 0))
    }
    val isScrolled = remember {
        derivedStateOf(StateSupplier(lazyListState, 1))
    }
    // The scope follows this composition and is handed to the actions lambda, so work launched
    // from the actions is cancelled when the bar leaves the composition.
    val lcs = rememberCoroutineScope()
    val showTooltip = MaterialTheme.colorScheme.surface
    // Using the surface color for both the normal and the scrolled container keeps the bar's color
    // fixed while the list scrolls.
    val colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(containerColor = showTooltip, scrolledContainerColor = showTooltip)
    TopAppBar(
        title = fabContent,
        modifier = modifier,
        actions = ListContentLambda(mainViewModel, navController, inAllCategoryView, lcs, lazyListState, isAtEnd, isScrolled),
        colors = colors,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun drawScreenFrame(navController: NavController, userOptions: UserOptions) {
    val isCurrentDestination = MaterialTheme.colorScheme.surface
    val colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(containerColor = isCurrentDestination, scrolledContainerColor = isCurrentDestination)
    // The title comes from the shared topBarIcon lambda, and the navigation and action slots are
    // built here from the controller and the user options.
    TopAppBar(
        title = topBarIcon,
        navigationIcon = ContentLambda2(navController, 0),
        actions = ComposeSlotLambda(userOptions, 1),
        colors = colors,
    )
}

