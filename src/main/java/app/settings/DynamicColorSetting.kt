/*
 * A Settings switch that reads settings.dynamicColor for its checked state and sends toggles to
 * the view model through ViewModelToggle. It resolves the view model from Koin when the caller
 * passes none.
 */
package app.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.CurrencyViewModel as SettingsViewModel
import app.prefs.UserOptions as SettingsUiState
import com.solbebex.expensetracker.R
import components.SettingsDimens
import components.ViewModelToggle
import org.koin.androidx.compose.koinViewModel

/** The "Dynamic Color" switch (Android 12 and later): shows and stores the dynamic colour setting. */
@Composable
fun DynamicColorSetting(settings: SettingsUiState, viewModel: SettingsViewModel?) {
    // Resolve the view model from the current ViewModelStoreOwner
    val viewModel = viewModel ?: koinViewModel<SettingsViewModel>()
    val itemModifier = Modifier.fillMaxWidth(1.0f).padding(start = 4.dp, end = 16.dp)
    // The checked state is read from settings on each composition, so the switch shows the stored
    // value rather than keeping its own state.
    val checked = settings.dynamicColor
    // Remembered on the view model alone, so the same toggle is reused until a different view
    // model is resolved.
    val onCheckedChange = remember(viewModel) { ViewModelToggle(viewModel, 1) }
    SwitchSettingItem(
        itemModifier,
        "Dynamic Color",
        R.drawable.fill_solid_fi,
        R.drawable.fill_regular_fi,
        checked,
        onCheckedChange as (Boolean) -> Unit,
        SettingsDimens.switchFontSize
    )
}
