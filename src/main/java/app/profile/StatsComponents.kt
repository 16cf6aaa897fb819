/*
 * Shows a spending category's share and amount, and builds small labelled rows, section dividers
 * and a loading screen around them. Amount text is always the currency prefix from
 * currencyPrefix(currency, isCurrencyVisible, showCurrencyCode) followed directly by
 * formatAmount(amount), with no separator. The category icon, label and progress bar take their
 * colour from the user's chart colour through resolveChartColor, while other text uses theme
 * colours. The progress bar animates from zero to the given percentage once the row is first
 * composed.
 */
package app.profile

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.currencyPrefix
import app.format.formatAmount
import app.palette.resolveChartColor
import app.prefs.UserOptions
import app.theme2.FontFamilies
import app.theme2.TypographyStyles
import com.solbebex.expensetracker.R
import kotlin.math.roundToInt

/**
 * Draws two stacked rows: a header with icon, label and amount, and below it a percentage text and
 * a bar that split the width 1:9. For example, percentage 42.6 shows "43%" once the animation
 * settles and fills the bar to 0.426.
 */
@Composable
fun CategorySummaryRow(
    modifier: Modifier = Modifier,
    label: String,
    percentage: Float,
    amount: Int,
    option: UserOptions
) {
    val primaryColor = option.chartColor
    val styleId = option.isCurrencyVisible
    // Despite its name, this holds only the currency prefix; the amount itself is appended in the
    // amount Text below.
    val formattedAmount = currencyPrefix(option.currency, styleId, option.showCurrencyCode)

    Column(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.rounded_category_ic),
                contentDescription = null,
                modifier = Modifier.size(19.dp),
                tint = resolveChartColor(primaryColor)
            )
            Spacer(Modifier.size(4.dp))
            Text(
                text = label,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.labelStyle(currentComposer).copy(color = resolveChartColor(primaryColor), fontSize = 17.sp)
            )
            Spacer(Modifier.size(8.dp))
            // The prefix from currencyPrefix is placed directly before the formatted amount.
            Text(
                text = "Amount: $formattedAmount${formatAmount(amount)}",
                modifier = Modifier.padding(top = 1.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.captionStyle(currentComposer).copy(color = MaterialTheme.colorScheme.onSurface, fontSize = 15.sp)
            )
        }

        Spacer(Modifier.size(6.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Starts at zero and animates up to the percentage once composed
            var progressTarget by remember { mutableFloatStateOf(0f) }
            val animatedProgress by animateFloatAsState(
                targetValue = progressTarget,
                animationSpec = tween(durationMillis = 2000, easing = FastOutSlowInEasing),
                label = "animate_float_as_state"
            )
            // Keyed on percentage, so a new value only moves the target. The tween then runs for
            // 2000 ms from wherever the animation currently is, and only the first composition
            // starts from zero.
            LaunchedEffect(percentage) {
                progressTarget = percentage
            }

            // percentage is on a 0..100 scale. Any value that rounds to zero, including the
            // opening frames of the animation and a true zero, reads as "<1%".
            val percentText = if (animatedProgress.roundToInt() == 0) {
                "<1%"
            } else {
                "${animatedProgress.roundToInt()}%"
            }
            // With weight 1 against the bar's 9, the text gets a tenth of the row and is centred
            // in it, so a long value is cut with an ellipsis.
            Text(
                text = percentText,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.labelStyle(currentComposer).copy(color = MaterialTheme.colorScheme.onSurface, fontSize = 12.sp)
            )
            // Dividing by 100 maps the 0..100 animated value onto the indicator's 0..1 progress.
            // With a zero gap and an empty stop-indicator lambda, the bar is drawn as one
            // continuous rounded stroke with no end dot.
            LinearProgressIndicator(
                progress = { animatedProgress / 100f },
                modifier = Modifier.weight(9f),
                color = resolveChartColor(primaryColor),
                trackColor = MaterialTheme.colorScheme.surfaceContainerLow,
                strokeCap = StrokeCap.Round,
                gapSize = 0.dp,
                drawStopIndicator = {}
            )
        }
    }
}

/**
 * A thin divider with an optional single-line title to its right. The row's width is split by the
 * two weights, so the defaults of 8 and 2 give the title a fifth of the row.
 */
@Composable
fun SectionTitle(
    modifier: Modifier = Modifier,
    title: String? = null,
    dividerWeight: Float = 8f,
    titleWeight: Float = 2f,
    color: Color = MaterialTheme.colorScheme.primary
) {
    // Full width is applied before the caller's modifier, so padding or other modifiers passed in
    // act on an already full-width row.
    Row(
        modifier = Modifier.fillMaxWidth().then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no title the divider is the only weighted child and takes the whole row.
        HorizontalDivider(
            modifier = Modifier.weight(dividerWeight),
            thickness = 0.3.dp,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The marquee scrolls a title too long for its share, repeating with 20 dp between passes
        // for as long as the title is shown.
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(titleWeight)
                    .basicMarquee(iterations = Int.MAX_VALUE, spacing = MarqueeSpacing(20.dp)),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium.copy(color = color, fontSize = 12.sp)
            )
        }
    }
}

/**
 * Puts the label and the prefixed amount side by side in the same style, with no spacing or
 * weights, so both sit at the start of the full-width row.
 */
@Composable
fun CategoryItem(
    modifier: Modifier = Modifier,
    label: String,
    amount: Int,
    option: UserOptions,
    textStyle: TextStyle = TypographyStyles.baseStyle()
) {
    val showSymbol = option.isCurrencyVisible
    val currencyLabel = currencyPrefix(option.currency, showSymbol, option.showCurrencyCode)

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, style = textStyle)
        // Currency prefix and formatted amount are joined with no separator.
        Text(text = currencyLabel + formatAmount(amount), style = textStyle)
    }
}

/**
 * A full-screen placeholder with a surface background and a centred "Loading..." text in the
 * secondary colour.
 */
@Composable
fun LoadingIndicator() {
    val appColors = MaterialTheme.colorScheme

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors.surface),
        contentAlignment = Alignment.Center
    ) {
        // Only the Poppins font family matters from this base, because the copy below sets size
        // and weight again and replaces Normal with SemiBold.
        val baseStyle = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilies.poppinsFont
        )
        Text(
            text = "Loading...",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = baseStyle.copy(
                color = appColors.secondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}
