/*
 * Builds one of three screen pieces chosen by kind, taking its inputs from four untyped
 * constructor fields whose expected types differ by kind. Kinds 0 and 1 render ScreenContent for
 * the given padding, with a chart body wrapped through rememberComposableLambda around a
 * ChartContentLambda built from the same fields. The two differ only in the lambda key, the
 * ChartContentLambda kind and the trailing constants. Any other kind draws a FloatingActionButton
 * colored from the current color scheme, with a click handler cached in the composer and rebuilt
 * only when one of its four inputs changes.
 */
package app.journal

import actions.ClickActionLambda
import app.expense.ui4.ExpenseComposables
import foundation.ChartColors
import guard.ClickGuardState
import lambda.ComposableLambdaKt
import layout.PaddingValues
import material.ColorScheme
import material.LocalAppColors
import material.SurfaceKt
import app.prefs.ChartMode
import app.prefs.UserOptions
import navigation.NavigationController
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableState
import screen.ScreenUiState
import theme.ThemeDimens
import ui.ScreenContent
import app.billing.ExpenseViewModel
import app.billing.MainViewModel

// Composable bodies that share one class; [kind] picks the body.
class ContentPaddingLambda(
    val state: Any?,
    val colors: Any?,
    val lazyItem: Any?,
    val callbacks: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * paddingValues and p2 are read only by kinds 0 and 1; the button branch ignores both.
     */
    override fun invoke(paddingValues: Any?, p1: Any?, p2: Any?) {
        when (this.kind) {
            0 -> {
                val budgetInfo = state as UserOptions
                // colors must hold a MutableState here. Its value is read during composition and
                // cast to ScreenUiState, so a value of another type throws.
                val selectedDays = colors as MutableState<*>
                val chartColors = lazyItem as ChartColors
                val chartMode = callbacks as ChartMode
                val contentPadding = paddingValues as PaddingValues
                val composer = p1 as ComposerImpl
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    // If the caller left the bits under mask 6 clear, 4 or 2 records whether
                    // contentPadding differs from last time.
                    changed = changed or if (composer.changed(contentPadding)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The padding's change bits are shifted three places into the 0x70 range and
                    // OR'd with a fixed constant. Example: changed 4 becomes 32 or 0x180c00.
                    ScreenContent(
                        budgetInfo, contentPadding, selectedDays.value as ScreenUiState, 0, null, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            805929134, ChartContentLambda(chartColors, budgetInfo, chartMode, 0), composer
                        ),
                        composer, changed shl 3 and 0x70 or 0x180c00, 48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val budgetInfo = state as UserOptions
                val selectedDays = colors as MutableState<*>
                val chartColors = lazyItem as ChartColors
                val chartMode = callbacks as ChartMode
                val contentPadding = paddingValues as PaddingValues
                val composer = p1 as ComposerImpl
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(contentPadding)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Same as kind 0 except for the key, ChartContentLambda kind 1 and the
                    // constants 0x180000 and 56.
                    ScreenContent(
                        budgetInfo, contentPadding, selectedDays.value as ScreenUiState, 0, null, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            1375753536, ChartContentLambda(chartColors, budgetInfo, chartMode, 1), composer
                        ),
                        composer, changed shl 3 and 0x70 or 0x180000, 56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val clickGuard = state as ClickGuardState
                val viewModel = colors as MainViewModel
                val expenseViewModel = lazyItem as ExpenseViewModel
                val navController = callbacks as NavigationController
                val composer = p1 as ComposerImpl
                val spacing = ThemeDimens.spacing
                val colorsLocal = LocalAppColors.local
                // Both colors come from the same composition local, read once for each.
                val containerColor = (composer.consume(colorsLocal) as ColorScheme).primaryContainer
                val contentColor = (composer.consume(colorsLocal) as ColorScheme).onPrimaryContainer
                // The checks are joined with a bitwise or, not a short-circuit ||, so all four
                // changedInstance calls run on every pass.
                val invalid = composer.changedInstance(clickGuard) or composer.changedInstance(viewModel) or
                    composer.changedInstance(expenseViewModel) or composer.changedInstance(navController)
                // Reuse the remembered click handler unless one of its inputs changed.
                var onClick = composer.rememberedValue()
                // A new handler is also built when nothing is remembered yet. It captures the four
                // objects at creation, so a reused handler keeps the ones it was built with.
                if (invalid || onClick == Composers.Empty) {
                    val action = ClickActionLambda(clickGuard, viewModel, expenseViewModel, navController, 11)
                    composer.updateRememberedValue(action)
                    onClick = action
                }
                // The remembered value is cast to Function0, so only a no-argument handler may
                // ever be stored in this slot.
                SurfaceKt.FloatingActionButton(
                    onClick as Function0<*>, null, null, containerColor, contentColor, null,
                    ExpenseComposables.fabContent, composer, 12582912, 102
                )
            }
        }
    }
}
