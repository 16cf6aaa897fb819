// Java callers (PickerSheetContent) call this as SettingsScreensKt.MoreAppsSetting, the class of
// SettingsScreensKt.kt, which it was moved out of.
@file:JvmMultifileClass
@file:JvmName("SettingsScreensKt")

package app.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import app.billing.CurrencyViewModel as SettingsViewModel
import app.profile.DefaultsKt.cornerShape
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel

/**
 * The Settings app card: check for update, rate, privacy policy and more apps. It also registers a
 * notification-permission launcher and keeps its result, which nothing launches or reads.
 */
@Composable
fun MoreAppsSetting(onMoreAppsClick: () -> Unit, navController: NavHostController, scope: CoroutineScope, snackbarHostState: SnackbarHostState, activityResultLauncher: ActivityResultLauncher<Intent>, viewModel: SettingsViewModel?) {
    // This local scope only feeds the view-model lookup and goes out of reach with this
    // block. The card below receives the scope parameter.
    val viewModel = viewModel ?: koinViewModel<SettingsViewModel>()
    val context = LocalContext.current as Context
    val backDispatcher = LocalUriHandler.current
    val isPermissionGranted = remember {
        // Before Android 13 notifications need no runtime permission
        mutableStateOf(
            !(Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0)
        )
    }
    rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted.value = it }
    val cardModifier = Modifier.fillMaxWidth(1.0f)
    val cardShape = cornerShape
    Card(
        cardModifier,
        cardShape,
        CardDefaults.cardColors(MaterialTheme.colorScheme.surfaceContainer)
    ) {
        SettingsAppCardContent(
            context,
            scope,
            snackbarHostState,
            viewModel,
            activityResultLauncher,
            backDispatcher,
            navController,
            onMoreAppsClick
        )
    }
}
