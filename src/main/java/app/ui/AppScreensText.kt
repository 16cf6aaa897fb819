// CaptionText, ActionButton, IconImage, TitleText and AnimatedVisibilityContainer, moved out of
// AppScreens.kt (not built): the pieces of it that build. ActionButton's click throttle is the
// ClickGuardState the other guarded buttons use.
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.FontFamilies
import expensetracker.ui.util.ClickGuardState as ClickThrottle

/** Simple caption text helper. */
@Composable
fun CaptionText(modifier: Modifier = Modifier, text: String) {
    // The caller's modifier is chained after the 16 dp start padding, so any size, background or
    // click it adds applies inside that inset, not around it.
    Row(modifier = Modifier.padding(start = 16.dp).then(modifier),
        verticalAlignment = Alignment.CenterVertically) {
        // The 18 sp Normal style is replaced by the copy, so the caption draws at 15 sp SemiBold
        // in the secondary font family, in the primary colour, and a long caption is cut to one
        // line with an ellipsis.
        Text(text = text,
            color = MaterialTheme.colorScheme.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.secondary)
                .copy(fontSize = 15.sp, fontWeight = FontWeight.SemiBold))
    }
}

// Button whose enabled state and clicks go through a remembered click throttle
@Composable
fun ActionButton(onClick: () -> Unit, text: String) {
    // remember keeps one throttle per ActionButton across recompositions, so the state canClick
    // reads survives redraws; each call site gets its own.
    val clickThrottle = remember { ClickThrottle() }
    // Clicks go through the throttle instead of straight to onClick, and enabled follows canClick;
    // the disabled colours equal the enabled ones, so the button looks the same while it refuses
    // clicks. RoundedCornerShape(4) takes an Int, so the corners are 4 percent of the shorter
    // side.
    Button(onClick = { clickThrottle.click(onClick) },
        enabled = clickThrottle.canClick(),
        shape = RoundedCornerShape(4),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.inverseSurface,
            contentColor = MaterialTheme.colorScheme.inverseOnSurface,
            disabledContainerColor = MaterialTheme.colorScheme.inverseSurface,
            disabledContentColor = MaterialTheme.colorScheme.inverseOnSurface),
        content = { Text(text = text) })
}

/**
 * Renders a drawable icon at a fixed size, tinted with the primary color.
 */
@Composable
fun IconImage(drawableResId: Int) {
    val painter = painterResource(id = drawableResId)
    // Always drawn 42 dp square and tinted with the primary colour over the drawable's own
    // colours; the null description keeps it out of accessibility.
    Icon(painter = painter, contentDescription = null, modifier = Modifier.size(42.dp),
        tint = MaterialTheme.colorScheme.primary)
}

/** Centered title text. */
@Composable
fun TitleText(text: String) {
    // The text takes 80 percent of the parent's width and is centred inside it; the copy keeps 16
    // sp and adds the onSurface colour.
    Text(text = text,
        modifier = Modifier.fillMaxWidth(0.8f),
        textAlign = TextAlign.Center,
        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.primary)
            .copy(color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp))
}

/** Fades content in and out. */
@Composable
fun AnimatedVisibilityContainer(modifier: Modifier, visible: Boolean, content: @Composable () -> Unit) {
    // Showing and hiding both fade over 200 ms at a constant rate; while hiding, the content stays
    // composed until the fade ends.
    AnimatedVisibility(visible = visible, modifier = modifier,
        enter = fadeIn(tween(200, easing = LinearEasing)),
        exit = fadeOut(tween(200, easing = LinearEasing))) {
        content()
    }
}
