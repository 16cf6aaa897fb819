package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The switches' writers in action form (what ActionDispatcher hands to DataSource.dispatch): each
 * writes its Boolean with the matching DataSource.setXxx, and the continuation is unused.
 */
open class SetOption(private val write: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = write()
}

/** Dynamic colour (the DynamicColorSetting switch, ActionDispatcher kind 1). */
class SetOptionL(store: DataSource, value: Boolean, continuation: Continuation<Unit>?) : SetOption({ store.setDynamicColor(value) })

/** Customize, Home: Expenses | Yesterday (kind 3). */
class SetOptionY(store: DataSource, value: Boolean, continuation: Continuation<Unit>?) : SetOption({ store.setShowExpenseTimeYesterday(value) })

/** Customize, Home: Expenses | Two Days Ago (kind 4). */
class SetOptionX(store: DataSource, value: Boolean, continuation: Continuation<Unit>?) : SetOption({ store.setShowExpenseTimeTwoDaysAgo(value) })

/** Line chart at the Home tab (Customize kind 5; the Home top bar's chart toggle, kind 15). */
class SetOptionP(store: DataSource, value: Boolean, continuation: Continuation<Unit>?) : SetOption({ store.setLineChartVisible(value) })

/** Customize, Category tab: Last 30 Days Expenses (kind 7). */
class SetOptionA0(store: DataSource, value: Boolean, continuation: Continuation<Unit>?) : SetOption({ store.setShowLast30DaysExpenses(value) })

/** Customize, Category tab: Heat Map (kind 8). */
class SetOptionO(store: DataSource, value: Boolean, continuation: Continuation<Unit>?) : SetOption({ store.setHeatmapVisible(value) })

/** Customize, Home: Show Name (kind 9; turning it on turns Show Greetings off). */
class SetOptionB0(store: DataSource, value: Boolean, continuation: Continuation<Unit>?) : SetOption({ store.setShowNameAtHomeTab(value) })

/** Customize, Home: Show Greetings (kind 10; turning it on turns Show Name off). */
class SetOptionZ(store: DataSource, value: Boolean, continuation: Continuation<Unit>?) : SetOption({ store.setShowGreetings(value) })
