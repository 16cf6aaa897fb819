package app.settings

import G2.D_2
import Nc.B_2
import Y.k4_2
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.billing.BillingViewModel
import com.solbebex.expensetracker.R
import components.SettingsDivider
import dimens.RowPadding
import preferences.UserPreferences
import settingsmodel.SettingsViewModel
import subscription.SubscriptionCard

/**
 * Rows appear in a fixed order: subscription card, currency, reminder, theme, chart color, then
 * the version-gated rows. Every row after the card has a divider above it.
 */
@Composable
fun SettingsCardContent2(
    viewModel: SettingsViewModel,
    onSubscribeClick: () -> Unit,
    subscriptionViewModel: BillingViewModel,
    scopeLocal: B_2,
    snackbarHostState: k4_2,
    preferences: UserPreferences,
    navController: D_2,
    onOpenReminderDialog: () -> Unit,
    onThemeModeChange: () -> Unit,
    onChooseChartColor: () -> Unit
) {

    Column(
        modifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.d_2.c(o0.p_2.a, 1.0f),
            0.0f,
            4.0f
        ),
        verticalArrangement = D.k.c,
        horizontalAlignment = o0.c_2.D
    ) {
        SubscriptionCard(
            null,
            onSubscribeClick,
            subscriptionViewModel,
            viewModel.isSubscribed,
            scopeLocal,
            snackbarHostState
        )

        SettingsDivider(null)
        SettingsRow(
            icon = Y6.b_2.b0(R.drawable.banknotes_svgrepo_com),
            text = "Currency: ${preferences.currency}",
            onClick = { navController.navigate("currency") }
        )
        SettingsDivider(null)

        SettingsRow(
            icon = Y6.b_2.b0(R.drawable.rounded_reminder_ic),
            text = "Daily Reminder",
            onClick = { onOpenReminderDialog() }
        )

        SettingsDivider(null)

        SettingsRow(
            icon = Y6.b_2.b0(R.drawable.dark_mode_regular_fi),
            text = "Theme Mode",
            onClick = { onThemeModeChange() }
        )
        SettingsDivider(null)

        SettingsRow(
            icon = Y6.b_2.b0(R.drawable.palette_solid_fi),
            text = "Chart Color",
            onClick = { onChooseChartColor() },
            padding = RowPadding
        )

        // The divider sits inside the check, so devices below Android 12 get no extra divider. On
        // API 31 and above this row comes before the API 30 row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            SettingsDivider(null)
            Api31SettingRow(viewModel, null)
        }
        if (isApi30OrLater) {

            SettingsDivider(null)
            Api30SettingRow(viewModel, null, scopeLocal, snackbarHostState)
        }
    }
}
