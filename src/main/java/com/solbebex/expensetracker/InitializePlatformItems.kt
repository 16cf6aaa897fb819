/*
 * Collects the main view model's UI state with the lifecycle, passes its theme mode to
 * resolveDarkTheme and its dynamic-colour flag to AppTheme.
 */
package com.solbebex.expensetracker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.main.compose.MainScreenBlock
import app.startup.StatusBarStyler
import app.theme.mode.resolveDarkTheme
import app.theme2.AppTheme

/**
 * MainActivity's root content (DispatchLambda kind 6): theme, status bar and the app's screens.
 */
@Composable
fun InitializePlatformItems(activity: MainActivity) {
    val uiState = activity.mainViewModel.uiState.collectAsStateWithLifecycle()
    val billing = activity.lazyAdManager
    // Screens wait until billing is neither loading nor processing.
    val showContent = !billing.isLoading.value && !billing.isProcessing.value
    val darkTheme = resolveDarkTheme(uiState.value.themeMode)
    // Remembered per activity and theme; SideEffect runs it after every successful composition.
    SideEffect(remember(activity, darkTheme) { StatusBarStyler(activity, darkTheme) })
    AppTheme(darkTheme, uiState.value.dynamicColor) { MainScreenBlock(activity, uiState, showContent) }
}
