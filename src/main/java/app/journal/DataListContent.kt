/*
 * Renders a list of items for one scope by passing the data, counts, options and navigation
 * callbacks to ReminderScheduler.renderItems, with a click handler kept across recompositions.
 */
package app.journal

import animation.LoadResponseScope
import app.navigation.args.NavigationController
import app.prefs.UserOptions
import app.reminders.ReminderScheduler
import app.ui.screens.SnapshotActionHandler
import layout.SettingsPanelState
import runtime.ComposerConstants
import runtime.CompositionKey
import runtime.UiComposer

internal class DataListContent(
    private val index: Int,
    private val count: Int,
    private val owner: UserOptions,
    private val items: SettingsPanelState,
    private val callbacks: NavigationController,
    private val snapshot: CompositionKey,
) : Function4<LoadResponseScope, List<*>, UiComposer, Int, Unit> {
    override fun invoke(
        scope: LoadResponseScope,
        value: List<*>,
        composer: UiComposer,
        changed: Int,
    ) {
        // Created on the first composition and again whenever a different snapshot is passed.
        val snapshotChanged = composer.changed(snapshot)
        var onClick = composer.rememberedValue()
        // The stored handler is reused only when the snapshot is unchanged and a handler already
        // exists; otherwise a new SnapshotActionHandler built with 1 replaces it.
        if (snapshotChanged || onClick === ComposerConstants.EMPTY) {
            onClick = SnapshotActionHandler(snapshot, 1)
            composer.updateRememberedValue(onClick)
        }
        // The incoming changed bits are shifted right by 3, masked with 0xe and combined with
        // 0xc00; for example 0x30 becomes 0xc06. Note that index is passed as columnCount.
        ReminderScheduler.renderItems(
            data = value,
            columnCount = index,
            count = count,
            onClick = onClick as Function1<*, *>,
            owner = owner,
            items = items,
            callbacks = callbacks,
            composer = composer,
            changed = ((changed shr 3) and 0xe) or 0xc00,
        )
    }
}
