// The Settings top bar's Customize and Sort Order screens (SettingsTabRoutes.Customize and
// SortOrder, NavigationClickAction 0 and 1): IconLabelRow, SwitchRow and CheckboxRow moved out of
// AppScreens.kt (not built yet), the compiled-form calls HomeScreenContent and SortOrderFlowRow make
// of them, and the screens around those bodies.
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.billing.CurrencyViewModel
import app.compose.runComposable
import app.images.ActionDispatcher
import app.prefs.CachePolicy
import app.prefs.ExpenseDeleteLaunch as SortOrder
import app.prefs.UserOptions
import app.theme2.FontFamilies
import app.viewmodel.SettingsViewModel
import com.google.firebase.auth.FirebaseAuth
import org.koin.androidx.compose.koinViewModel

/**
 * IconLabelRow draws a 20 dp icon tinted in the theme's primary colour, a 6 dp gap, then the label
 * in primary. The icon has no content description, so screen readers announce only the text.
 */
@Composable
fun IconLabelRow(modifier: Modifier = Modifier,
    text: String,
    drawableResId: Int) {

    // The caller's modifier is chained after fillMaxWidth and the 16 dp start padding, so it can
    // add to them but not take them away.
    Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp).then(modifier),
        verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(id = drawableResId),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.primary)
        Spacer(modifier = Modifier.size(6.dp))
        // The copy overrides the base style's 18 sp, so the label renders at bodyFontSize, 15 sp,
        // in the secondary font family.
        Text(text = text,
            modifier = Modifier.fillMaxWidth().padding(top = 1.dp),
            textAlign = TextAlign.Start,
            style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.secondary)
                .copy(color = MaterialTheme.colorScheme.primary, fontSize = bodyFontSize))
    }
}

/** Labeled switch control. */
@Composable
fun SwitchRow(text: String, checked: Boolean, onCheck: (Boolean) -> Unit, tint: Color = MaterialTheme.colorScheme.onSurface) {
    // The label and the switch split the width left after 18 dp start and 26 dp end padding in the
    // ratio 8:2 set by their weights. The label is cut to one line with an ellipsis.
    Row(modifier = Modifier.fillMaxWidth().padding(start = 18.dp, end = 26.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        Text(text = text,
            modifier = Modifier.weight(8f).padding(top = 0.3.dp),
            color = tint,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.primary)
                .copy(fontSize = bodyFontSize))
        // The switch is pinned to the end of its two-tenths share, so switches in stacked rows
        // line up on the right.
        Box(modifier = Modifier.weight(2f), contentAlignment = Alignment.CenterEnd) {
            // The lambda only forwards the new value. The row keeps no state, so the switch moves
            // only when the caller passes a new checked value.
            Switch(checked = checked, onCheckedChange = { onCheck(it) }, colors = SwitchDefaults.colors())
        }
    }
}

/**
 * Radio button followed by a label.
 */
@Composable
fun CheckboxRow(label: String, checked: Boolean, onClick: () -> Unit) {
    // The row has no width modifier and wraps its content, so several of these rows fit side by
    // side in the FlowRow sections further down.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only the radio button takes clicks. Tapping the label does nothing.
        RadioButton(selected = checked, onClick = { onClick() })
        Text(text = label,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.primary)
                .copy(fontSize = bodyFontSize))
    }
}


/** FontFamilies.bodyFontSize (15 sp) as a TextUnit: the Java field holds its packed Long. */
private val bodyFontSize = 15.sp

// The compiled-form calls (the last two arguments are the composer and its change flags).
@JvmName("IconLabelRowCall") // the composable's own compiled form has this signature
fun IconLabelRow(modifier: Modifier?, text: String, drawableResId: Int, composer: Composer, changed: Int, defaults: Int) {
    // A null modifier falls back to the empty Modifier before the composable overload is called.
    runComposable(composer, 0) { IconLabelRow(modifier ?: Modifier, text, drawableResId) }
}

fun SwitchRow(text: String, checked: Boolean, onCheck: (Boolean) -> Unit, tint: Long, composer: Composer, changed: Int) {
    runComposable(composer, 0) { SwitchRow(text, checked, onCheck) }
}

/**
 * This uses the same fallback from a null modifier to Modifier as the call form of IconLabelRow.
 */
fun PaddedDivider(modifier: Modifier?, composer: Composer, changed: Int) {
    runComposable(composer, 0) { PaddedDivider(modifier ?: Modifier) }
}

@JvmName("CheckboxRowCall")
fun CheckboxRow(label: String, checked: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    runComposable(composer, 0) { CheckboxRow(label, checked, onClick) }
}

/** The chart line choices (StatsComposeLambda branch 5 in source form): one radio row per style. */
fun ChartLineContent(selectedStyle: CachePolicy, viewModel: SettingsViewModel, composer: Composer, changed: Int) {
    runComposable(composer, 0) {
                    // There is one row per CachePolicy entry, in declaration order.
                    for (style in CachePolicy.entries) {
                        // Only an entry named exactly "Straight" is labelled "Straight Line".
                        // Every other entry shows "Curved Line".
                        val label = if (style.name == "Straight") "Straight Line" else "Curved Line"
                        val selected = style == selectedStyle
                        // A row is selected by equality with selectedStyle, so with selectedStyle
                        // Straight only the "Straight Line" row is selected. A tap stores that
                        // row's style through setChartLine.
                        CheckboxRow(label, selected, { viewModel.setChartLine(style) })
                    }
    }
}

