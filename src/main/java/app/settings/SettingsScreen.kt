// Java callers (ExpenseFormContent) name this file SettingsContentKt.
@file:JvmName("SettingsContentKt")

package app.settings

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import android.os.Build
import androidx.compose.runtime.Composable
import app.billing.BillingViewModel
import app.billing.MainViewModel
import app.prefs.UserOptions
import app.profile.DefaultsKt.cornerShape as cardShape

/**
 * Evaluated once when the file's class loads; true on API 30 (Android 11) and later.
 */
val isApi30OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * Wraps the settings body in one full-width card and only forwards its parameters, so every
 * callback and view model reaches SettingsCardContent2 unchanged.
 */
@Suppress("LongMethod")
@Composable
fun SettingsContent(
    onSubscribeClick: () -> Unit,
    navController : NavHostController,
    viewModel: UserOptions,
    onOpenReminderDialog: () -> Unit,
    scopeLocal: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onChooseChartColor: () -> Unit,
    subscriptionViewModel: BillingViewModel,
    mainViewModel: MainViewModel,
    onThemeModeChange: () -> Unit) {

    // Only an alias, so the same UserOptions object reaches the child under both viewModel and
    // preferences.
    val preferences = viewModel
    // Arguments are positional: the modifier, then the imported cardShape, then colors whose
    // container uses surfaceContainer; animateContentSize animates the card's size whenever the
    // child's content grows or shrinks.
    Card(
        Modifier.fillMaxWidth(1.0f).animateContentSize(),
        cardShape,
        CardDefaults.cardColors(MaterialTheme.colorScheme.surfaceContainer)
    ) {

        // Named arguments keep each value matched to its parameter regardless of order.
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
            mainViewModel = mainViewModel,
            onChooseChartColor = onChooseChartColor
        )

    }
}
