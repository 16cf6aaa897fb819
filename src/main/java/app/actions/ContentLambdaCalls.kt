// Java-callable names for the Compose members that ContentLambda2.java calls; their own JVM names
// are mangled (Dp and Color parameters), internal or synthetic, which javac cannot call. Each
// function here only calls that member.
@file:JvmName("ContentLambdaCalls")

package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Color.Unspecified as the long that compiled code passes. */
@JvmField
val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

/** TopAppBarDefaults.TopAppBarExpandedHeight in dp. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmField
val TOP_APP_BAR_HEIGHT: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

/** modifier.size(size.dp). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** color.copy(alpha = alpha). */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** scheme.contentColorFor(color). */
fun contentColorFor(scheme: ColorScheme, color: Long): Long = scheme.contentColorFor(Color(color.toULong())).value.toLong()

/** The scheme's surface colour. */
fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

/** IconButtonColors(container, content, disabledContainer, disabledContent). */
fun iconButtonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): IconButtonColors =
    IconButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

/** colors.copy(...) with the four colours given (Unspecified keeps a colour). */
fun copy(colors: IconButtonColors, container: Long, content: Long, disabledContainer: Long, disabledContent: Long): IconButtonColors =
    colors.copy(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

/** TopAppBarDefaults.topAppBarColors(). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(): TopAppBarColors = TopAppBarDefaults.topAppBarColors()

/** TopAppBarDefaults.centerAlignedTopAppBarColors(). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun centerAlignedTopAppBarColors(): TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors()

/** colors.copy(...) with the five colours given (Unspecified keeps a colour). */
@OptIn(ExperimentalMaterial3Api::class)
fun copy(colors: TopAppBarColors, container: Long, scrolledContainer: Long, navigationIcon: Long, title: Long, action: Long): TopAppBarColors =
    colors.copy(Color(container.toULong()), Color(scrolledContainer.toULong()), Color(navigationIcon.toULong()), Color(title.toULong()), Color(action.toULong()))

/** TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors, scrollBehavior); the JVM method
 * of that argument list is hidden, and the one with expandedHeight is mangled. */
@Suppress("UNCHECKED_CAST") // navigationIcon: a ComposableLambda, which javac sees as Function2<Object, Object, Object>
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(title: @Composable () -> Unit, modifier: Modifier? = Modifier, navigationIcon: Any? = null,
    actions: (@Composable RowScope.() -> Unit)? = {}, windowInsets: WindowInsets? = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(), scrollBehavior: TopAppBarScrollBehavior? = null) =
    androidx.compose.material3.TopAppBar(title, modifier ?: Modifier, (navigationIcon ?: {}) as @Composable () -> Unit, actions ?: {}, windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets, colors = colors, scrollBehavior = scrollBehavior)
