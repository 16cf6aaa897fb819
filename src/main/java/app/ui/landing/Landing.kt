package app.ui.landing

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.solbebex.expensetracker.R
import com.solbebex.expensetracker.shared.navigation.route.AuthRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The landing page's top bar: the app's name. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LandingTopBar() {
    CenterAlignedTopAppBar(
        title = { Text(text = stringResource(R.string.app_name), style = MaterialTheme.typography.titleLarge) },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
    )
}

/** From the landing page to the sign-in start screen, launched on the landing screen's scope. */
fun navigateNext(scope: CoroutineScope, navController: NavHostController) {
    scope.launch { navController.navigate(AuthRoutes.SignIn) }
}
