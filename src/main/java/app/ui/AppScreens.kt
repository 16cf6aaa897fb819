/*
 * Builds the app's account, authentication and list-settings screens, plus a row of option chips.
 * Each screen is a Material 3 Scaffold with an AppTopBar whose back action calls
 * handleBackNavigation with the given NavController, and the body is a content composable drawn
 * inside the scaffold padding. Screens read their values from a UserOptions instance during
 * composition and pass them, with a view model, to that content composable. OptionalItemsRow gives
 * one FlowRow of chips for each choice that is set and sends every selection to one onSelect
 * callback.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.google.firebase.auth.FirebaseAuth
import org.koin.androidx.compose.koinViewModel
import app.billing.CurrencyViewModel
import app.currency.Currency
import app.prefs.SortOption
import app.prefs.UserOptions
import app.prefs.ViewMode
import app.theme2.FontFamilies
import app.util.ClickThrottle
import auth.ui.AuthViewModel

/**
 * Shows a row of choices for each option that is set.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OptionalItemsRow(viewMode: ViewMode? = null,
    firstSort: SortOption? = null,
    secondSort: SortOption? = null,
    thirdSort: SortOption? = null,
    onSelect: (Enum<*>) -> Unit) {

    // Rows appear in a fixed order: view mode first, then the first, second and third sort. A null
    // parameter skips its row, so a call with all four left at null draws nothing.
    if (viewMode != null) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ViewModeChips(viewMode, onSelect)
        }
    }

    // All three sort rows get the same onSelect, so the callback receives only the chosen enum
    // value and not which of the three sort rows it came from.
    if (firstSort != null) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SortOptionChips(firstSort, onSelect)
        }
    }

    if (secondSort != null) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SortOptionChips(secondSort, onSelect)
        }
    }

    if (thirdSort != null) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SortOptionChips(thirdSort, onSelect)
        }
    }
}

/**
 * Account screen for the signed-in user.
 */
@Composable
fun AccountScaffold(navController: NavController,
    viewModel: CurrencyViewModel = koinViewModel(),
    options: UserOptions) {

    // The !! throws a NullPointerException if FirebaseAuth has no signed-in user when this
    // composes, so this screen must only be reached after sign-in.
    val activeUser = FirebaseAuth.getInstance().currentUser!!
    // These values are read on each composition and passed down as plain values. AccountContent
    // takes them in a different order than they are read here, so its positional arguments must be
    // matched by parameter, not by the order of these lines.
    val notificationsEnabled = options.notificationsEnabled
    val emailNotifications = options.emailNotifications
    val pushNotifications = options.pushNotifications
    val soundEnabled = options.soundEnabled
    val vibrationEnabled = options.vibrationEnabled
    val darkMode = options.darkMode
    val autoSync = options.autoSync
    val language = options.language
    val analyticsEnabled = options.analyticsEnabled

    // The container uses the theme's surface color, matching the other screens in this file.
    Scaffold(
        topBar = { AppTopBar(title = "Account",
            onNavigateBack = { handleBackNavigation(navController) } )
        },
        containerColor = MaterialTheme.colorScheme.surface) { paddingValues ->
        AccountContent(paddingValues, activeUser, notificationsEnabled, viewModel, vibrationEnabled,
            emailNotifications, pushNotifications, autoSync, analyticsEnabled, soundEnabled, darkMode, language)
    }
}

// Authentication screen
@Composable
fun AuthScreen(navController: NavController,
    options: UserOptions,
    authViewModel: AuthViewModel) {

    // The context, coroutine scope and snackbar host are created here and handed to AuthContent so
    // it can launch work and show messages. remember keeps the same SnackbarHostState across
    // recompositions, so queued snackbars are not lost when the screen redraws.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    // The same snackbarHostState object goes to both AppSnackbarHost and AuthContent, so messages
    // shown by the content appear in this scaffold's host. The host also receives options.
    Scaffold(
        topBar = {
            AppTopBar(title = "", onNavigateBack = { handleBackNavigation(navController) })
        },
        snackbarHost = { AppSnackbarHost(snackbarHostState, options) },
        containerColor = MaterialTheme.colorScheme.surface,
        content = { innerPadding ->
            AuthContent(innerPadding, authViewModel, navController, scope, context, snackbarHostState)
        })
}

/**
 * Settings screen.
 */
@Composable
fun SettingsScreen(navController: NavController, viewModel: CurrencyViewModel = koinViewModel(), options: UserOptions) {
    // The view mode and the three sort choices are unpacked from listPreferences and passed to
    // ListOptionsContent as separate arguments. That body decides how to draw a missing sort.
    val listPreferences = options.listPreferences
    val firstSort = listPreferences.firstSort
    val viewMode = listPreferences.viewMode
    val secondSort = listPreferences.secondSort
    val thirdSort = listPreferences.thirdSort
    // The top bar title is empty here, as on the auth screen, so only the back action shows.
    Scaffold(
        topBar = { AppTopBar(title = "", onNavigateBack = { handleBackNavigation(navController) }) },
        containerColor = MaterialTheme.colorScheme.surface) { paddingValues ->
        ListOptionsContent(paddingValues, viewMode, viewModel, firstSort, secondSort, thirdSort)
    }
}
