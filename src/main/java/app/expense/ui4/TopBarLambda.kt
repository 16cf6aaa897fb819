/*
 * Lays out the action slots of a top bar row: EditModeActions in edit mode, otherwise a visibility
 * toggle when showVisibilityToggle is set, then an entry bound to onUpClick unless hasActions is
 * true, and last an entry whose enabled flag comes from topBarState. Each click callback is cached
 * in the composition and rebuilt only when what it captures changes, and each conditional branch
 * runs inside its own replace group so slot positions stay aligned across recompositions.
 */
package app.expense.ui4

import Y.H3_2
import Y.k4_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.billing.CurrencyViewModel
import app.billing.MainViewModel
import app.images.ActionDispatcher
import app.intent.ScreenContent
import app.navigation.args.NavigationController
import app.settings.VisibilityIconContent
import app.toggle.VisibilityToggleLambda
import app.topbar.EditModeActions
import app.topbar.state.TopBarState
import k0.d_2
import kotlinx.coroutines.CoroutineScope

class TopBarLambda(
    val isEditing: Boolean,
    val coroutineScope: CoroutineScope,
    val snackbarHostState: k4_2,
    val showVisibilityToggle: Boolean,
    val isVisible: Boolean,
    val currencyViewModel: CurrencyViewModel,
    val hasActions: Boolean,
    val onUpClick: () -> Unit,
    val topBarState: TopBarState,
    val viewModel: MainViewModel,
    val navController: NavigationController,
    val isActionSelected: Boolean
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // shouldExecute gets whether the 0x11 bits of changed differ from 16, plus bit 0 of
        // changed; when it returns false the whole row is skipped.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isEditing) {
                composer.startReplaceGroup(51635099)
                EditModeActions(coroutineScope, snackbarHostState, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(51830740)
                // The group opened in either branch here is closed by the first endReplaceGroup
                // below; the else branch opens an empty group so that call stays balanced.
                if (showVisibilityToggle) {
                    composer.startReplaceGroup(51878356)
                    // changedInstance compares by reference, so a new CurrencyViewModel instance
                    // rebuilds the toggle callback.
                    val viewModelChanged = composer.changedInstance(currencyViewModel)
                    var onCheckedChange = composer.rememberedValue()
                    if (viewModelChanged || onCheckedChange == Composer.Empty) {
                        onCheckedChange = VisibilityToggleLambda(currencyViewModel, 15)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    val content = d_2.e(1245052369, VisibilityIconContent(isVisible, 3, 0.toByte()), composer)
                    H3_2.h(isVisible, onCheckedChange as (Boolean) -> Unit, null, false, null, content, composer, 1572864)
                } else {
                    composer.startReplaceGroup(47335554)
                }
                composer.endReplaceGroup()
                // Closes the outer group opened with key 51830740.
                composer.endReplaceGroup()
            }
            if (!hasActions) {
                composer.startReplaceGroup(52794189)
                // Here changed compares by equality, so an equal onUpClick keeps the cached
                // ActionDispatcher.
                val clickChanged = composer.changed(onUpClick)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick == Composer.Empty) {
                    onClick = ActionDispatcher(onUpClick, 14)
                    composer.updateRememberedValue(onClick)
                }
                H3_2.g(onClick as () -> Unit, null, false, null,
                    d_2.e(-2094163409, VisibilityIconContent(isActionSelected, 4, 0.toByte()), composer), composer, 196608, 30)
            } else {
                composer.startReplaceGroup(47335554)
            }
            composer.endReplaceGroup()
            // Read on every run and not cached, so the enabled state follows topBarState.
            val enabled = topBarState.isActionEnabled()
            // The non-short-circuit or runs all three checks every time, so each consumes its slot
            // and the stored values stay aligned; with || a true first check would skip the
            // others.
            val stateChanged = composer.changedInstance(topBarState) or
                composer.changedInstance(viewModel) or
                composer.changedInstance(navController)
            var onActionClick = composer.rememberedValue()
            if (stateChanged || onActionClick == Composer.Empty) {
                onActionClick = ScreenContent(topBarState, viewModel, navController, 1)
                composer.updateRememberedValue(onActionClick)
            }
            H3_2.g(onActionClick as () -> Unit, null, enabled, null, topBarActionIcon, composer, 196608, 26)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
