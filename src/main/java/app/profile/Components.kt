/*
 * Provides two Compose pieces: a row that pairs a text label with a small colored dot, and a panel
 * that cross-fades between ContentState values. The panel keys AnimatedContent on the state it is
 * given. On each change the old layout fades out while the new one fades in, and each layout
 * stacks the caller's header above the caller's content. The content lambda also receives a
 * placeholder it can call to show a fallback view.
 */
package app.profile

import Y.M_2
import Y.l_2

import android.content.Context

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import appearance.isDarkMode

import c1.I_2

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solbebex.expensetracker.R

import currency.currencyPrefix

import format.formatAmount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.NoWhenBranchMatchedException
import kotlin.math.roundToInt

import palette.accentColorOf

import app.prefs.UserOptions

import state.ContentState

import theme.AppFontFamily
import theme.DialogShape
import theme.Elevation
import theme.SmallFontSize
import theme.appDimensions
import theme.bodyTextStyle
import theme.captionTextStyle
import theme.dialogButtonColors
import theme.dialogTitleStyle
import theme.labelTextStyle

import util.canShowBanner

/**
 * Draws the label at 18sp in the theme's onSurface color, then an 8dp gap, then a 10dp circle
 * filled with value. The value color tints only the dot and never the text.
 */
@Composable
fun LabeledValueColumn(
    label: String,
    value: Color
) {
    // Vertical centering lines the 10dp dot up with the middle of the 18sp text. The 4dp vertical
    // padding spaces out rows that are stacked together.
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This color is read from MaterialTheme during composition, so the label follows whichever
        // color scheme is active.
        val valueColor = MaterialTheme.colorScheme.onSurface
        val styleFamily = I_2.y

        Text(
            text = label,
            color = valueColor,
            fontSize = 18.sp,
            fontWeight = styleFamily
        )

        Spacer(Modifier.size(8.dp))

        // Clip comes before background so the fill is painted inside the circle. With the two
        // swapped, the dot would be drawn as a square.
        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(value)
        )
    }
}

/**
 * Cross-fades between ContentState values. The fade-in and fade-out both use durationMillis and
 * run at the same time, so a switch with the default 300 takes 300 ms, not 600. The default
 * placeholder shows EmptyStateMessage for the first EmptyStateType entry, so reordering that enum
 * changes what it shows.
 */
@Composable
fun AnimatedContentPanel(
    option: UserOptions,
    contentPadding: PaddingValues,
    targetState: ContentState,
    durationMillis: Int = 300,
    header: @Composable (ContentState) -> Unit = {},
    placeholder: @Composable AnimatedContentScope.(ContentState) -> Unit = {
        EmptyStateMessage(type = EmptyStateType.entries.first(), option = option)
    },
    content: @Composable AnimatedContentScope.(ContentState, @Composable AnimatedContentScope.(ContentState) -> Unit) -> Unit
) {
    // A new transition starts only when targetState is not equal to the previous state. While it
    // runs, the lambda below is composed for both the outgoing and the incoming state. The padding
    // sits on the animated container, so both layouts share the same insets.
    AnimatedContent(
        targetState = targetState,
        modifier = Modifier.fillMaxSize().padding(contentPadding),
        transitionSpec = {
            fadeIn(tween(durationMillis)) togetherWith fadeOut(tween(durationMillis))
        },
        label = stringResource(R.string.animated_content)
    ) { state ->
        Column {
            // The header receives the state that this layout is drawing, not the latest target. An
            // outgoing layout therefore keeps its own header while it fades out.
            header(state)
            // The content lambda decides whether to call placeholder and where to put it. If
            // content never calls it, the default empty-state message is never shown.
            content(state, placeholder)
        }
    }
}
