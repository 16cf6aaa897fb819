package app.settings

import actions.ToggleAction
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.billing.MainViewModel
import app.main.permissions.PermissionChecks
import com.solbebex.expensetracker.R
import components.SettingsDimens
import org.koin.androidx.compose.koinViewModel
import app.billing.CurrencyViewModel as SettingsViewModel
import app.prefs.UserOptions as SettingsUiState

/**
 * The "Reminder" switch: shows whether the daily reminder is on and turns it on or off. Moved out
 * of SettingsScreensKt.kt in source form.
 */
@Composable
fun ReminderSetting(modifier: Modifier, viewModel: SettingsViewModel?, settings: SettingsUiState, color: Color = MaterialTheme.colorScheme.onSurface, mainViewModel: MainViewModel) {
            // Resolve the view model from the current ViewModelStoreOwner
            val viewModel = viewModel ?: koinViewModel<SettingsViewModel>()
        val context = LocalContext.current as Context
        // The switch shows on only while the setting is on and the permission is held. Without the
        // permission it shows off, whatever the stored setting is.
        val reminderEnabled = settings.reminderEnabled && PermissionChecks.hasReminderPermission(context)
        val itemModifier = modifier.fillMaxWidth(1.0f)
        // The same permission check drives the enabled flag, so the switch cannot be toggled until
        // the permission is granted.
        val permissionGranted = PermissionChecks.hasReminderPermission(context)
        val onCheckedChange = remember(viewModel, context, mainViewModel) {
            ToggleAction(viewModel, context, mainViewModel, 4)
        }
        // The font size is the switch rows' (22). Enabled state and color are taken as given.
        SwitchSettingItem(
            itemModifier,
            "Reminder",
            R.drawable.round_alarm_on_ic,
            R.drawable.round_alarm_off_ic,
            reminderEnabled,
            onCheckedChange as (Boolean) -> Unit,
            SettingsDimens.switchFontSize,
            permissionGranted,
            color,
        )
}
