// Java-callable names for the Compose members that the compiled-form Java of app.theme2
// (Dimensions, TypographyStyles, ChartTheme, FontFamilies) and app.profile.DefaultsKt calls. Their
// own JVM names are mangled (Dp, TextUnit, Color and FontStyle parameters) or synthetic
// (default-argument masks), which javac cannot call; each function here only calls that member.
@file:JvmName("ComposeCalls")

package app.theme2

import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.GoogleFont
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** RoundedCornerShape(size) with size in dp. */
@JvmName("roundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/** TextStyle(fontSize, fontWeight, fontFamily); a null weight or family stays unset. */
@JvmName("textStyle")
fun textStyle(fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?): TextStyle =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)

/** TextStyle(color, fontSize). */
@JvmName("textStyle")
fun textStyle(color: Color, fontSize: TextUnit): TextStyle = TextStyle(color = color, fontSize = fontSize)

/** TextStyle(brush, fontSize). */
@JvmName("textStyle")
fun textStyle(brush: Brush, fontSize: TextUnit): TextStyle = TextStyle(brush = brush, fontSize = fontSize)

/** Brush.linearGradient over three colour stops. */
@JvmName("linearGradient")
fun linearGradient(first: Color, second: Color, third: Color): Brush = Brush.linearGradient(listOf(first, second, third))

/** ButtonDefaults.buttonColors with all four colours given. */
@Composable
@JvmName("buttonColors")
fun buttonColors(containerColor: Color, contentColor: Color, disabledContainerColor: Color, disabledContentColor: Color): ButtonColors =
    ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** ButtonDefaults.textButtonColors with the container and content colours given. */
@Composable
@JvmName("textButtonColors")
fun textButtonColors(containerColor: Color, contentColor: Color): ButtonColors =
    ButtonDefaults.textButtonColors(containerColor = containerColor, contentColor = contentColor)

/** Font(resId) with the default weight, style and loading strategy. */
fun font(resId: Int): Font = Font(resId)

/** The Google Fonts font Font(GoogleFont(name, bestEffort), provider, weight, FontStyle(style)). */
fun googleFont(name: String, provider: GoogleFont.Provider, weight: FontWeight, style: Int, bestEffort: Boolean): Font =
    androidx.compose.ui.text.googlefonts.Font(GoogleFont(name, bestEffort), provider, weight, FontStyle(style))

/** MarqueeSpacing(spacing) with spacing in dp. */
@JvmName("marqueeSpacing")
fun marqueeSpacing(spacing: Dp): MarqueeSpacing = MarqueeSpacing(spacing)

/** modifier.basicMarquee(spacing = spacing), the other settings left at their defaults. */
fun basicMarquee(modifier: Modifier, spacing: MarqueeSpacing): Modifier = modifier.basicMarquee(spacing = spacing)
