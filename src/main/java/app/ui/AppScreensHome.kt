// Java callers (ContentLambda2) call these as AppScreens.*: HomeScreen and NativeViewHost, moved out
// of AppScreens.kt, with the top-bar pieces they and ContentLambda2 use.
@file:JvmName("AppScreens")

package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController

/**
 * Home screen hosting a native view under the top bar.
 */
@Composable
fun HomeScreen(navController: NavController) {
    Scaffold(
        topBar = { AppTopBar(title = "", onNavigateBack = { handleBackNavigation(navController) }) },
        containerColor = MaterialTheme.colorScheme.surface) { paddingValues ->
        NativeViewHost(modifier = Modifier.padding(paddingValues).fillMaxSize())
    }
}

/**
 * Hosts a native view inside Compose.
 */
@Composable
fun NativeViewHost(modifier: Modifier = Modifier) {
    // The factory runs once per attachment. The empty update block means recomposition never
    // reconfigures the view.
    AndroidView(factory = { context ->
        android.view.View(context)
    }, modifier = modifier, update = { })
}

/** Top bar with a title and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: String, onNavigateBack: () -> Unit) {
    TopAppBar(title = { Text(text = title) },
        navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } })
}

/** Goes back one screen. */
fun handleBackNavigation(navController: NavController) {
    navController.popBackStack()
}

/** Icon of the button that goes back to the tab's first screen (NavActionLambda 5). */
@JvmField
val BodyIcon: @Composable () -> Unit = { Icon(Icons.Default.Home, contentDescription = null) }

@JvmField
val NavBackIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }

@JvmField
val NavCloseIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = null) }

@JvmField
val NavMenuIcon: @Composable () -> Unit = { Icon(Icons.Default.Menu, contentDescription = null) }

/** A small progress circle for a top bar. */
@JvmField
val LoadingIndicatorContent: @Composable () -> Unit = { CircularProgressIndicator(Modifier.size(24.dp), color = MaterialTheme.colorScheme.primary) }
