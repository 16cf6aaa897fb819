/*
 * Carries the settings as read from storage, with no defaults, so every field must be given when
 * an instance is built.
 */
package app.prefs

import currency.Currency

/**
 * A field added here reaches UserOptions only once toOptions passes it on; otherwise it is
 * silently dropped during the conversion.
 */
data class UserPref(
    val currency: Currency,
    val isReminderActive: Boolean,
    val reminderTimestamp: String,
    val showNameAtHomeTab: Boolean,
    val adFreeExpiryTimeMillis: Long,
    val isSubscriptionActive: Boolean,
    val subscriptionExpiryTime: Long,
    val showExpensesYesterdayAtHomeTab: Boolean,
    val showExpensesTwoDaysAgoAtHomeTab: Boolean,
    val showLast30DaysExpensesAtCategoryTab: Boolean,
    val showGreetingsAtHomeTab: Boolean,
    val appOpenCountForAppReview: Int,
    val isHeatmapVisible: Boolean,
    val isLineChartVisibleAtHomeTab: Boolean,
    val chartLine: CachePolicy,
    val isCurrencyVisible: Boolean,
    val showCurrencyCode: Boolean,
    val isAppLocked: Boolean,
    val showTimestampRecentlyAdded: Boolean,
    val openDisclaimerDialog: Boolean,
    val profilePictureUri: String,
    val chartColor: ChartColorType,
    val dynamicColor: Boolean,
    val showUserGuide: Boolean,
    val sortOrderTypeExpense: ExpenseDeleteLaunch,
    val sortOrderTypeCategory : ChartMode,
    val sortOrderTypeMonth: ChartMode,
    val sortOrderTypeDay: ChartMode,
    val themeMode: ThemeMode,
    val showCategoryDeletionInfoDialog: Boolean,
)
