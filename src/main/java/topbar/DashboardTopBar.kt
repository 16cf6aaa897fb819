package topbar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavHostController
import app.ads.ui.AdFreeStatusDialog
import app.billing.BillingViewModel
import app.billing.MainViewModel
import app.prefs.UserOptions
import app.theme2.IconSizes
import com.solbebex.expensetracker.R
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import java.time.LocalTime

/**
 * The Home dashboard's top bar. Its title follows Settings > Customize > Home: the signed-in
 * user's name with "Show Name" (when the account has a non-blank name), a greeting for the time
 * of day with "Show Greetings" (the two switches exclude each other), otherwise "Home". Its
 * rewarded-ad button (drawn as VisibilityIconContent kind 4: accent, muted while the sheet is
 * open) opens the ad-free sheet (AdFreeStatusDialog) while [expandedState] holds true.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun DashboardTopBar(
    navController: NavHostController,
    settings: UserOptions?,
    subscriptionViewModel: BillingViewModel,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    mainViewModel: MainViewModel,
    pageIndex: MutableIntState,
    expandedState: MutableState<Boolean>,
): @Composable () -> Unit = {
    val name = FirebaseAuth.getInstance().currentUser?.displayName
    val title = when {
        settings?.showNameAtHomeTab == true && !name.isNullOrBlank() -> name
        settings?.showGreetingsAtHomeTab == true -> greeting(LocalTime.now().hour)
        else -> "Home"
    }
    // The bar keeps the surface colour when the list scrolls under it.
    val color = MaterialTheme.colorScheme.surface
    TopAppBar(
        title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        actions = {
            IconButton(onClick = { expandedState.value = true }) {
                Icon(
                    painterResource(R.drawable.ad_outlined_fi),
                    stringResource(R.string.rewarded_ad),
                    Modifier.size(IconSizes.FlatIcon.size),
                    tint = if (expandedState.value) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.primary
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = color, scrolledContainerColor = color),
    )
    if (settings != null) {
        AdFreeStatusDialog(
            visible = expandedState.value,
            onClose = { expandedState.value = false },
            userOptions = settings,
            subscriptionViewModel = subscriptionViewModel,
            mainViewModel = mainViewModel
        )
    }
}

/** "Good Morning" before noon, "Good Afternoon" before 17:00, then "Good Evening". */
private fun greeting(hour: Int): String = when {
    hour < 12 -> "Good Morning"
    hour < 17 -> "Good Afternoon"
    else -> "Good Evening"
}
