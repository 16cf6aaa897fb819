package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.billing.CurrencyViewModel
import app.images.ActionDispatcher
import app.prefs.CachePolicy
import app.billing.SetLanguageSettingAction
import app.prefs.UserOptions
import kotlinx.coroutines.launch

/**
 * The Customize screen's switches (HomeScreenContent): each toggle stores the opposite of the
 * switch's current setting through the settings view model's writers (ActionDispatcher kinds 3 to
 * 10); the chart line choice is DispatchAction kind 10's.
 */
class SettingsViewModel(private val store: CurrencyViewModel, private val options: UserOptions) {
    fun toggleName() = ActionDispatcher(store, 9).invoke(!options.showNameAtHomeTab)
    fun toggleGreetings() = ActionDispatcher(store, 10).invoke(!options.showGreetingsAtHomeTab)
    fun toggleYesterday() = ActionDispatcher(store, 3).invoke(!options.showExpensesYesterdayAtHomeTab)
    fun toggleTwoDaysAgo() = ActionDispatcher(store, 4).invoke(!options.showExpensesTwoDaysAgoAtHomeTab)
    fun toggleLineChart() = ActionDispatcher(store, 5).invoke(!options.isLineChartVisibleAtHomeTab)
    fun toggleTimestamp() = ActionDispatcher(store, 6).invoke(!options.showTimestampRecentlyAdded)
    fun toggleLast30Days() = ActionDispatcher(store, 7).invoke(!options.showLast30DaysExpensesAtCategoryTab)
    fun toggleHeatMap() = ActionDispatcher(store, 8).invoke(!options.isHeatmapVisible)

    /** The chart line choice (DispatchAction kind 10: SetLanguageSettingAction): stores the style's name under chartLineKey. */
    fun setChartLine(style: CachePolicy) {
        store.viewModelScope.launch { SetLanguageSettingAction(store, style.name)() }
    }
}
