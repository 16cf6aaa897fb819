/*
 * Describes the full set of user settings in the form consumed by code outside storage. Every
 * field has a default, so UserOptions() can be built with no arguments, and any field toOptions
 * does not pass keeps its default.
 */
package app.prefs

import currency.Currency
import profile.ProfilePhotoState

/**
 * Default sort orders: expenses by DSC_DATE_ADDED, category ascending, month and day descending.
 * reminderEnabled only reads isReminderActive, so the two can never differ.
 */
data class UserOptions(
    val currency: Currency = Currency.DEFAULT,
    val isReminderActive: Boolean = false,
    val reminderTimestamp: String = "21:0",
    val showNameAtHomeTab: Boolean = false,
    val timeTrackerForRewardedAd: Long = 0,
    val showExpensesYesterdayAtHomeTab: Boolean = true,
    val showExpensesTwoDaysAgoAtHomeTab: Boolean = true,
    val showLast30DaysExpensesAtCategoryTab: Boolean = true,
    val showGreetingsAtHomeTab: Boolean = false,
    val appOpenCountForAppReview: Int = 0,
    val isSubscriptionActive: Boolean = false,
    val subscriptionExpiryTime: Long = 0L,
    val isHeatmapVisible: Boolean = true,
    val showAds: Boolean = false,
    val isLineChartVisibleAtHomeTab: Boolean = true,
    val chartLine: CachePolicy = CachePolicy.Curved,
    val isCurrencyVisible: Boolean = true,
    val showCurrencyCode: Boolean = false,
    val isAppLocked: Boolean = false,
    val showTimestampRecentlyAdded: Boolean = true,
    val appVersion: String = "1.0.0",
    val openDisclaimerDialog: Boolean = false,
    val profilePictureUri: String = "",
    val chartColor: ChartColorType = ChartColorType.Primary,
    val dynamicColor: Boolean = true,
    val showUserGuide: Boolean = true,
    val themeMode: ThemeMode = ThemeMode.SYSTEM,
    val showCategoryDeletionInfoDialog: Boolean = true,
    val profilePhotoState: ProfilePhotoState = ProfilePhotoState(null, null, null),
    val sortOrderPrefs : SortOrderPrefs = SortOrderPrefs(
        expense = ExpenseDeleteLaunch.DSC_DATE_ADDED,
        category = ChartMode.ASC,
        month = ChartMode.DSC,
        day = ChartMode.DSC
    )
) {
    /** ReminderSetting's name for [isReminderActive]. */
    val reminderEnabled: Boolean get() = isReminderActive
}
