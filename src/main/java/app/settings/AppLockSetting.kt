package app.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import actions.ToggleAction
import app.billing.CurrencyViewModel as SettingsViewModel
import app.prefs.UserOptions as SettingsUiState
import com.solbebex.expensetracker.R
import components.SettingsDimens
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel

/** The "App Lock" switch (Android 11 and later): shows and stores whether the app is locked. */
@Composable
fun AppLockSetting(
    settings: SettingsUiState,
    viewModel: SettingsViewModel?,
    scopeLocal: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    // Resolve the view model from the current ViewModelStoreOwner
    val viewModel = viewModel ?: koinViewModel<SettingsViewModel>()
    val itemModifier = Modifier.fillMaxWidth(1.0f).padding(start = 4.dp, end = 16.dp)
    val appLockEnabled = settings.isAppLocked
    // Any of the three changing rebuilds the toggle; otherwise the remembered one is reused.
    val onCheckedChange = remember(viewModel, scopeLocal, snackbarHostState) {
        ToggleAction(viewModel, scopeLocal, snackbarHostState, 3)
    }
    // The item is always enabled and uses the theme color.
    SwitchSettingItem(
        itemModifier,
        "App Lock",
        R.drawable.lock_regular_fi,
        R.drawable.unlock_regular_fi,
        appLockEnabled,
        onCheckedChange as (Boolean) -> Unit,
        SettingsDimens.switchFontSize
    )
}
