@file:JvmName("NavigationHost")

package app.ui.nav

import androidx.navigation.NavHostController
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import app.ui.common.illustrationIds
import app.ui.landing.LandingTopBar

/**
 * The landing page. The illustration is picked once at random and saved, so it stays the same
 * across recompositions and configuration changes.
 */
@Composable
fun LandingScreen(navController: NavHostController) {
    // This scope is cancelled when LandingScreen leaves composition, so any navigation it launches
    // stops with the screen.
    val scope = rememberCoroutineScope()
    // The id picked at random is saved, so the same illustration is shown on every composition.
    val imageId = rememberSaveable { illustrationIds().random() }
    Scaffold(
        topBar = { LandingTopBar() },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { contentPadding ->
        PaddedContentLambda(scope, navController, imageId)(contentPadding)
    }
}
