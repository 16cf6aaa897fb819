/*
 * Composable building blocks for an expenses intro screen: a full-width action button in two color
 * kinds, an end-aligned text toggle, a loading spinner, and rows that pair a kind-driven card with
 * a title and subtitle. showExpensesSection ties them together by reading ExpenseSamples.items and
 * rendering each entry through showLabeledRow, under a showTextButton that flips a saved expanded
 * flag. showGetStartedButton and showButton share the CategoryDeleteTask kind to pick colors. All
 * colors come from MaterialTheme.colorScheme, so they follow whatever theme wraps the caller.
 */
package app.expenses

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.expense.summary.CardTabContent
import androidx.compose.ui.text.font.FontFamily

// The app's text styles (app.theme2 TypographyStyles/FontFamilies: Poppins, Outfit) are not built yet
// (FontFamilies needs ui-text-google-fonts); until then these texts use plain TextStyles in the default
// font, as MaterialTheme does here.

@Composable
fun showGetStartedButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // BottomCenter pins the button to the bottom of whatever area the caller's modifier gives the
    // Box, and showButton then fills that width.
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        showButton(
            text = "Get Started",
            kind = CategoryDeleteTask.PRIMARY,
            onClick = onClick,
        )
    }
}

@Composable
fun showLabeledRow(
    kind: Int,
    title: String,
    subtitle: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
    ) {
        // The card holds the CardTabContent for the row's kind and is given no size of its own, so
        // its size comes from that content.
        Card(
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
            ),
        ) {
            CardTabContent(kind = kind)
        }
        Spacer(modifier = Modifier.size(12.dp))
        Column {
            // The title is cut to one line with an ellipsis, while the subtitle below may take two
            // lines and is drawn at 60% alpha of onSurface so it reads as secondary.
            Text(
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                ),
            )
            Text(
                text = subtitle,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                ),
            )
        }
    }
}

@Composable
fun showExpensesSection(modifier: Modifier) {
    // rememberSaveable keeps the expanded flag across recomposition and through saved instance
    // state such as a rotation, so the list does not collapse again.
    var expanded by rememberSaveable { mutableStateOf(false) }
    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // copy replaces the base style's 16.sp with 18.sp and adds the secondary color, so the
            // heading renders at 18.sp in Normal weight and the default font.
            Text(
                text = "Track Your Expenses",
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.Default,
                ).copy(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 18.sp,
                ),
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
        // Only the first three items are listed until the section is expanded.
        val displayed =
            if (expanded) ExpenseSamples.items else ExpenseSamples.items.take(3)
        // With five sample items, for example, the collapsed section shows rows for items 0 to 2.
        // With three or fewer, take(3) returns all of them and the toggle changes only its label.
        displayed.forEach { item ->
            showLabeledRow(kind = item.kind, title = item.title, subtitle = item.subtitle)
        }
        // Each tap inverts expanded, which recomposes the section with the other list and the
        // opposite label.
        showTextButton(
            onClick = { expanded = !expanded },
            text = if (expanded) "Show Less" else "Show More",
        )
    }
}

@Composable
fun showButton(
    modifier: Modifier = Modifier,
    text: String,
    compact: Boolean = false,
    kind: CategoryDeleteTask,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // Both when expressions have no else branch, so they compile only while PRIMARY and SECONDARY
    // cover every CategoryDeleteTask value, and any new value needs a color in each.
    val containerColor = when (kind) {
        CategoryDeleteTask.PRIMARY -> colors.primary
        CategoryDeleteTask.SECONDARY -> colors.surfaceContainerHighest
    }
    val contentColor = when (kind) {
        CategoryDeleteTask.PRIMARY -> colors.onPrimary
        CategoryDeleteTask.SECONDARY -> colors.onSurfaceVariant
    }

    // fillMaxWidth comes before the caller's modifier in the chain, so the button takes the full
    // available width and the caller's modifier is applied within it.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().then(modifier),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
        ),
    ) {
        // Compact mode trims the label to 2.dp vertical padding and 14.sp text, against 4.dp and
        // 16.sp otherwise, and the label stays on one line with an ellipsis.
        val verticalPadding = if (compact) 2.dp else 4.dp
        val labelModifier = Modifier.padding(vertical = verticalPadding)
        val style = TextStyle(
            fontSize = if (compact) 14.sp else 16.sp,
            fontWeight = FontWeight.SemiBold,
        )

        Text(
            text = text,
            modifier = labelModifier,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = style,
        )
    }
}

@Composable
fun showTextButton(onClick: () -> Unit, text: String) {
    // The Box fills the width only so that CenterEnd can push the TextButton to the trailing edge.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        TextButton(onClick = onClick) {
            Text(text = text)
        }
    }
}

@Composable
fun showPlaceholder() {
    // The spinner is indeterminate and gets no modifier, so it uses the indicator's default size
    // wherever it is placed.
    CircularProgressIndicator()
}
