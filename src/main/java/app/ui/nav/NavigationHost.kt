package app.ui.nav

import G2.D_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import app.ui.common.illustrationIds
import app.ui.landing.LandingTopBar

/**
 * The saved list survives configuration changes, but a different illustration may still be shown
 * after each recomposition.
 */
@Composable
fun LandingScreen(navController: D_2) {
    // This scope is cancelled when LandingScreen leaves composition, so any navigation it launches
    // stops with the screen.
    val scope = rememberCoroutineScope()
    // The saved list is kept, but an element is picked at random on every composition.
    val imageId = rememberSaveable { illustrationIds() }.random()
    Scaffold(
        topBar = { LandingTopBar() },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { contentPadding ->
        PaddedContentLambda(scope, navController, imageId)(contentPadding)
    }
}
