package app.expense.summary

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.MainViewModel
import timeperiod.DonutTimePeriod

/**
 * The time-period chips of the Statistics top bar (mainNavHost): one chip per DonutTimePeriod,
 * the chip of [selected] marked. A click writes the period into the view model's period state,
 * and mainNavHost then publishes it with onTimePeriodChanged.
 */
@Composable
fun ChipRowContent(selected: MutableState<DonutTimePeriod>, mainViewModel: MainViewModel) {
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        for (period in DonutTimePeriod.values) {
            period as DonutTimePeriod
            FilterChip(
                selected = period == selected.value,
                onClick = { mainViewModel.timePeriodState.value = period },
                label = { Text(period.label) }
            )
        }
    }
}
