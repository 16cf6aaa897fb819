/*
 * Compose building blocks for showing one expense: its amount chip with action buttons, a note or
 * recent-entry age line, its category with a share marker, and amount suggestion chips. ExpenseRow
 * and SuggestionChip build the same currency-prefixed amount text from UserOptions and pass it to
 * ExpenseChip. ExpenseRow also wires OptionChip buttons to the caller's callbacks and to
 * ExpenseViewModel.editExpense. TimestampNote turns a Firebase Timestamp into a relative age
 * string and renders it through SectionHeader, while InfoRow and CategoryRow reuse the small
 * Divider dot as a colored marker.
 */
package app.expense.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.ExpenseViewModel
import app.click.ClickDebouncer
import app.expense.chips.ChipStyle
import app.expense.chips.ExpenseChip
import app.expense.chips.PercentageRing
import app.format.currencySymbol
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Notes
import androidx.compose.material.icons.rounded.Schedule
import androidx.navigation.NavHostController as NavigationController
import com.google.firebase.Timestamp
import app.palette.resolveChartColor as chartColor
import app.prefs.UserOptions
import app.theme2.ButtonStyles
import app.theme2.FontFamilies
import app.format.formatAmount
import androidx.compose.ui.text.font.FontWeight
import com.solbebex.expensetracker.R
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Circular icon button; when debounce is true the tap goes through the debouncer, otherwise
 * onClick runs on every tap.
 */
@Composable
fun OptionChip(
    iconRes: Int,
    tint: Color,
    debounce: Boolean,
    onClick: () -> Unit
) {
    // Remembered so the same debouncer survives recomposition; a new instance on each
    // recomposition would lose any state it keeps between clicks.
    val clickDebouncer = remember { ClickDebouncer() }
    val interactionSource = remember { MutableInteractionSource() }
    // Clipping comes before clickable so the touch area and ripple follow the circle rather than
    // the square bounds.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = MaterialTheme.colorScheme.onSurfaceVariant),
                onClick = {
                    if (debounce) clickDebouncer.process { onClick() } else onClick()
                }
            )
    ) {
        // The 4dp padding sits inside the 25dp size, so the drawn glyph is 17dp across.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(25.dp)
                .padding(4.dp),
            tint = tint
        )
    }
}

/**
 * Fixed 12dp gap placed around the action chips in ExpenseRow.
 */
@Composable
fun DividerSpacer() {
    Spacer(modifier = Modifier.size(12.dp))
}

/**
 * Single-line icon-and-label header; long text is cut with an ellipsis.
 */
@Composable
fun SectionHeader(
    modifier: Modifier,
    tint: Color,
    text: String,
    icon: ImageVector
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = tint
        )
        Spacer(modifier = Modifier.size(6.dp))
        // The base style's 16sp is replaced by copy, so the label renders at 12sp; the 1dp top
        // padding shifts the text slightly down relative to the 16dp icon.
        Text(
            text = text,
            modifier = Modifier.padding(top = 1.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.poppinsFont)
                .copy(fontSize = 12.sp)
        )
    }
}

/**
 * Draws a 7dp filled circle in the given color, used as a dot marker rather than a line.
 */
@Composable
fun Divider(color: Color) {
    Box(
        modifier = Modifier
            .size(7.dp)
            .clip(CircleShape)
            .background(color)
    )
}

/**
 * Renders nothing when label is null; iconRes and style independently add a leading primary-tinted
 * icon and a trailing colored dot.
 */
@Composable
fun InfoRow(
    label: String?,
    iconRes: Int?,
    style: Color?
) {
    if (label != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (iconRes != null) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(21.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            // This 4dp gap is kept even when no icon is shown, so the label is always indented by
            // it.
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = label,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.outfitFont)
                    .copy(fontSize = 17.sp)
            )
            if (style != null) {
                Spacer(modifier = Modifier.size(6.dp))
                Divider(style)
            }
        }
        // The 2dp gap below the row is added only when a row was drawn.
        Spacer(modifier = Modifier.size(2.dp))
    }
}

