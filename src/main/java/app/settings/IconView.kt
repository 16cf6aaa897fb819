// Java-callable Material3 Icon for ColoredBoxContent.java, IconLabelContent.java and
// LabelContent.java, which call it as IconView.Icon with the tint as the long of a Color (Icon's
// own JVM name is mangled); it only calls app.profile's Icon of ProfileComposeCalls.kt. The Kotlin
// name differs so that Kotlin calls in app.settings still pick Material3's Icon.
@file:JvmName("IconView")

package app.settings

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Icon(painter, contentDescription, modifier, tint). */
@Composable
@JvmName("Icon")
fun iconInLongs(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong()
) = app.profile.Icon(painter, contentDescription, modifier, tint)
