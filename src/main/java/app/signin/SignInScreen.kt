/*
 * Sets up the app's root layout. It picks the first destination from whether a Firebase user is
 * signed in, then watches the back stack to decide whether the tab bar shows. That one flag drives
 * both the animated background colour and BottomBar, so the two change together. A Scaffold holds
 * the bar, a snackbar host fed from UiEventBus, and TransactionsNavHost. The nav controller and
 * the current back stack entry are shared by the bar and the nav host, so a tab tap and the shown
 * screen move the same back stack.
 */
package app.signin

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.billing.BillingViewModel
import app.billing.CategoryViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.events.ObserveAsEvents
import app.prefs.UserOptions
import auth.ui.AuthViewModel
import com.google.firebase.auth.FirebaseAuth
import com.solbebex.expensetracker.R
import com.solbebex.expensetracker.shared.navigation.route.AuthRoutes.SignInTab
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.CategoryScreen1
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes.Home
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes.HomeTab
import com.solbebex.expensetracker.shared.navigation.route.JournalTabRoutes.JournalScreen1
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes.Settings
import com.solbebex.expensetracker.shared.navigation.route.StatisticsTabRoutes.StatisticsScreen1
import events.UiEventBus
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The three view models with defaults are resolved through Koin's koinViewModel for the current
 * ViewModelStoreOwner, so callers may omit them. mainViewModel and subscriptionViewModel have no
 * default and must be passed in.
 */
@Composable
fun SignInScreen(
    auth: FirebaseAuth,
    activityResultLauncher: ActivityResultLauncher<Intent>,
    appState: UserOptions,
    signInScreenState: AuthViewModel = koinViewModel(),
    currentScreenState: ExpenseViewModel = koinViewModel(),
    coroutineScopes: CategoryViewModel = koinViewModel(),
    mainViewModel: MainViewModel,
    subscriptionViewModel: BillingViewModel
) {
    // One controller, remembered across recompositions, is handed to both the bar and the nav
    // host; a new controller on each recomposition would start a fresh back stack.
    val navController = rememberNavController()
    // The start destination is picked from the signed-in user. If reading it throws,
    // sign-in is shown.
    val startDestination: KClass<*> =
        try {
            if (auth.currentUser == null) SignInTab::class else HomeTab::class
        } catch (e: Exception) {
            e.printStackTrace()
            SignInTab::class
        }
    // Held as State, so every navigation recomposes the code that reads its value. It is null
    // until the nav host has set its graph, and then showBottomBar is false.
    val navBackStackEntry = navController.currentBackStackEntryAsState()
    val showBottomBar =
        rememberSaveable(navBackStackEntry.value) {
            // The bottom bar is shown only while the current destination is a tab's start screen
            // (ScreenStateUpdater kind 2). The value is recomputed when the back stack entry changes.
            val destination = navBackStackEntry.value?.destination
            // Each listed route class is tested against the current destination, and a null
            // destination matches none. For example, Settings gives true, but PrivacyPolicy is not
            // listed even though it is a settings route, so the bar hides there.
            listOf(Home::class, CategoryScreen1::class, StatisticsScreen1::class, JournalScreen1::class, Settings::class)
                .any { destination?.hasRoute(it) == true }
        }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Each UI event is shown as its toString() text. showSnackbar suspends until the snackbar is
    // dismissed, so it runs in its own coroutine from the composition's scope, which is cancelled
    // when this screen leaves composition.
    ObserveAsEvents(UiEventBus.events, snackbarHostState) { event ->
        scope.launch { snackbarHostState.showSnackbar(event.toString()) }
    }
    // Follows showBottomBar: surfaceContainer behind the tab start screens and surface everywhere
    // else.
    val backgroundColor =
        animateColorAsState(
            targetValue =
                if (showBottomBar) {
                    MaterialTheme.colorScheme.surfaceContainer
                } else {
                    MaterialTheme.colorScheme.surface
                },
            animationSpec = tween(300)
        )

    // The first background fills the status bar area. The animated color is drawn only
    // below it, so the status bar keeps the plain color while the rest fades over 300 ms.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .statusBarsPadding()
                .background(backgroundColor.value, RectangleShape)
                .navigationBarsPadding()
    ) {
        // The Scaffold measures the bottom bar and reports its height in paddingValues. Passing
        // them to the nav host keeps screen content from being drawn under the bar.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                BottomBar(
                    navController = navController,
                    appState = appState,
                    auth = auth,
                    backStackEntry = navBackStackEntry.value,
                    visible = showBottomBar
                )
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
        ) { paddingValues ->
            TransactionsNavHost(
                navController = navController,
                startDestination = startDestination,
                appState = appState,
                coroutineScopes = coroutineScopes,
                signInScreenState = signInScreenState,
                mainViewModel = mainViewModel,
                subscriptionViewModel = subscriptionViewModel,
                currentScreenState = currentScreenState,
                activityResultLauncher = activityResultLauncher,
                paddingValues = paddingValues
            )
        }
    }
}

/**
 * Cross-fades between the navigation bar and nothing whenever visible flips. The hidden state
 * draws no content, so once the fade ends the bar takes no height. auth and appState are only
 * passed on to BottomNavigationBar.
 */
@Composable
fun BottomBar(
    navController: NavHostController,
    appState: UserOptions,
    auth: FirebaseAuth,
    backStackEntry: NavBackStackEntry?,
    visible: Boolean
) {
    // The surface background sits behind the bar while it fades. The label names the animation for
    // tooling.
    AnimatedContent(
        targetState = visible,
        modifier = Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = stringResource(R.string.animated_content)
    ) { isVisible ->
        if (isVisible) {
            BottomNavigationBar(auth, appState, backStackEntry, navController)
        }
    }
}
