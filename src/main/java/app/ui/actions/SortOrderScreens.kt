/*
 * Builds the sort-order screen for one chart mode. It collects the view model's combined flow as
 * Compose state and prepares a shuffled palette, a scroll state and a coroutine scope. It starts a
 * launch coroutine once, then hands everything to a scaffold made of a top bar and a content area.
 */
package app.ui.actions

import android.app.Activity
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.MainViewModel
import app.navigation.args.NavigationController
import app.prefs.ChartMode
import app.prefs.ThemeMode
import app.prefs.UserOptions
import app.theme.LocalAppColors
import app.theme2.TypographyStyles
import app.ui.colors.ColorPalette
import app.util.formatAmount
import app.util.toCurrencySymbol
import timeperiod.DonutTimePeriod

/**
 * Only the content area receives sortOrderTypeCategory, and only the top bar receives
 * navController; options and mainViewModel go to both.
 */
@Composable
 fun SortOrderScreen(
    navController: NavigationController,
    sortOrderTypeCategory: ChartMode,
    options: UserOptions,
    mainViewModel: MainViewModel
) {
    val context = LocalContext.current
    // The cast requires the screen to be hosted in an Activity context; any other context throws
    // ClassCastException here.
    val activity = context as Activity
    // The State holder is passed on unread, so each new emission of combinedFlow reaches
    // SortOrderContent without this function reading the value.
    var fileData = mainViewModel.combinedFlow.collectAsState()

    val colors = ColorPalette.colors
    // Keyed on colors, the shuffled copy is made once per palette instance and keeps its order
    // across recompositions; a new palette instance reshuffles it.
    val shuffledColors = remember(colors) { colors.toMutableList().apply { shuffle() } }
    val scrollState = rememberScrollState()
    // The scope is tied to this composition and is cancelled when the screen leaves it.
    val coroutineScope = rememberCoroutineScope()

    // With a Unit key, the effect runs once when the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { ActivityLaunchCoroutine(options, context, coroutineScope, activity, null).invokeSuspend(Unit) }

    Scaffold(
        containerColor = LocalAppColors.current.background,
        topBar = { SortOrderTopBar(navController, options, mainViewModel) },
    ) { padding ->
        SortOrderContent(options, fileData, scrollState, sortOrderTypeCategory, shuffledColors, mainViewModel)
    }
}

