package app.settings

import G2.D_2
import Nc.B_2
import Y.H3_2
import Y.k4_2
import Y.w0_2
import android.os.Build
import androidx.compose.runtime.Composable
import app.billing.BillingViewModel
import settingsmodel.SettingsViewModel
import ui.cardShape

/**
 * Computed once when the file is loaded. SDK_INT cannot change while the process runs, so caching
 * it is harmless. R is API 30.
 */
val isApi30OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

@Suppress("LongMethod")
@Composable
fun SettingsContent(
    onSubscribeClick: () -> Unit,
    navController : D_2,
    viewModel: SettingsViewModel,
    onOpenReminderDialog: () -> Unit,
    scopeLocal: B_2,
    snackbarHostState: k4_2,
    onChooseChartColor: () -> Unit,
    subscriptionViewModel: BillingViewModel,
    onThemeModeChange: () -> Unit) {

    // This same preferences object is passed down, so the rows read currency from it rather than
    // from viewModel.
    val preferences = viewModel.preferences
    H3_2.c(
        androidx.compose.animation.c_2.a(
            androidx.compose.foundation.layout.d_2.c(o0.p_2.a, 1.0f)
        ),
        cardShape,
        H3_2.n(w0_2.a.current.F)
    ) {

        SettingsCardContent2(
            viewModel = viewModel,
            onSubscribeClick = onSubscribeClick,
            subscriptionViewModel = subscriptionViewModel,
            scopeLocal = scopeLocal,
            snackbarHostState = snackbarHostState,
            preferences = preferences,
            navController = navController,
            onOpenReminderDialog = onOpenReminderDialog,
            onThemeModeChange = onThemeModeChange,
            onChooseChartColor = onChooseChartColor
        )

    }
}
