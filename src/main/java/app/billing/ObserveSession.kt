package app.billing

import com.solbebex.expensetracker.shared.util.dnt.Response
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched on IO by MainViewModel's init: follows the stored settings for the view model's life,
 * mirroring each into _settingsState and publishing it to _filterState, the options that
 * summaryFlow, expensesFlow and chartFlow2 sort and filter with. The continuation is not kept.
 */
class ObserveSession(
    private val viewModel: MainViewModel,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsFlow.collect { options ->
            viewModel._settingsState.value = options
            viewModel._filterState.value = Response.Success(options)
        }
    }
}