/** The expense sort orders (StatsComposeLambda branch 6 in source form); onSelect gets the order's name (DispatchAction 11). */
@Composable
fun ExpenseSortOrderRows(selectedOrder: SortOrder, onSelect: (Any?) -> Unit) {
                    // The rows go straight into the caller's layout, here the Expenses FlowRow of
                    // SortOrderSettingsScreen, with no container of their own.
                    for (order in SortOrder.entries) {
                        // Only DSC_DATE_ADDED gets the suffix: its label L shows as "L (Default)".
                        // Every other order shows its label unchanged.
                        val suffix = if (order == SortOrder.DSC_DATE_ADDED) " (Default)" else ""
                        val selected = order == selectedOrder
                        val label = order.label + suffix
                        // onSelect receives the order's name string, not the enum entry.
                        CheckboxRow(label, selected, { onSelect(order.name) })
                    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SubScreenTopBar(title: String, navController: NavController) {
    // The back arrow hands the NavController to handleBackNavigation. The title is plain Text in
    // the bar's default style.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = { handleBackNavigation(navController) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        }
    )
}

/** Customize (SettingsTabRoutes.Customize): the Home and Category tab switches and the chart line (HomeScreenContent). */
@Composable
fun CustomizeScreen(navController: NavController, options: UserOptions, viewModel: CurrencyViewModel = koinViewModel()) {
    // This needs a signed-in user: currentUser!! throws a NullPointerException when there is none.
    // HomeScreenContent gets the user, the Home and Category tab flags and the chart line from
    // options, plus a SettingsViewModel wrapping the injected CurrencyViewModel. The lambda it
    // returns is invoked with the scaffold padding, the current composer and flags 0.
    Scaffold(topBar = { SubScreenTopBar("Customize", navController) }) { padding ->
        HomeScreenContent(
            FirebaseAuth.getInstance().currentUser!!, options.showNameAtHomeTab, SettingsViewModel(viewModel, options),
            options.showGreetingsAtHomeTab, options.showExpensesYesterdayAtHomeTab, options.showExpensesTwoDaysAgoAtHomeTab,
            options.isLineChartVisibleAtHomeTab, options.showTimestampRecentlyAdded, options.showLast30DaysExpensesAtCategoryTab,
            options.isHeatmapVisible, options.chartLine
        ).invoke(padding, currentComposer, 0)
    }
}

/**
 * Sort Order (SettingsTabRoutes.SortOrder): expenses, categories (ascending by default, SortOrderFlowRow
 * kind 0), months and days (descending by default); each choice stored by ActionDispatcher kinds 11 to 14.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SortOrderSettingsScreen(navController: NavController, options: UserOptions, viewModel: CurrencyViewModel = koinViewModel()) {
    // The preferences are read once per composition, and each of the four sections below takes its
    // current choice from them.
    val orders = options.sortOrderPrefs
    // The content is a vertically scrolling column inset by the scaffold padding, so it starts
    // below the top bar.
    Scaffold(topBar = { SubScreenTopBar("Sort Order", navController) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            // Each section is a heading, 16 dp in and 8 dp down, followed by a FlowRow of radio
            // rows.
            Text("Expenses", Modifier.padding(start = 16.dp, top = 8.dp))
            // ActionDispatcher kind 11 serves directly as the onSelect function, so it is called
            // with the chosen order's name.
            FlowRow { ExpenseSortOrderRows(orders.expense, ActionDispatcher(viewModel, 11)) }
            Text("Categories", Modifier.padding(start = 16.dp, top = 8.dp))
            // SortOrderFlowRow hands back the chosen value, and the callback passes its name to
            // ActionDispatcher kind 12, built fresh on each tap. The lambda SortOrderFlowRow
            // returns is invoked with the FlowRow scope, the current composer and flags 0.
            FlowRow { SortOrderFlowRow(0, orders.category) { ActionDispatcher(viewModel, 12).invoke(it.name) }.invoke(this, currentComposer, 0) }
            Text("Months", Modifier.padding(start = 16.dp, top = 8.dp))
            // Months follows the same pattern, using SortOrderFlowRow kind 1 and ActionDispatcher
            // kind 13.
            FlowRow { SortOrderFlowRow(1, orders.month) { ActionDispatcher(viewModel, 13).invoke(it.name) }.invoke(this, currentComposer, 0) }
            Text("Days", Modifier.padding(start = 16.dp, top = 8.dp))
            // Days uses kind 2 and is stored through ActionDispatcher kind 14.
            FlowRow { SortOrderFlowRow(2, orders.day) { ActionDispatcher(viewModel, 14).invoke(it.name) }.invoke(this, currentComposer, 0) }
        }
    }
}
