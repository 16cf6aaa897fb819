/*
 * Builds the body of the settings card as one full-width column of rows, ending with two switch
 * rows that appear only on newer Android versions. Taps either navigate through navController or
 * call the caller's lambdas, so dialogs and theme changes are handled outside this function.
 * Subscription status is read from viewModel and currency from preferences, which SettingsContent
 * passes as the same object. The coroutine scope and snackbar host are shared by the subscription
 * card and the API 30 row.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.billing.BillingViewModel
import app.billing.MainViewModel
import com.solbebex.expensetracker.R
import app.main.compose.PremiumBanner as SubscriptionCard
import app.prefs.UserOptions
import app.prefs.UserOptions as UserPreferences
import app.settings.AppLockSetting as Api30SettingRow
import app.settings.DynamicColorSetting as Api31SettingRow
import app.settings.SettingsItem as SettingsRow
import app.ui.PaddedDivider as SettingsDivider
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes
import dimens.RowPadding

/**
 * Rows appear in a fixed order: subscription card, currency, reminder, theme, chart color, then
 * the version-gated rows. Every row after the card has a divider above it.
 */
@Composable
fun SettingsCardContent2(
    viewModel: UserOptions,
    onSubscribeClick: () -> Unit,
    subscriptionViewModel: BillingViewModel,
    scopeLocal: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    preferences: UserPreferences,
    navController: NavHostController,
    onOpenReminderDialog: () -> Unit,
    onThemeModeChange: () -> Unit,
    mainViewModel: MainViewModel,
    onChooseChartColor: () -> Unit
) {

    Column(
        modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 0.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Arguments are passed by position, so their order must match the parameter order of
        // PremiumBanner.
        SubscriptionCard(
            Modifier,
            onSubscribeClick,
            subscriptionViewModel,
            viewModel.isSubscriptionActive,
            scopeLocal,
            snackbarHostState
        )

        SettingsDivider()
        // The label is rebuilt from preferences.currency on each recomposition, and the tap opens
        // the currency picker route instead of a dialog.
        SettingsRow(
            icon = painterResource(R.drawable.banknotes_svgrepo_com),
            text = "Currency: ${preferences.currency}",
            onClick = { navController.navigate(SettingsTabRoutes.CurrencySelection) }
        )
        SettingsDivider()

        SettingsRow(
            icon = painterResource(R.drawable.rounded_reminder_ic),
            text = "Daily Reminder",
            onClick = { onOpenReminderDialog() }
        )
        // The daily reminder's on/off switch (app/settings/ReminderSetting.kt)
        SettingsDivider()
        // The start and end padding here line this switch up with the icon rows above it.
        ReminderSetting(Modifier.padding(start = 4.dp, end = 16.dp), null, preferences, mainViewModel = mainViewModel)

        SettingsDivider()

        SettingsRow(
            icon = painterResource(R.drawable.dark_mode_regular_fi),
            text = "Theme Mode",
            onClick = { onThemeModeChange() }
        )
        SettingsDivider()

        // Only this row overrides its padding with RowPadding, because it is the last row on
        // devices below API 30.
        SettingsRow(
            icon = painterResource(R.drawable.palette_solid_fi),
            text = "Chart Color",
            onClick = { onChooseChartColor() },
            padding = RowPadding
        )

        // The divider sits inside the check, so devices below Android 12 get no extra divider. On
        // API 31 and above this row comes before the API 30 row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            SettingsDivider()
            Api31SettingRow(viewModel, null)
        }
        // This reads the flag cached in SettingsScreen.kt. On an API 31 device both checks pass,
        // so both rows show, while on API 30 only this row appears.
        if (isApi30OrLater) {

            SettingsDivider()
            Api30SettingRow(viewModel, null, scopeLocal, snackbarHostState)
        }
    }
}
