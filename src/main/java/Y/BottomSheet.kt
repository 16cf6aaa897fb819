package Y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The ad-free sheet's frame (AdFreeStatusDialog, app/ads/ui/AdDialogsKt.kt): a modal bottom sheet
 * in the colour [spacing] (a colour's bits, as ChartTheme.getChartSpacing gives them) and the
 * shape [headerFont] (ChartTheme.chartFont), holding [header] and below it [onPrimaryAction],
 * [action] and [content].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
    header: @Composable () -> Unit,
    action: @Composable () -> Unit,
    onPrimaryAction: @Composable () -> Unit,
    spacing: Long,
    headerFont: Shape,
) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, shape = headerFont, containerColor = Color(spacing.toULong())) {
        header()
        Column(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            onPrimaryAction()
            action()
            content()
        }
    }
}
