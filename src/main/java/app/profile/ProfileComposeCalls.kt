// Java-callable names for the composables that SpacerLambda.java and ImageTextLambda.java call;
// their own JVM names are mangled (Dp and Color parameters), which javac cannot call. Each function
// here only calls that composable, with the same defaults.
@file:JvmName("ProfileComposeCalls")

package app.profile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieConstants

/** LottieAnimationView(modifier, rawRes, size.dp, padding, iterations). */
@Composable
fun LottieAnimationView(
    modifier: Modifier = Modifier,
    rawRes: Int,
    size: Float,
    padding: PaddingValues = PaddingValues(0.dp),
    iterations: Int = LottieConstants.IterateForever
) = LottieAnimationView(modifier, rawRes, size.dp, padding, iterations)

/** Material3 Icon(painter, contentDescription, modifier, tint), the tint as the long of a Color. */
@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong()
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, Color(tint.toULong()))