/**
 * Places the amount chip on the left and pushes the action chips to the right with a weighted
 * spacer.
 */
@Composable
fun ExpenseRow(
    expense: Expense,
    navController: NavigationController,
    option: UserOptions,
    onClick: (() -> Unit)?,
    isDeleteVisible: Boolean,
    isEditVisible: Boolean,
    onDeleteOptionClick: () -> Unit,
    expenseViewModel: ExpenseViewModel
) {
    val currencyVisible = option.isCurrencyVisible

    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        val amount = expense.wallet.amount
        val currency = currencySymbol(option.currency, currencyVisible, option.showCurrencyCode)
        // When the currency is hidden, the symbol string is trimmed of surrounding whitespace
        // before the formatted amount is appended; otherwise it is used as returned.
        val formattedCurrency =
            (if (!currencyVisible) currency.trim() else currency) + formatAmount(amount)
        // Disabled with an empty click handler, so the amount chip is display only.
        ExpenseChip(
            onClick = {},
            enabled = false,
            text = formattedCurrency,
            textStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.poppinsFont)
                .copy(fontSize = 17.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.poppinsAltFont),
            chipStyle = ChipStyle.Normal,
            option = option
        )
        Spacer(modifier = Modifier.weight(1f))
        // The ellipsis chip appears only when a click callback is given and isDeleteVisible is
        // true, with a 12dp gap on each side.
        if (onClick != null) {
            if (isDeleteVisible) {
                DividerSpacer()
                // Tint follows the position of the chart color option: ordinal 0 uses primary, 1
                // secondary, 2 tertiary.
                val tint = when (option.chartColor.ordinal) {
                    0 -> MaterialTheme.colorScheme.primary
                    1 -> MaterialTheme.colorScheme.secondary
                    2 -> MaterialTheme.colorScheme.tertiary
                    else -> throw NoWhenBranchMatchedException()
                }
                OptionChip(
                    iconRes = R.drawable.circle_ellipsis_outlined_fi,
                    tint = tint,
                    debounce = true,
                    onClick = { onClick() }
                )
                DividerSpacer()
            }
        }
        // The edit chip is always shown and debounced, and hands navigation to the view model
        // together with this expense.
        OptionChip(
            iconRes = R.drawable.pen_circle_outlined_fi,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
            debounce = true,
            onClick = { expenseViewModel.editExpense(navController, expense) }
        )
        DividerSpacer()
        // isEditVisible switches between a trash icon in the error color and an x-mark in the
        // neutral color; this chip is not debounced, and its lambda is remembered keyed on
        // onDeleteOptionClick, so it changes only when the callback does.
        OptionChip(
            iconRes = if (isEditVisible) R.drawable.trash_outlined_fi else R.drawable.circle_xmark_outlined_fi,
            tint = if (isEditVisible) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
            debounce = false,
            onClick = remember(onDeleteOptionClick) { { onDeleteOptionClick() } }
        )
        Spacer(modifier = Modifier.size(4.dp))
    }
}

/**
 * Shows the note, the entry's age, or both, depending on the note text and the
 * showTimestampRecentlyAdded option.
 */
