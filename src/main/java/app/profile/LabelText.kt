// LabelText, which app/settings/LabelContent.java (variant 1) calls as ComponentsKt.LabelText(text,
// color) and which exists nowhere else: written from that call, the text in the given colour. A part
// of the ComponentsKt class, as Components.kt (not built) would be.
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The text in color. */
@Composable
fun LabelText(text: String, color: Color) {
    Text(text = text, color = color)
}

/** LabelText with the colour as its long, for Java (LabelText's own JVM name is mangled). */
@Composable
@JvmName("LabelText")
fun labelTextInLongs(text: String, color: Long) = LabelText(text, Color(color.toULong()))
