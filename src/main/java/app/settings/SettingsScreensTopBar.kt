// SettingsBackButton and its title, moved out of SettingsScreensKt.kt; Java callers (ContentLambda2
// kinds 4 and 7) call it as SettingsScreensKt.SettingsBackButton(nav, composer, flags).
@file:JvmMultifileClass
@file:JvmName("SettingsScreensKt")

package app.settings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.expense.summary.ChartTopBarActions
import blocks.ContentBlocks
import expensetracker.ui.util.ClickGuardState

val topBarTitleContent = composableLambdaInstance(-1398369653, false, ContentBlocks(14, 0.toByte()))

/**
 * The Settings top bar: the shared title, and the Customize, Sort Order and app-details buttons
 * (ChartTopBarActions) behind one click guard, remembered across recompositions.
 */
@Suppress("UNCHECKED_CAST") // topBarTitleContent: a ComposableLambda, the run-time form of a @Composable () -> Unit
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsBackButton(navController: NavHostController) {
        val context = LocalContext.current
        val clickGuard = remember { ClickGuardState() }
        val containerColor = MaterialTheme.colorScheme.surface
        val scrolledContainerColor = MaterialTheme.colorScheme.surface
        val fallbackColor = Color.Unspecified
        val topBarColors = TopAppBarDefaults.topAppBarColors()
            .copy(containerColor, scrolledContainerColor, fallbackColor, fallbackColor, fallbackColor)
        // Uses the shared topBarTitleContent, so every call reuses the same title lambda.
        TopAppBar(topBarTitleContent as @Composable () -> Unit, actions = { ChartTopBarActions(clickGuard, navController, context) }, colors = topBarColors)
}
