/*
 * Supplies the body of a padded scaffold in one of two shapes, picked by the constructor used.
 * Mode 0 shows a close button tied to a Boolean state, then a panel that renders items through
 * DataListContent; mode 1 shows only the panel, rendering through ResponseContentLambda. Both read
 * the current Response from itemsState on each run and skip the body when the composer says
 * nothing needs to run. The untyped fields first, second and third are cast back in invoke, so
 * their real types must match the mode set with them.
 */
package app.journal

import app.data.Response
import app.navigation.args.NavigationController
import app.prefs.UserOptions
import app.profile.AnimatedContentPanel
import app.profile.ConditionalCloseButton
import app.billing.ExpenseViewModel
import coroutines.CoroutineScope
import foundation.ContentPadding
import lambdas.ComposableLambdas
import layout.SettingsPanelState
import material.SnackbarState
import runtime.ComposerConstants
import runtime.CompositionKey
import runtime.CompositionValue
import runtime.ReadableValue
import runtime.UiComposer

internal class ScaffoldContent : Function3<ContentPadding, UiComposer, Int, Unit> {
    /**
     * Sets mode 1: first holds the SnackbarState, second the CoroutineScope and third the
     * ExpenseViewModel, matching the casts in the else branch.
     */
    constructor(
        state: UserOptions,
        itemsState: CompositionValue,
        columns: Int,
        variant: Int,
        callbacks: NavigationController,
        first: SnackbarState,
        second: CoroutineScope,
        third: ExpenseViewModel,
    ) {
        mode = 1
        this.state = state
        this.itemsState = itemsState
        this.columns = columns
        this.variant = variant
        this.callbacks = callbacks
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Sets mode 0: first holds the close-button state, whose value must be a Boolean, second the
     * SettingsPanelState and third the CompositionKey, matching the casts in branch 0.
     */
    constructor(
        state: UserOptions,
        first: CompositionValue,
        itemsState: CompositionValue,
        columns: Int,
        variant: Int,
        second: SettingsPanelState,
        callbacks: NavigationController,
        third: CompositionKey,
    ) {
        mode = 0
        this.state = state
        this.first = first
        this.itemsState = itemsState
        this.columns = columns
        this.variant = variant
        this.second = second
        this.callbacks = callbacks
        this.third = third
    }

    /**
     * Only 0 selects the first branch; invoke treats every other value as mode 1.
     */
    private val mode: Int
    private val state: UserOptions
    private val itemsState: ReadableValue
    private val columns: Int
    private val variant: Int
    private val callbacks: NavigationController
    private val first: Any
    private val second: Any
    private val third: Any

    override fun invoke(
        contentPadding: ContentPadding,
        composer: UiComposer,
        changed: Int,
    ) {
        when (mode) {
            0 -> {
                val w = first as CompositionValue
                val x = second as SettingsPanelState
                val y = third as CompositionKey
                // Mark the padding as changed or unchanged unless the caller already did
                val flags = if ((changed and 6) == 0) changed or (if (composer.changed(contentPadding)) 4 else 2) else changed
                // The second argument is false only when flags and 0x13 equals 18: changed 0x10
                // with unchanged padding gives flags 0x12, while changed 0 gives 2 or 4 and so
                // true.
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    var onClose = composer.rememberedValue()
                    // Remembered without a key, so the first close handler, which sets w to false,
                    // is stored once and reused on every later run.
                    if (onClose === ComposerConstants.EMPTY) {
                        onClose = ScreenStateUpdater(w, 0)
                        composer.updateRememberedValue(onClose)
                    }
                    ConditionalCloseButton(6, composer, onClose as () -> Any?, w.value as Boolean)
                    // The Response is read again on each run, so the panel follows itemsState; a
                    // value of any other type throws ClassCastException.
                    val value = itemsState.value as Response
                    val columnCount = columns
                    // Bits of flags move left by 3 into mask 0x70 and join 0x180000, so flags 0x06
                    // gives 0x180030; the last argument is 56 here and 48 in mode 1.
                    AnimatedContentPanel(
                        state,
                        contentPadding,
                        value,
                        0,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(
                            -1553486206,
                            DataListContent(
                                index = columnCount,
                                count = variant,
                                owner = state,
                                items = x,
                                callbacks = callbacks,
                                snapshot = y,
                            ),
                            composer,
                        ),
                        composer,
                        ((flags shl 3) and 0x70) or 0x180000,
                        56,
                    )
                } else {
                    // Reached when shouldExecute returns false; the body, including the
                    // close-handler lookup, does not run.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val w = first as SnackbarState
                val x = second as CoroutineScope
                val y = third as ExpenseViewModel
                // Mark the padding as changed or unchanged unless the caller already did
                val flags = if ((changed and 6) == 0) changed or (if (composer.changed(contentPadding)) 4 else 2) else changed
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // Mode 1 remembers nothing and has no close button; its extra inputs go
                    // straight into ResponseContentLambda.
                    val value = itemsState.value as Response
                    val columnCount = columns
                    // Same shift as mode 0 but joined with 0x180c00, so flags 4 gives 0x180c20.
                    AnimatedContentPanel(
                        state,
                        contentPadding,
                        value,
                        0,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(
                            -1330802081,
                            ResponseContentLambda(
                                sourceId = columnCount,
                                sourceCount = variant,
                                pageSource = state,
                                scope = callbacks,
                                listState = w,
                                callback = x,
                                config = y,
                            ),
                            composer,
                        ),
                        composer,
                        ((flags shl 3) and 0x70) or 0x180c00,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
