// Moved out of SortOrderScreens.kt (not built): the row of period dots, one per DonutTimePeriod, the
// dot of the view model's periodStart highlighted. Nothing calls it yet.
package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.billing.MainViewModel
import app.theme.LocalAppColors
import timeperiod.DonutTimePeriod

/**
 * Draws a centred row of small dots, one per time period, with the dot of the current period in
 * the active indicator colour.
 */
@Composable
 fun OrderOptionChips(mainViewModel: MainViewModel) {
    // Reading periodStart through the delegate makes the row recompose whenever it changes.
    val entinty by mainViewModel.periodStart
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (period in DonutTimePeriod.values) {
            // A period equal to periodStart is drawn active. If no period is equal, every dot is
            // drawn inactive.
            val bg = if (period == entinty) LocalAppColors.current.indicatorActive else LocalAppColors.current.indicatorInactive
            // Each dot is a 6 dp circle with 2 dp on either side, so the centres of neighbouring
            // dots are 10 dp apart.
            Box(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(bg)
            )
        }
    }
}
