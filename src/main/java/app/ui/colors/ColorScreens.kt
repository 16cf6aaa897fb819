/*
 * Draws a ring chart of category shares with the formatted total in its centre, and a card listing
 * each category's amount and percentage. The list of sweep angles and the list of colours are read
 * by the same index, so each colour list must be at least as long as the list it is paired with.
 * The ring's animation state is remembered inside the composable, so it plays when the ring enters
 * composition and does not restart on recomposition.
 */
package app.ui.colors

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment as ComposeAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.TypographyStyles.captionStyle
import app.format.currencyPrefix
import app.format.formatAmount
import app.prefs.UserOptions
import app.billing.MainViewModel
import app.ui.actions.CategoryRow
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

/**
 * Each segment is drawn as an 18dp stroked arc whose length comes from sweepAngles and whose
 * colour comes from colors at the same index.
 */
@Composable
fun rotatingIndicator(
    modifier: Modifier,
    sweepAngles: ArrayList<Float>,
    colors: List<Color>,
) {
    // The state starts at START with its target already set to END, so the transition runs once
    // without any outside trigger.
    val transitionState = remember {
        MutableTransitionState(SessionListener.START).apply {
            targetState = SessionListener.END
        }
    }
    val transition = updateTransition(
        transitionState, label = "",
    )
    // The stroke width is converted from dp to pixels with the current density, so the ring is
    // equally thick on every screen.
    val stroke = Stroke(width = with(LocalDensity.current) { 18.dp.toPx() })
    // endAt rises from 0 to 360 and scales every sweep by the same fraction: at endAt 180, a 90°
    // segment is drawn as 45°.
    val endAt: Float by transition.animateFloat(label = "", transitionSpec = {
        tween(
            durationMillis = 1000,
            delayMillis = 100,
            easing = FastOutSlowInEasing
        )
    }) { state -> if (state == SessionListener.START) 0f else 360f }
    // startAt rises from 0 to 30, turning the whole ring 30° clockwise over the same 1000ms, after
    // the same 100ms delay.
    val startAt: Float by transition.animateFloat(label = "", transitionSpec = {
        tween(
            durationMillis = 1000,
            easing = CubicBezierEasing(
                0.0f,
                0.75f,
                0.35f,
                0.85f
            ), delayMillis = 100
        )
    }) { state -> if (state == SessionListener.START) 0f else 30f }

    Canvas(
        modifier = modifier
    ) {
        // Segments follow each other around the ring; endAt reveals them, startAt turns the ring.
        var angle = startAt - 90f
        // Drawing starts at -90°, which is 12 o'clock, because drawArc measures from 3 o'clock
        // going clockwise. For sweeps [90, 270], with startAt 30 and endAt 360, the first arc
        // starts at -60° and the second at 30°.
        sweepAngles.forEachIndexed { index, sweepAngle ->
            val sweep = sweepAngle * endAt / 360f
            drawArc(
                color = colors[index],
                startAngle = angle,
                sweepAngle = sweep,
                useCenter = false,
                style = stroke
            )
            // The angle advances by the scaled sweep rather than the full one, so the segments
            // stay joined while they are still growing.
            angle += sweep
        }
    }

}


/**
 * Places the ring and a centred column, holding the "Total" label and the amount, in the same Box.
 */
@Composable
fun colorTotalsSection(
    sweepAngles: ArrayList<Float>,
    colors: List<Color>,
    total: Int,
    currency: UserOptions
) {


    // The prefix depends on three UserOptions fields and is joined directly, with no separator, to
    // the formatted amount.
    val totalString =
        currencyPrefix(
            code =
            currency.currency,
            isCurrencyVisible = currency.isCurrencyVisible,
            showCurrency = currency.showCurrencyCode
        )
    Box {
        rotatingIndicator(
            modifier = Modifier
                .size(248.dp)
                .align(ComposeAlignment.Center)
                .fillMaxWidth(1f),
            sweepAngles = sweepAngles,
            colors = colors
        )
        Column(
            modifier = Modifier.align(ComposeAlignment.Center),
            horizontalAlignment = ComposeAlignment.Start
        ) {
            Text(
                modifier = Modifier.align(ComposeAlignment.CenterHorizontally),
                style = captionStyle(currentComposer).copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 10.sp
                ),
                text = "Total",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The amount takes half the column's maximum width, and a long value is cut to one
            // line with an ellipsis.
            Text(
                modifier = Modifier.fillMaxWidth(0.5f),
                text = totalString + formatAmount(total),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = captionStyle(currentComposer).copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }

}


/**
 * The entries must be Strings that are keys of amounts, and each value must be a list of Expense.
 * A missing key makes getValue throw, and a value of another type makes a cast fail.
 */
@Composable
fun colorUsageList(
    entries: List<*>,
    amounts: LinkedHashMap<*, *>,
    colorsUsed: List<Color>,
    options: UserOptions,
    total: Int,
) {


    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 8.dp, vertical = 0.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
        )
    ) {
        // One row per category, in the order of entries, with its amount and whole-percent share.
        Column(Modifier.fillMaxWidth(1f).padding(start = 6.dp, top = 8.dp, end = 6.dp, bottom = 8.dp)) {
            // Each entry is paired with colorsUsed by position, so colorsUsed needs at least as
            // many colours as there are entries.
            entries.forEachIndexed { index, category ->
                val amount = ((amounts as Map<Any?, Any?>).getValue(category) as List<*>).sumOf { (it as Expense).wallet.amount }
                // A total of zero or less gives 0% instead of dividing by zero; otherwise 250 out
                // of a total of 1000 gives 25.
                CategoryRow(colorsUsed[index], category as String, amount, if (total > 0) amount * 100 / total else 0, options)
            }
        }
    }
}
