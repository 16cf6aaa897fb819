/*
 * Bundles many small callbacks into one three-argument function whose integer kind picks the body
 * to run. The bodies cover: adding a route argument to a navigation route builder, forwarding an
 * error, releasing a mutex or a semaphore, several Compose content bodies, and a shimmering
 * gradient modifier. Each branch casts the captured value and p1 to p3 to the types it expects.
 * Composable branches take the Composer in p2 and, except kind 7, a change-report integer in p3.
 * Their remembered values must be read in the same order on every composition, since the composer
 * hands out slots by position.
 */
package app.compose.lambda

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.navigation.CollectionNavType
import androidx.navigation.NavType
import androidx.navigation.serialization.ParamType
import androidx.navigation.serialization.RouteBuilder
import app.actions.ContentLambda
import app.calc.Currency
import app.callbacks.NoArgLambda
import app.effects.SizeChangeLambda
import app.navigation.args.SingleArgLambda
import app.profile.UserProfile
import app.theme.buttonTextStyle
import app.theme.labelTextStyle
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreImpl

// Runs one of several three-argument lambda bodies, chosen by kind.
class LambdaDispatcher(
    val captured: Any,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    // Cancellation handler of a mutex waiter; the waiter itself is not kept.
    constructor(mutex: MutexImpl, continuation: MutexImpl.CancellableContinuationWithOwner) : this(mutex, 3)

    /**
     * A kind and arguments that don't match throw ClassCastException at the first cast. Any kind
     * outside 0 to 8 falls to the else branch, which is the only one returning a Modifier rather
     * than Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            // The index is the argument's element position in the route serializer's descriptor,
            // so it must match that descriptor for the optional check to test the right element.
            0 -> {
                val builder = captured as RouteBuilder<*>
                val index = p1 as Int
                val argName = p2 as String
                val navType = p3 as NavType<*>
                // collection and optional arguments go to the query, the rest into the path
                val urlPart = if (navType !is CollectionNavType<*> &&
                    !builder.serializer.descriptor.isElementOptional(index)
                ) {
                    ParamType.PATH
                } else {
                    ParamType.QUERY
                }
                when (urlPart) {
                    ParamType.PATH -> {
                        // For example, a required Int argument named id turns an empty pathArgs
                        // into "/{id}"; later path arguments append in call order.
                        builder.pathArgs = "${builder.pathArgs}/{$argName}"
                    }
                    ParamType.QUERY -> {
                        // A list argument named tags is added under the name tags with the
                        // placeholder "{tags}" as its value.
                        builder.addQuery(argName, "{$argName}")
                    }
                }
                Unit
            }
            1 -> {
                val currency = captured as Currency
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var report = p3 as Int
                // the padding's change state is not known yet: compare it now
                if (report and 6 == 0) {
                    // When both of the two low report bits after bit 0 are clear (report and 6 is
                    // 0), the padding is compared now: 4 is ORed in if it changed, 2 if not.
                    report = report or if (composer.changed(contentPadding)) 4 else 2
                }
                // Worked values: a report of 18 gives 18 and 0x13 equal to 18, so the first
                // argument is false; a report of 20 gives 16, so it is true.
                if (composer.shouldExecute(report and 0x13 != 18, report and 1)) {
                    // This comparison runs on every execution, keeping the slot order stable. It
                    // rebuilds the list content only when the currency ordinal changes or the slot
                    // is still empty.
                    val currencyChanged = composer.changed(currency.ordinal)
                    var content = composer.rememberedValue()
                    if (currencyChanged || content === Composer.Empty) {
                        content = SingleArgLambda(currency, 2)
                        composer.updateRememberedValue(content)
                    }
                    // The list fills the space inside the given padding and adds its own 8 dp
                    // inner padding and 8 dp between items.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(contentPadding),
                        contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = content as LazyListScope.() -> Unit
                    )
                } else {
                    // Skipping keeps the output from the previous composition, so the currency
                    // lambda is not re-checked.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // p2 and p3 are ignored; the error goes straight to the captured handler.
            2 -> {
                val onError = captured as (Throwable) -> Unit
                val error = p1 as Throwable
                onError(error)
                Unit
            }
            3 -> {
                val mutex = captured as MutexImpl
                // the owner is cleared before the lock is released
                mutex.owner.value = null
                // With a null owner, the unlock call does no owner check, so it succeeds whatever
                // owner held the lock.
                mutex.unlock(null)
                Unit
            }
            4 -> {
                // Releases one permit; p1 to p3 are ignored.
                val instance = captured as SemaphoreImpl
                instance.release()
                Unit
            }
            5 -> {
                val dialogState = captured as DatePickerState
                val composer = p2 as Composer
                val report = p3 as Int
                // A report of 16 gives 16 and 0x11 equal to 16, so the first argument is false; a
                // report of 0 gives true.
                if (composer.shouldExecute(report and 0x11 != 16, report and 1)) {
                    val colorScheme = MaterialTheme.colorScheme
                    // The mode toggle is hidden and every color comes from the current theme. The
                    // divider uses onSurface at 30 percent alpha.
                    DatePicker(
                        state = dialogState,
                        showModeToggle = false,
                        colors = DatePickerDefaults.colors(
                            containerColor = colorScheme.surfaceContainerHigh,
                            titleContentColor = colorScheme.onSurfaceVariant,
                            headlineContentColor = colorScheme.onSurface,
                            weekdayContentColor = colorScheme.primary,
                            subheadContentColor = colorScheme.onSurface,
                            navigationContentColor = colorScheme.onSurface,
                            yearContentColor = colorScheme.onSurface,
                            currentYearContentColor = colorScheme.onSurface,
                            selectedYearContentColor = colorScheme.surface,
                            selectedYearContainerColor = colorScheme.primary,
                            dayContentColor = colorScheme.onSurface,
                            selectedDayContentColor = colorScheme.surface,
                            selectedDayContainerColor = colorScheme.primary,
                            todayContentColor = colorScheme.onSurface,
                            todayDateBorderColor = colorScheme.onSurfaceVariant,
                            dividerColor = colorScheme.onSurface.copy(alpha = 0.3f)
                        )
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val isFirst = captured as MutableState<Boolean>
                val composer = p2 as Composer
                val report = p3 as Int
                if (composer.shouldExecute(report and 0x11 != 16, report and 1)) {
                    // The state is read during composition, so the label switches once the
                    // captured flag changes.
                    Text(
                        text = if (isFirst.value) "Watch Ad" else "Reload Ad",
                        style = buttonTextStyle()
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // This kind reads no report and always composes. The click handler is created once
                // and then reused from its slot, while the button itself stays disabled.
                val isVisible = captured as State<*>
                val composer = p2 as Composer
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = NoArgLambda(18)
                    composer.updateRememberedValue(onClick)
                }
                IconButton(
                    onClick = onClick as () -> Unit,
                    enabled = false,
                    content = rememberComposableLambda(679847706, true, ContentLambda(isVisible, 1))
                        as @Composable () -> Unit
                )
                Unit
            }
            8 -> {
                val _user = captured as UserProfile
                val composer = p2 as Composer
                val report = p3 as Int
                if (composer.shouldExecute(report and 0x11 != 16, report and 1)) {
                    // A long name is cut to one line and ends in an ellipsis.
                    Text(
                        text = _user.name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = labelTextStyle()
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // p1 is the modifier being extended, and the returned value is that modifier with
                // a moving gradient background and a size listener chained on.
                val listColors = captured as List<Color>
                val modifier = p1 as Modifier
                val composer = p2 as Composer

                // This group holds both remembered slots and must be closed by the endReplaceGroup
                // call before returning.
                composer.startReplaceGroup(947831481)
                var sizeState = composer.rememberedValue()
                if (sizeState === Composer.Empty) {
                    // The size starts at zero until the first layout, so the first animation range
                    // is 0 to 0 and the gradient has no extent.
                    sizeState = mutableStateOf(IntSize.Zero)
                    composer.updateRememberedValue(sizeState)
                }
                val size = sizeState as MutableState<IntSize>

                // With a width of 100, the value runs from -200 to 200 over 2000 ms and repeats.
                // The gradient spans x to x plus 100 across and 0 to the height down.
                val infiniteTransition = rememberInfiniteTransition()

                // the gradient sweeps from two widths left to two widths right
                val animatedFloat = infiniteTransition.animateFloat(
                    initialValue = -2f * size.value.width,
                    targetValue = 2f * size.value.width,
                    animationSpec = infiniteRepeatable(tween(2000))
                )

                val background = modifier.background(
                    brush = Brush.linearGradient(
                        listColors,
                        Offset(animatedFloat.value, 0f),
                        Offset(animatedFloat.value + size.value.width, size.value.height.toFloat())
                    )
                )

                var onPositioned = composer.rememberedValue()
                if (onPositioned === Composer.Empty) {
                    // The listener is made once around the same size state and writes the measured
                    // size into it. That triggers a recomposition with the new width and height.
                    onPositioned = SizeChangeLambda(size, 9)
                    composer.updateRememberedValue(onPositioned)
                }
                val result = background.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
                composer.endReplaceGroup()
                result
            }
        }
    }
}
