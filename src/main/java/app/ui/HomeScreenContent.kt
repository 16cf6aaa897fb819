/*
 * Builds a scrollable settings column inset by the scaffold's content padding, with three sections
 * separated by dividers: home-tab switches, category-tab switches and chart-line options. Each
 * switch takes its checked state from a constructor flag and calls the matching toggle method on
 * the SettingsViewModel. The switch therefore shows whatever flag the caller passed in. The
 * chart-line section hands the stored setting and the view model to ChartLineContent inside a
 * FlowRow.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prefs.CachePolicy as ChartLineSetting
import app.viewmodel.SettingsViewModel
import app.compose.runComposable
import com.google.firebase.auth.FirebaseUser as AuthUser
import com.solbebex.expensetracker.R

/**
 * Switch states by field: text is Show Name, color is Show Greetings, fontFamily is Yesterday,
 * maxLines is Two Days Ago, letterSpacing is Line Chart, fontSize is Timestamp, className is Last
 * 30 Days and modifier is Heat Map.
 */
@OptIn(ExperimentalLayoutApi::class)
class HomeScreenContent(
    val user: AuthUser,
    val text: Boolean,
    val actions: SettingsViewModel,
    val color: Boolean,
    val fontFamily: Boolean,
    val maxLines: Boolean,
    val letterSpacing: Boolean,
    val fontSize: Boolean,
    val className: Boolean,
    val modifier: Boolean,
    val data: ChartLineSetting,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(contentPadding: PaddingValues, composer: Composer, mask: Int) {
      runComposable(composer, mask) {
        // Padding is applied before verticalScroll, so the content padding insets the scroll
        // container itself and the column scrolls inside that area; the scroll state is remembered
        // across recompositions.
        Column(
            Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // The first header passes a null modifier and gets no top padding, while the two later
            // headers add 8.dp above to separate them from the preceding divider.
            IconLabelRow(
                null,
                "Home Tab",
                R.drawable.rounded_home_ic,
                composer,
                48,
                1,
            )
            // The name toggle is only offered when the user has a display name
            val name = user.displayName
            if (!name.isNullOrBlank()) {
                SwitchRow("Show Name", text, { actions.toggleName() }, 0L, composer, 6)
            }
            // Every switch passes the same trailing arguments, 0L and 6; only the label, the state
            // flag and the toggle differ.
            SwitchRow("Show Greetings", color, { actions.toggleGreetings() }, 0L, composer, 6)
            SwitchRow(
                "Expenses | Yesterday",
                fontFamily,
                { actions.toggleYesterday() },
                0L,
                composer,
                6,
            )
            SwitchRow(
                "Expenses | Two Days Ago",
                maxLines,
                { actions.toggleTwoDaysAgo() },
                0L,
                composer,
                6,
            )
            SwitchRow("Line Chart", letterSpacing, { actions.toggleLineChart() }, 0L, composer, 6)
            SwitchRow(
                "Timestamp (Recently Added)",
                fontSize,
                { actions.toggleTimestamp() },
                0L,
                composer,
                6,
            )
            PaddedDivider(null, composer, 0)
            IconLabelRow(
                Modifier.padding(top = 8.dp),
                "Category Tab",
                R.drawable.rounded_category_ic,
                composer,
                54,
                0,
            )
            SwitchRow(
                "Last 30 Days Expenses",
                className,
                { actions.toggleLast30Days() },
                0L,
                composer,
                6,
            )
            SwitchRow("Heat Map", modifier, { actions.toggleHeatMap() }, 0L, composer, 6)
            PaddedDivider(null, composer, 0)
            IconLabelRow(
                Modifier.padding(top = 8.dp),
                "Chart Line",
                R.drawable.outline_insights_ic,
                composer,
                54,
                0,
            )
            // FlowRow lets the chart-line options wrap onto further lines when they do not fit the
            // available width.
            FlowRow(Modifier.padding(end = 4.dp)) { ChartLineContent(data, actions, composer, 0) }
            PaddedDivider(null, composer, 0)
        }
      }
    }
}
