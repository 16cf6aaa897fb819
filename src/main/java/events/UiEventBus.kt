package events

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide messages for the root screen's snackbar.
 */
object UiEventBus {
    val events = MutableSharedFlow<Any>()
}