@Composable
fun TimestampNote(
    modifier: Modifier,
    note: String,
    option: UserOptions,
    timestamp: Timestamp,
    expenseViewModel: ExpenseViewModel
) {
    val showTimestamp = option.showTimestampRecentlyAdded
    // Age in milliseconds; the Timestamp becomes epoch milliseconds from whole seconds plus
    // nanoseconds divided by one million, so 10 s and 500,000,000 ns give 10,500 ms.
    val keyDiff = System.currentTimeMillis() - Date(
        timestamp.seconds * 1000 + timestamp.nanoseconds / 1000000
    ).time
    // Seconds and minutes are taken modulo 60, giving the remainder within the minute and hour,
    // while hours are the full total; seconds are raised to at least 1, so an age under one
    // second, or a timestamp slightly in the future, reads as 1 seconds ago.
    val diffSeconds = (TimeUnit.MILLISECONDS.toSeconds(keyDiff) % 60).coerceAtLeast(1L)
    val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(keyDiff) % 60
    val diffHours = TimeUnit.MILLISECONDS.toHours(keyDiff)

    // Example: 3,725,000 ms gives 1 hour and 62 % 60 = 2 minutes, so 1 h 2 m ago; 7,200,000 ms
    // gives 2 h ago; 30,000 ms gives 30 seconds ago.
    val timestampText = when {
        keyDiff < TimeUnit.MINUTES.toMillis(1) -> "$diffSeconds seconds ago"
        diffHours < 1 -> "$diffMinutes minutes ago"
        diffMinutes == 0L -> "$diffHours h ago"
        else -> "$diffHours h $diffMinutes m ago"
    }

    when {
        // With a blank note and the option on, only a clock header appears, and only while the age
        // is at most 23 whole hours; older entries show nothing.
        note.isBlank() -> {
            if (!showTimestamp) {
                expenseViewModel.isSaving.value = true
            } else if (diffHours <= 23) {
                SectionHeader(
                    modifier,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                    timestampText,
                    Icons.Rounded.Schedule
                )
            }
        }
        else -> {
            // A non-blank note is always shown; the age is appended in parentheses only when the
            // option is on and the entry is at most 23 whole hours old.
            val showTime = if (showTimestamp && diffHours <= 23) {
                " ($timestampText)"
            } else ""
            SectionHeader(
                modifier,
                MaterialTheme.colorScheme.onSurfaceVariant,
                note + showTime,
                Icons.AutoMirrored.Rounded.Notes
            )
        }
    }
}

/**
 * Tappable preset amount chip with the same currency formatting as ExpenseRow; taps pass through a
 * remembered debouncer, and enabled is forwarded to ExpenseChip.
 */
@Composable
fun SuggestionChip(
    amount: Int,
    option: UserOptions,
    onSuggestionChipClick: () -> Unit,
    enabled: Boolean
) {
    val currencyVisible = option.isCurrencyVisible
    val clickDebouncer = remember { ClickDebouncer() }
    val currency = currencySymbol(option.currency, currencyVisible, option.showCurrencyCode)
    val formattedCurrency =
        (if (!currencyVisible) currency.trim() else currency) + formatAmount(amount)
    ExpenseChip(
        onClick = { clickDebouncer.process { onSuggestionChipClick() } },
        enabled = enabled,
        text = formattedCurrency,
        textStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.poppinsFont)
            .copy(fontSize = 17.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamilies.poppinsAltFont),
        chipStyle = ChipStyle.Normal,
        option = option
    )
}

/**
 * Shows the expense's category with a marker and a share label derived from percentage and
 * categoryCount.
 */
@Composable
fun CategoryRow(categoryCount: Int, percentage: Int, expense: Expense, option: UserOptions) {
    val color = option.chartColor

    Row(verticalAlignment = Alignment.CenterVertically) {
        // When categoryCount is anything but 1, a nonzero percentage gets a progress ring and 0
        // falls back to the colored dot; a single category always uses the dot.
        if (categoryCount != 1) {
            if (percentage != 0) {
                PercentageRing(percentage = percentage, size = 18, strokeWidth = 6, option = option)
            } else {
                Divider(chartColor(color))
            }
            Spacer(modifier = Modifier.size(8.dp))
        } else {
            Divider(chartColor(color))
            Spacer(modifier = Modifier.size(8.dp))
        }
        // Suffix rules: 0 gives (Low); 100 gives nothing for a single category and (100%)
        // otherwise; any other value is shown as-is, so 42 becomes (42%).
        Text(
            text = expense.wallet.category + (
                if (percentage != 0) {
                    if (percentage != 100) " ($percentage%)" else if (categoryCount == 1) "" else " (100%)"
                } else " (Low)"
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.outfitFont)
                .copy(fontSize = 17.sp)
        )
    }
}
